/*
 * Wires the providers behind the sheet examine activity and injects that activity's presenter and
 * adapter. The Builder's build requires an ActivityModule and an ApplicationComponent, creates a
 * SheetExamineModule if none was set, and runs initialize once. Sheet sources built on
 * AppDataOperatorsImpl and AppNetStatus feed SheetDataRepository, which feeds the examine
 * repository, a use case and the presenter; the adapter takes the application Context and the
 * image loader. Unlike the detail component, this one wires no user data sources.
 */
package net.pelsator.app.phone.di.sheet;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetExamineRespository;
import net.pelsator.app.data.repository.sheet.SheetExamineRespository_Factory;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.data.sheet.source.SheetDataRepository_Factory;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource_Factory;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetExamineUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetExamineUseCase_Factory;
import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;
import net.pelsator.app.phone.modules.sheet.adapter.SheetExamineAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetExamineAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetExaminePresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetExaminePresenter_Factory;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetExamineActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetExamineActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerSheetExamineComponent implements SheetExamineComponent {
  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider;

  private Provider<SheetLocalDataSource> sheetLocalDataSourceProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<SheetDataRepository> sheetDataRepositoryProvider;

  private Provider<SheetExamineRespository> sheetExamineRespositoryProvider;

  private Provider<ISheetExamineRespository> provideSheetExamineRespositoryProvider;

  private Provider<SheetExamineUseCase> sheetExamineUseCaseProvider;

  /**
   * Cached by DoubleCheck, so every SheetExaminePresenter made through one component shares a
   * single ParametersUseCase. A second component instance builds its own.
   */
  private Provider<ParametersUseCase> provideSheetExamineUseCaseProvider;

  private Provider<SheetExaminePresenter> sheetExaminePresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<SheetExamineAdapter> sheetExamineAdapterProvider;

  private MembersInjector<SheetExamineActivity> sheetExamineActivityMembersInjector;

  /**
   * Reached only through Builder.build; the assert is evaluated only when assertions are enabled.
   */
  private DaggerSheetExamineComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The field assignments follow dependency order. Each factory call receives whatever the named
   * field holds at that moment, so a provider used before its own assignment would be passed as
   * null.
   */
  private void initialize(final Builder builder) {  

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get asks the ApplicationComponent captured from the builder, with no caching. A null
    // answer becomes a NullPointerException with the given message.
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Shared by both sheet data sources and the examine repository.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sheetRemoteDataSourceProvider = SheetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.sheetLocalDataSourceProvider = SheetLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must follow the assignments of the remote source, local source and network status providers,
    // which are passed in that order.
    this.sheetDataRepositoryProvider = SheetDataRepository_Factory.create(sheetRemoteDataSourceProvider, sheetLocalDataSourceProvider, appNetStatusProvider);

    // Needs only the operators and the sheet data. No users repository is involved, unlike the
    // detail repository in the other sheet component.
    this.sheetExamineRespositoryProvider = SheetExamineRespository_Factory.create(appDataOperatorsProvider, sheetDataRepositoryProvider);

    // The module instance is non-null because build fills a default. DoubleCheck runs its provide
    // method once and returns the same ISheetExamineRespository afterwards.
    this.provideSheetExamineRespositoryProvider = DoubleCheck.provider(SheetExamineModule_ProvideSheetExamineRespositoryFactory.create(builder.sheetExamineModule, sheetExamineRespositoryProvider));

    // No field injection is applied to the use case; it is constructed from both executors and the
    // cached repository.
    this.sheetExamineUseCaseProvider = SheetExamineUseCase_Factory.create(MembersInjectors.<SheetExamineUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSheetExamineRespositoryProvider);

    this.provideSheetExamineUseCaseProvider = DoubleCheck.provider(SheetExamineModule_ProvideSheetExamineUseCaseFactory.create(builder.sheetExamineModule, sheetExamineUseCaseProvider));

    // Not cached here, so each injection receives whatever the factory yields, built on the shared
    // use case.
    this.sheetExaminePresenterProvider = SheetExaminePresenter_Factory.create(provideSheetExamineUseCaseProvider);

    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp means no members injection is done on the adapter. Its Context is the application one,
    // not the Activity.
    this.sheetExamineAdapterProvider = SheetExamineAdapter_Factory.create(MembersInjectors.<SheetExamineAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.sheetExamineActivityMembersInjector = SheetExamineActivity_MembersInjector.create(sheetExaminePresenterProvider, sheetExamineAdapterProvider);
  }

  /**
   * Forwards the activity to the injector wired in initialize, which draws from the presenter and
   * adapter providers.
   */
  @Override
  public void inject(SheetExamineActivity sheetExamineActivity) {  
    sheetExamineActivityMembersInjector.injectMembers(sheetExamineActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
  
    private SheetExamineModule sheetExamineModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * A missing ActivityModule is reported before a missing ApplicationComponent, and both cases
     * throw IllegalStateException with the class's canonical name. The default SheetExamineModule
     * is kept in the builder, so repeated build calls share it but get separate DoubleCheck
     * caches.
     */
    public SheetExamineComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (sheetExamineModule == null) {
        this.sheetExamineModule = new SheetExamineModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetExamineComponent(this);
    }
  
    /**
     * Null is rejected at once with NullPointerException. Calling again overwrites the previous
     * module, and the builder is returned for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /**
     * Optional; skipping it makes build use a module created with the no-argument constructor.
     */
    public Builder sheetExamineModule(SheetExamineModule sheetExamineModule) {  
      this.sheetExamineModule = Preconditions.checkNotNull(sheetExamineModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
