/*
 * Assembles the providers behind the sheet detail, sheet create and sheet approval activities, and
 * fills those activities' injected fields on request. A caller gets a Builder from builder(), sets
 * an ActivityModule and an ApplicationComponent, optionally sets a SheetDetailModule, and calls
 * build, which constructs the component and runs initialize once. Sheet and user data sources draw
 * on the application-wide AppDataOperatorsImpl and AppNetStatus and feed their repositories, which
 * in turn feed a sheet repository, a use case and the presenters. Each inject method hands its
 * activity to the matching MembersInjector, which pulls a presenter, and for approval also an
 * adapter, from these providers.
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

import net.pelsator.app.data.repository.sheet.SheetDetailRespository;
import net.pelsator.app.data.repository.sheet.SheetDetailRespository_Factory;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.data.sheet.source.SheetDataRepository_Factory;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource_Factory;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetDetailInfoUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetDetailInfoUseCase_Factory;
import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetApprovalPresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetApprovalPresenter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCreatePresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCreatePresenter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetDetailPresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetDetailPresenter_Factory;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity_MembersInjector;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateActivity_MembersInjector;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

public final class DaggerSheetDetailComponent implements SheetDetailComponent {
  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider;

  private Provider<SheetLocalDataSource> sheetLocalDataSourceProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<SheetDataRepository> sheetDataRepositoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<SheetDetailRespository> sheetDetailRespositoryProvider;

  private Provider<ISheetDetailRespository> provideSheetInfoRespositoryProvider;

  private Provider<SheetDetailInfoUseCase> sheetDetailInfoUseCaseProvider;

  /**
   * Held behind DoubleCheck, so the detail, create and approval presenters made by this component
   * share one ParametersUseCase. For example, injecting a SheetDetailActivity and then a
   * SheetCreateActivity through the same component gives both presenters the same use case object.
   */
  private Provider<ParametersUseCase> provideSheetDetailUseCaseProvider;

  private Provider<SheetDetailPresenter> sheetDetailPresenterProvider;

  private MembersInjector<SheetDetailActivity> sheetDetailActivityMembersInjector;

  private Provider<SheetCreatePresenter> sheetCreatePresenterProvider;

  private MembersInjector<SheetCreateActivity> sheetCreateActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<SheetApprovalAdapter> sheetApprovalAdapterProvider;

  private Provider<SheetApprovalPresenter> sheetApprovalPresenterProvider;

  private MembersInjector<SheetApprovalActivity> sheetApprovalActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing
   * required modules. The assert is evaluated only when the JVM enables assertions.
   */
  private DaggerSheetDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call reads the provider fields it is given at that moment, so every field must be
   * assigned before a later line passes it on. Moving an assignment below its first use would hand
   * a null provider to that factory. The builder parameter is final because the anonymous
   * factories below capture it.
   */
  private void initialize(final Builder builder) {  

    // DoubleCheck builds the Activity on the first get and returns that same object for the rest
    // of this component's life.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Delegates to the ApplicationComponent copied from the builder when initialize ran. Every get
    // calls threadExecutor() again with no caching at this level, and a null result throws
    // NullPointerException carrying the message below.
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

    // This single provider feeds both sheet data sources, both user data sources and the sheet
    // detail repository.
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

    // Takes the remote source, the local source and the network status, in that order. The users
    // repository factory below takes network status first, so the argument order differs between
    // the two.
    this.sheetDataRepositoryProvider = SheetDataRepository_Factory.create(sheetRemoteDataSourceProvider, sheetLocalDataSourceProvider, appNetStatusProvider);

    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

    // Combines the operators, the sheet data repository and the users repository, so every
    // data-source provider above must already be set.
    this.sheetDetailRespositoryProvider = SheetDetailRespository_Factory.create(appDataOperatorsProvider, sheetDataRepositoryProvider, usersRepositoryProvider);

    // builder.sheetDetailModule is non-null here because build substitutes a default. The
    // DoubleCheck wrapper makes the module's provide method run at most once per component, and
    // later gets reuse its ISheetDetailRespository.
    this.provideSheetInfoRespositoryProvider = DoubleCheck.provider(SheetDetailModule_ProvideSheetInfoRespositoryFactory.create(builder.sheetDetailModule, sheetDetailRespositoryProvider));

    // The noOp members injector means nothing is field-injected into the use case after
    // construction; it receives both executors and the cached repository.
    this.sheetDetailInfoUseCaseProvider = SheetDetailInfoUseCase_Factory.create(MembersInjectors.<SheetDetailInfoUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSheetInfoRespositoryProvider);

    this.provideSheetDetailUseCaseProvider = DoubleCheck.provider(SheetDetailModule_ProvideSheetDetailUseCaseFactory.create(builder.sheetDetailModule, sheetDetailInfoUseCaseProvider));

    // Not wrapped in DoubleCheck, so no presenter is cached at this level. Each request goes to
    // SheetDetailPresenter_Factory again, fed by the shared use case.
    this.sheetDetailPresenterProvider = SheetDetailPresenter_Factory.create(provideSheetDetailUseCaseProvider);

    this.sheetDetailActivityMembersInjector = SheetDetailActivity_MembersInjector.create(sheetDetailPresenterProvider);

    this.sheetCreatePresenterProvider = SheetCreatePresenter_Factory.create(provideSheetDetailUseCaseProvider);

    this.sheetCreateActivityMembersInjector = SheetCreateActivity_MembersInjector.create(sheetCreatePresenterProvider);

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

    // The adapter is built from the application Context and the image loader, not from the
    // Activity provider.
    this.sheetApprovalAdapterProvider = SheetApprovalAdapter_Factory.create(MembersInjectors.<SheetApprovalAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.sheetApprovalPresenterProvider = SheetApprovalPresenter_Factory.create(provideSheetDetailUseCaseProvider);

    // Approval activities take two providers, adapter first and presenter second. The examine
    // component passes its presenter and adapter in the reverse order.
    this.sheetApprovalActivityMembersInjector = SheetApprovalActivity_MembersInjector.create(sheetApprovalAdapterProvider, sheetApprovalPresenterProvider);
  }

  /**
   * Each inject overload only forwards to its own MembersInjector; this component does nothing
   * else to the activity.
   */
  @Override
  public void inject(SheetDetailActivity sheetDetailActivity) {  
    sheetDetailActivityMembersInjector.injectMembers(sheetDetailActivity);
  }

  @Override
  public void inject(SheetCreateActivity sheetCreateActivity) {  
    sheetCreateActivityMembersInjector.injectMembers(sheetCreateActivity);
  }

  @Override
  public void inject(SheetApprovalActivity sheetApprovalActivity) {  
    sheetApprovalActivityMembersInjector.injectMembers(sheetApprovalActivity);
  }

  /**
   * Collects the modules and the parent component before construction. ActivityModule and
   * ApplicationComponent are required, and SheetDetailModule falls back to a default.
   */
  public static final class Builder {
    private ActivityModule activityModule;
  
    private SheetDetailModule sheetDetailModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in field order, so with nothing set the ActivityModule error is thrown first;
     * each failure throws IllegalStateException naming the missing class. The default
     * SheetDetailModule is stored in the builder, so a second build call reuses that module object
     * while getting fresh providers and caches.
     */
    public SheetDetailComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (sheetDetailModule == null) {
        this.sheetDetailModule = new SheetDetailModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetDetailComponent(this);
    }
  
    /**
     * Rejects null immediately with NullPointerException, so a bad argument surfaces here rather
     * than in build. A later call replaces the earlier value, and returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /**
     * Needed only to supply a specific module instance; leaving it unset lets build create one
     * with the no-argument constructor.
     */
    public Builder sheetDetailModule(SheetDetailModule sheetDetailModule) {  
      this.sheetDetailModule = Preconditions.checkNotNull(sheetDetailModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
