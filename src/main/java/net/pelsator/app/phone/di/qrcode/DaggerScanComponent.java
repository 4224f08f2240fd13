/*
 * Wires the objects a ScanResultActivity needs, taking app-wide services from an
 * ApplicationComponent and scan bindings from a ScanModule. A Builder collects the parent
 * component and both modules. build() checks them and passes itself to the private constructor,
 * which runs initialize() once to create every provider in dependency order. Nothing is built
 * until inject() runs the members injector. That injector pulls the adapters and the presenter,
 * and they pull the use case, the repositories, the data sources and the app services down the
 * chain. Only the providers wrapped in DoubleCheck are memoised by this class, so each of those
 * yields one instance per component.
 */
package net.pelsator.app.phone.di.qrcode;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entity.EntityRepository_Factory;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource_Factory;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource_Factory;
import net.pelsator.app.data.entitymapper.entity.EntityBaseInfoDataMapper;
import net.pelsator.app.data.entitymapper.entity.EntityBaseInfoDataMapper_Factory;
import net.pelsator.app.data.repository.qrcode.ScanResultRepository;
import net.pelsator.app.data.repository.qrcode.ScanResultRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.qrcode.ScanResultUseCase;
import net.pelsator.app.domain.interactor.qrcode.ScanResultUseCase_Factory;
import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;
import net.pelsator.app.phone.modules.scan.adapter.EntityBaseInfoAdapter;
import net.pelsator.app.phone.modules.scan.adapter.EntityBaseInfoAdapter_Factory;
import net.pelsator.app.phone.modules.scan.adapter.SelectionSetInfoAdapter;
import net.pelsator.app.phone.modules.scan.adapter.SelectionSetInfoAdapter_Factory;
import net.pelsator.app.phone.modules.scan.presenter.ScanResultPresenter;
import net.pelsator.app.phone.modules.scan.presenter.ScanResultPresenter_Factory;
import net.pelsator.app.phone.modules.scan.view.ScanResultActivity;
import net.pelsator.app.phone.modules.scan.view.ScanResultActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerScanComponent implements ScanComponent {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<EntityBaseInfoDataMapper> entityBaseInfoDataMapperProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<ScanResultRepository> scanResultRepositoryProvider;

  /**
   * ScanResultRepository exposed as its IScanResultRepository interface and cached once per
   * component, so every use case built here shares one repository.
   */
  private Provider<IScanResultRepository> provideScanResultRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ScanResultUseCase> scanResultUseCaseProvider;

  /**
   * The scan use case typed as ParametersUseCase, which is what the presenter factory receives; it
   * is cached once per component.
   */
  private Provider<ParametersUseCase> provideScanResultUseCaseProvider;

  private Provider<ScanResultPresenter> scanResultPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<EntityBaseInfoAdapter> entityBaseInfoAdapterProvider;

  private Provider<SelectionSetInfoAdapter> selectionSetInfoAdapterProvider;

  /**
   * Assigned last in initialize() because it needs the adapter and presenter providers; inject()
   * depends on it.
   */
  private MembersInjector<ScanResultActivity> scanResultActivityMembersInjector;

  /**
   * Activity from the ActivityModule, memoised so repeated get() calls return one instance per
   * component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Only reached through Builder.build(), so activityModule and applicationComponent are non-null
   * and scanModule has been defaulted by the time initialize() reads them.
   */
  private DaggerScanComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the current value of the provider fields passed to it, so
   * a provider used before its own assignment line would be captured as null and fail only later,
   * at injection time.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes ActivityModule's activity binding run at most once for this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each anonymous Factory copies the parent component reference once and forwards every get()
    // to it. A null from the parent becomes a NullPointerException with this message rather than
    // flowing into the graph.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the adapter gets only its constructor Context, with no
    // field injection afterwards.
    this.entityBaseInfoAdapterProvider =
        EntityBaseInfoAdapter_Factory.create(MembersInjectors.<EntityBaseInfoAdapter>noOp(), contextProvider);

    this.selectionSetInfoAdapterProvider =
        SelectionSetInfoAdapter_Factory.create(MembersInjectors.<SelectionSetInfoAdapter>noOp(), contextProvider);

    // Executor and post-execution thread come from the parent component on each get() and are
    // handed to the use case factory below.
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

    // The mapper needs nothing but a no-op members injector, so it can be created before the other
    // data providers.
    this.entityBaseInfoDataMapperProvider =
        EntityBaseInfoDataMapper_Factory.create(
                MembersInjectors.<EntityBaseInfoDataMapper>noOp());

    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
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

    // The remote and local selection-set sources both draw on the same app data operators provider
    // assigned just above.
    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // The argument order must match the factory's create signature: net status, remote source,
    // then local source.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);

    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The entity sources follow the same pattern as the selection-set sources, sharing
    // appDataOperatorsProvider.
    this.entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.entityRepositoryProvider =
        EntityRepository_Factory.create(
            appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);

    // Combines the mapper, both repositories and the three app services. Every provider passed
    // here is assigned earlier in this method.
    this.scanResultRepositoryProvider =
        ScanResultRepository_Factory.create(
            entityBaseInfoDataMapperProvider,
            selectionSetRepostoryProvider,
            appDataOperatorsProvider,
            appBaseCacheProvider,
            appNetStatusProvider,
            entityRepositoryProvider);

    // Wrapped in DoubleCheck, so ScanModule.provideScanResultRepository runs once and the inner
    // ScanResultRepository provider is pulled only on that first call.
    this.provideScanResultRepositoryProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanResultRepositoryFactory.create(
                builder.scanModule, scanResultRepositoryProvider));

    // Receives the cached repository provider, so every ScanResultUseCase built here talks to the
    // same repository instance.
    this.scanResultUseCaseProvider =
        ScanResultUseCase_Factory.create(
            MembersInjectors.<ScanResultUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideScanResultRepositoryProvider);

    // builder.scanModule is never null here, since build() creates a default ScanModule when none
    // was set.
    this.provideScanResultUseCaseProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanResultUseCaseFactory.create(
                builder.scanModule, scanResultUseCaseProvider));

    // Not wrapped in DoubleCheck, so this class does no caching of presenters; only the use case
    // they receive is cached.
    this.scanResultPresenterProvider =
        ScanResultPresenter_Factory.create(provideScanResultUseCaseProvider);

    // Parameter order must match ScanResultActivity_MembersInjector.create: entity adapter,
    // selection-set adapter, then presenter.
    this.scanResultActivityMembersInjector =
        ScanResultActivity_MembersInjector.create(
            entityBaseInfoAdapterProvider,
            selectionSetInfoAdapterProvider,
            scanResultPresenterProvider);
  }

  /**
   * Each call goes through the same providers, so activities injected by one component share the
   * cached repository and use case.
   */
  @Override
  public void inject(ScanResultActivity scanResultActivity) {
    scanResultActivityMembersInjector.injectMembers(scanResultActivity);
  }

  /**
   * Collects the inputs for one component; it cannot be created directly, only through
   * DaggerScanComponent.builder().
   */
  public static final class Builder {
    /**
     * Optional: build() substitutes a new ScanModule when this is still null.
     */
    private ScanModule scanModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * The checks run in this order, so a builder missing both activityModule and
     * applicationComponent reports the ActivityModule first. Calling build() twice gives two
     * separate components with separate caches.
     */
    public ScanComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (scanModule == null) {
        this.scanModule = new ScanModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    /**
     * The setters reject null at once through checkNotNull rather than at build(); calling one
     * again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Declared after the Builder but assigned in initialize() before the selection-set repository
   * provider that depends on them.
   */
  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;
}
