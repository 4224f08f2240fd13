/*
 * Wires the object graph that fills a ModelViewPortFragment's adapter and presenter. Builder
 * collects a FragmentModule, an ApplicationComponent and an optional ModelViewPortModule, and
 * build() checks them before constructing the component. The private constructor runs initialize,
 * which chains providers so that each factory receives the providers it depends on. Providers
 * wrapped in DoubleCheck hand out one instance per component; the others are not cached here.
 * Application-level objects are fetched from ApplicationComponent on every get() and must not be
 * null.
 */
package net.pelsator.app.phone.di.model;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.model.ModelViewPortDbUpload;
import net.pelsator.app.data.model.ModelViewPortDbUpload_Factory;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.app.data.model.ModelViewPortNetUpload_Factory;
import net.pelsator.app.data.repository.model.ModelViewPortPortRepository;
import net.pelsator.app.data.repository.model.ModelViewPortPortRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelViewPortUseCase;
import net.pelsator.app.domain.interactor.model.ModelViewPortUseCase_Factory;
import net.pelsator.app.domain.repository.model.IModelViewPortRepository;
import net.pelsator.app.phone.modules.model.adapter.ModelViewPortAdapter;
import net.pelsator.app.phone.modules.model.adapter.ModelViewPortAdapter_Factory;
import net.pelsator.app.phone.modules.model.presenter.ModelViewPortPresenter;
import net.pelsator.app.phone.modules.model.presenter.ModelViewPortPresenter_Factory;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelViewPortFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelViewPortFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

public final class DaggerModelViewPortComponent implements ModelViewPortComponent {
  /**
   * Wrapped in DoubleCheck, so the fragment from FragmentModule is obtained once and reused for
   * the life of this component.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<ModelViewPortAdapter> modelViewPortAdapterProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

  private Provider<ModelViewPortDbUpload> modelViewPortDbUploadProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<ModelViewPortPortRepository> modelViewPortPortRepositoryProvider;

  /**
   * Cached via DoubleCheck, so every use case built by this component shares one repository
   * instance.
   */
  private Provider<IModelViewPortRepository> provideModelViewPortRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ModelViewPortUseCase> modelViewPortUseCaseProvider;

  private Provider<ParametersUseCase> provideModelViewPortUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AuthCache> provideAuthCacheProvider;

  private Provider<ModelViewPortPresenter> modelViewPortPresenterProvider;

  /**
   * Target of inject(); it holds the adapter and presenter providers that initialize builds.
   */
  private MembersInjector<ModelViewPortFragment> modelViewPortFragmentMembersInjector;

  /**
   * Only reached from Builder.build after its null checks; the assert runs only when assertions
   * are enabled.
   */
  private DaggerModelViewPortComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields it is given,
   * so assigning a field after the factory that uses it would hand that factory null.
   */
  private void initialize(final Builder builder) {  
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // The anonymous factory copies the application component into its own field and asks it again
    // on every get(); a null answer becomes a NullPointerException carrying this message.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Context get() {  
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public BimImageLoader get() {  
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp members injector means the adapter gets no field injection after construction; only
    // its context and image loader reach it through the constructor.
    this.modelViewPortAdapterProvider = ModelViewPortAdapter_Factory.create(MembersInjectors.<ModelViewPortAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppDataOperatorsImpl get() {  
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppNetStatus get() {  
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not wrapped in DoubleCheck here, so this component keeps no shared mapper for the net
    // upload, db upload and repository factories below.
    this.modelViewPortMapperProvider = ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());
    this.modelViewPortNetUploadProvider = ModelViewPortNetUpload_Factory.create(appDataOperatorsProvider, modelViewPortMapperProvider);
    this.modelViewPortDbUploadProvider = ModelViewPortDbUpload_Factory.create(appDataOperatorsProvider, modelViewPortMapperProvider);
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    // Six providers feed the concrete repository; their order follows the factory's create
    // parameters, so reordering would mismatch same-typed slots at compile time or wire the wrong
    // dependency.
    this.modelViewPortPortRepositoryProvider = ModelViewPortPortRepository_Factory.create(
        appDataOperatorsProvider,
        appNetStatusProvider,
        modelViewPortMapperProvider,
        modelViewPortNetUploadProvider,
        modelViewPortDbUploadProvider,
        cacheRepostoryProvider);
    // The module method takes the concrete repository and exposes it as IModelViewPortRepository;
    // DoubleCheck caches the result.
    this.provideModelViewPortRepositoryProvider = DoubleCheck.provider(ModelViewPortModule_ProvideModelViewPortRepositoryFactory.create(builder.modelViewPortModule, modelViewPortPortRepositoryProvider));
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public IThreadExecutor get() {  
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public IPostExecutionThread get() {  
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.modelViewPortUseCaseProvider = ModelViewPortUseCase_Factory.create(MembersInjectors.<ModelViewPortUseCase>noOp(), provideModelViewPortRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The concrete use case is exposed as ParametersUseCase through the module and cached, so each
    // presenter from this component shares it.
    this.provideModelViewPortUseCaseProvider = DoubleCheck.provider(ModelViewPortModule_ProvideModelViewPortUseCaseFactory.create(builder.modelViewPortModule, modelViewPortUseCaseProvider));
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built from the application context and base cache, then cached once per component.
    this.provideAuthCacheProvider = DoubleCheck.provider(ModelViewPortModule_ProvideAuthCacheFactory.create(builder.modelViewPortModule, contextProvider, appBaseCacheProvider));
    // Unscoped: each get() produces a new presenter, but every one receives the same cached use
    // case and auth cache.
    this.modelViewPortPresenterProvider = ModelViewPortPresenter_Factory.create(provideModelViewPortUseCaseProvider, appDataOperatorsProvider, provideAuthCacheProvider);
    this.modelViewPortFragmentMembersInjector = ModelViewPortFragment_MembersInjector.create(modelViewPortAdapterProvider, modelViewPortPresenterProvider);
  }

  @Override
  public void inject(ModelViewPortFragment fragment) {
    // Delegates entirely to the members injector; calling it on two fragments gives each its own
    // presenter yet both share the cached repository and use case.
    modelViewPortFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three inputs before build(); the private constructor forces callers through
   * DaggerModelViewPortComponent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ModelViewPortModule modelViewPortModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * FragmentModule and ApplicationComponent are required, while ModelViewPortModule is created
     * with its no-arg constructor when absent; for example,
     * builder().applicationComponent(app).build() throws IllegalStateException naming
     * FragmentModule.
     */
    public ModelViewPortComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (modelViewPortModule == null) {
        this.modelViewPortModule = new ModelViewPortModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelViewPortComponent(this);
    }
  
    /**
     * Each setter rejects null at once through checkNotNull, so build() only ever sees unset
     * fields as null; a second call replaces the earlier value.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    public Builder modelViewPortModule(ModelViewPortModule modelViewPortModule) {
      this.modelViewPortModule = Preconditions.checkNotNull(modelViewPortModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
