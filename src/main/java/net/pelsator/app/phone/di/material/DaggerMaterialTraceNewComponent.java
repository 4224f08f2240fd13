/*
 * Builds the object graph for MaterialTraceNewActivity and fills the activity's presenter and
 * adapter fields. Application-wide services come from an ApplicationComponent. The cache, network
 * status and data operators feed the material, user, trace-state and trace-template data sources
 * and repositories. Those feed MaterialTraceManager, then MaterialTraceNewRepository, then the
 * module's IMaterialTaceNewRepository binding, then the use case (with the two thread services)
 * and finally the presenter. The context and image loader from the same component feed the
 * adapter. A Builder must be given the activity module and application component before build();
 * the constructor wires every provider once, and inject() may then be called.
 */
package net.pelsator.app.phone.di.material;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.manager.MaterialTraceManager;
import net.pelsator.app.data.manager.MaterialTraceManager_Factory;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.data.repository.material.MaterialTraceNewRepository_Factory;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository_Factory;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource_Factory;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource_Factory;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository_Factory;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource_Factory;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase_Factory;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceNewAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceNewAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceNewPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceNewPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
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

public final class DaggerMaterialTraceNewComponent implements MaterialTraceNewComponent {
  /**
   * Every provider field is assigned only in initialize(), and each one is a link in the chain
   * that ends at the activity's members injector.
   */
  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<MaterialTraceManager> materialTraceManagerProvider;

  private Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first repository it produces is kept and returned on every
   * later get() for this component instance.
   */
  private Provider<IMaterialTaceNewRepository> provideMaterialTraceNewRepositoryProvider;

  /**
   * The threads, context and image loader below are read from the application component on each
   * get(), with no caching in this class.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

  private Provider<MaterialTraceNewPresenter> materialTraceNewPresenterProvider;

  /**
   * Also DoubleCheck-wrapped, so it yields one Activity per component instance.
   */
  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<MaterialTraceNewAdapter> materialTraceNewAdapterProvider;

  /**
   * Built last, from the presenter and adapter providers; inject() delegates to it.
   */
  private MembersInjector<MaterialTraceNewActivity> materialTraceNewActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked its required
   * inputs; the assert itself runs only when assertions are enabled.
   */
  private DaggerMaterialTraceNewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create(...) call receives the provider fields as they are at that
   * moment, so a provider must be assigned before any line that passes it on. For example, moving
   * the appDataOperatorsProvider assignment below the material data source lines would hand those
   * factories null.
   */
  private void initialize(final Builder builder) {  
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each anonymous Factory copies the application component from the builder once, then forwards
    // every get() to it; checkNotNull turns a null return into a NullPointerException with the
    // message shown, rather than letting null reach a constructor.
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public AppBaseCache get() {  
    return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
  }
};
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public AppNetStatus get() {  
    return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
  }
};
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public AppDataOperatorsImpl get() {  
    return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
  }
};
    // Both material data sources, like every later data source in this method, take only the data
    // operators.
    this.materialRemoteDataSourceProvider = MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.materialLocalDataSourceProvider = MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);
    // The material repository is the only repository here that also receives the data operators
    // directly; the user, trace-state and trace-template repositories get network status plus
    // their two sources.
    this.materialRepositoryProvider = MaterialRepository_Factory.create(appNetStatusProvider, appDataOperatorsProvider, materialRemoteDataSourceProvider, materialLocalDataSourceProvider);
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    this.traceStateRemoteDataSourceProvider = TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateLocalDataSourceProvider = TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateRepositoryProvider = TraceStateRepository_Factory.create(appNetStatusProvider, traceStateRemoteDataSourceProvider, traceStateLocalDataSourceProvider);
    this.traceTemplateRemoteDataSourceProvider = TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceTemplateLocalDataSourceProvider = TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.traceTemplateRepositoryProvider = TraceTemplateRepository_Factory.create(appNetStatusProvider, traceTemplateRemoteDataSourceProvider, traceTemplateLocalDataSourceProvider);
    // The manager joins the app cache with all four repositories and is the single input of
    // MaterialTraceNewRepository below.
    this.materialTraceManagerProvider = MaterialTraceManager_Factory.create(appBaseCacheProvider, materialRepositoryProvider, usersRepositoryProvider, traceStateRepositoryProvider, traceTemplateRepositoryProvider);
    this.materialTraceNewRepositoryProvider = MaterialTraceNewRepository_Factory.create(materialTraceManagerProvider);
    // The module method exposes the concrete repository as its interface; because of DoubleCheck,
    // every use case this component creates shares that one result.
    this.provideMaterialTraceNewRepositoryProvider = DoubleCheck.provider(MaterialTraceNewModule_ProvideMaterialTraceNewRepositoryFactory.create(builder.materialTraceNewModule, materialTraceNewRepositoryProvider));
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public IThreadExecutor get() {  
    return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
  }
};
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public IPostExecutionThread get() {  
    return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
  }
};
    // noOp() means the use case has nothing to inject after construction; its constructor gets the
    // repository interface and both thread services.
    this.materialTraceNewUseCaseProvider = MaterialTraceNewUseCase_Factory.create(MembersInjectors.noOp(), provideMaterialTraceNewRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The presenter depends only on the use case, and neither provider is DoubleCheck-wrapped in
    // this component.
    this.materialTraceNewPresenterProvider = MaterialTraceNewPresenter_Factory.create(materialTraceNewUseCaseProvider);
    this.contextProvider = new Factory<Context>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }
};
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
  private final ApplicationComponent applicationComponent;

  {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public BimImageLoader get() {  
    return Preconditions.checkNotNull(applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
  }
};
    // The adapter is built from the application Context and image loader only, with no injected
    // members.
    this.materialTraceNewAdapterProvider = MaterialTraceNewAdapter_Factory.create(MembersInjectors.noOp(), contextProvider, bimImageLoaderProvider);
    // The injector is handed providers, not instances, so the presenter and adapter are obtained
    // from them when inject() runs rather than here.
    this.materialTraceNewActivityMembersInjector = MaterialTraceNewActivity_MembersInjector.create(materialTraceNewPresenterProvider, materialTraceNewAdapterProvider);
  }

  /**
   * Sets the activity's presenter and adapter through the members injector built in initialize().
   */
  @Override
  public void inject(MaterialTraceNewActivity materialTraceNewActivity) {  
    materialTraceNewActivityMembersInjector.injectMembers(materialTraceNewActivity);
  }

  /**
   * Collects the three inputs; setters can be called in any order, and a later call replaces an
   * earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MaterialTraceNewModule materialTraceNewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The activity module and application component are required; a missing one raises
     * IllegalStateException naming its class. MaterialTraceNewModule is optional.
     */
    public MaterialTraceNewComponent build() {  
      if (activityModule == null) {
      throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
     }
      // Created here when the caller did not set one, so build() never fails for its absence.
      if (materialTraceNewModule == null) {
       this.materialTraceNewModule = new MaterialTraceNewModule();
     }
      if (applicationComponent == null) {
      throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
     }
      return new DaggerMaterialTraceNewComponent(this);
    }

    /**
     * Rejects null with a NullPointerException at call time, so build() sees null only when this
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder materialTraceNewModule(MaterialTraceNewModule materialTraceNewModule) {  
      this.materialTraceNewModule = Preconditions.checkNotNull(materialTraceNewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
