/*
 * Builds the dependency graph for the UHF screen from an ApplicationComponent and two modules,
 * then uses it to inject BimUHFActivity. The Builder collects the parts and build() checks them.
 * The constructor then wires every Provider once, in initialize(). Application-wide services
 * (cache, network status, data operators, executors) are fetched again from the
 * ApplicationComponent on every request. The repository and use case bindings are memoized, so
 * each component keeps one of each. Data flows from those services through the QR code data
 * sources and repository into UHFRepository, then UHFUseCase, then the presenter that the activity
 * receives.
 */
package net.pelsator.app.phone.di.uhf;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.uhf.UHFRepository;
import net.pelsator.app.data.repository.uhf.UHFRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.uhf.UHFUseCase;
import net.pelsator.app.domain.interactor.uhf.UHFUseCase_Factory;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;
import net.pelsator.app.phone.modules.uhf.BimUHFActivity;
import net.pelsator.app.phone.modules.uhf.BimUHFActivity_MembersInjector;
import net.pelsator.app.phone.modules.uhf.UHFPresenter;
import net.pelsator.app.phone.modules.uhf.UHFPresenter_Factory;
import net.pelsator.app.phone.modules.uhf.UHFPresenter_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerUHFActivityComponent implements UHFActivityComponent {
  /**
   * All of these providers are assigned exactly once, in initialize(), and are not reassigned
   * afterwards.
   */
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<UHFUseCase> uHFUseCaseProvider;
  private Provider<ParametersUseCase> provideUHFUseCaseProvider;
  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;
  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;
  private Provider<QrCodeRepository> qrCodeRepositoryProvider;
  private Provider<UHFRepository> uHFRepositoryProvider;
  private Provider<IUHFRepository> provideUHFRepositoryProvider;
  private MembersInjector<UHFPresenter> uHFPresenterMembersInjector;
  private Provider<UHFPresenter> uHFPresenterProvider;
  private MembersInjector<BimUHFActivity> bimUHFActivityMembersInjector;
  private Provider<Activity> activityProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing ActivityModule or
   * ApplicationComponent, so initialize() can read the builder fields without checks.
   */
  private DaggerUHFActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed to later factories by reference at creation time,
   * so moving a line above the providers it consumes would hand those factories a still-null
   * field.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes, so the Activity from ActivityModule is obtained at most once for this
    // component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          // Copied from the builder when the anonymous factory is created, so it keeps the
          // component that build() validated.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            // Delegates on every get() with no caching; a null from the ApplicationComponent
            // throws NullPointerException instead of reaching a consumer.
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern as the cache provider: each get() asks the ApplicationComponent again.
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppNetStatus get() {
        return Preconditions
            .checkNotNull(applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both QR code data sources draw on the same AppDataOperatorsImpl provider; neither factory is
    // wrapped in DoubleCheck here.
    this.qrCodeRemoteDataSourceProvider = QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeLocalDataSourceProvider = QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeRepositoryProvider = QrCodeRepository_Factory.create(appNetStatusProvider,qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);
    this.uHFRepositoryProvider = UHFRepository_Factory.create(appBaseCacheProvider, qrCodeRepositoryProvider);
    // DoubleCheck enforces the @PerActivity scope. The first get() builds UHFRepository together
    // with its QR code repository and sources, and later calls return that same instance. As a
    // result, the presenter's members and the use case share one repository.
    this.provideUHFRepositoryProvider = DoubleCheck.provider(UHFActivityModule_ProvideUHFRepositoryFactory.create(builder.uHFActivityModule, uHFRepositoryProvider));
    this.uHFPresenterMembersInjector = UHFPresenter_MembersInjector.create(provideUHFRepositoryProvider);
    // Created after the repository chain but before uHFUseCaseProvider, the first provider that
    // needs both executors.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // UHFUseCase has no members to inject, hence the no-op injector; its constructor inputs are
    // the two executors and the scoped repository.
    this.uHFUseCaseProvider = UHFUseCase_Factory.create(MembersInjectors.<UHFUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideUHFRepositoryProvider);
    // Scoped like the repository and exposed only under the ParametersUseCase type that
    // UHFActivityModule binds it to.
    this.provideUHFUseCaseProvider = DoubleCheck.provider(UHFActivityModule_ProvideUHFUseCaseFactory.create(builder.uHFActivityModule, uHFUseCaseProvider));
    // Not memoized, so every get() goes through UHFPresenter_Factory; members injection supplies
    // the scoped repository and the constructor the scoped use case.
    this.uHFPresenterProvider = UHFPresenter_Factory.create(uHFPresenterMembersInjector, provideUHFUseCaseProvider);
    this.bimUHFActivityMembersInjector = BimUHFActivity_MembersInjector.create(uHFPresenterProvider);
  }

  @Override
  public void inject(BimUHFActivity bimUHFActivity) {
    bimUHFActivityMembersInjector.injectMembers(bimUHFActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private UHFActivityModule uHFActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * activityModule and applicationComponent are required, while uHFActivityModule falls back to
     * a new default instance. For example,
     * builder().activityModule(m).applicationComponent(c).build() succeeds, but leaving out c
     * throws IllegalStateException.
     */
    public UHFActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (uHFActivityModule == null) {
        this.uHFActivityModule = new UHFActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUHFActivityComponent(this);
    }

    /**
     * Setters throw NullPointerException on null at once, so a null never reaches build(); calling
     * a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder uHFActivityModule(UHFActivityModule uHFActivityModule) {
      this.uHFActivityModule = Preconditions.checkNotNull(uHFActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
