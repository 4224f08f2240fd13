/*
 * Dagger component that wires the mixin properties screen: it turns ApplicationComponent services
 * into providers, chains them into data sources, repositories, a use case, an adapter and a
 * presenter, and injects the adapter and presenter into MixinPropertiesFragment. Callers go
 * through Builder, which checks the required inputs; the constructor then runs initialize once,
 * and each inject call reuses the provider graph built there. The repository interface and the use
 * case are memoized per component instance, while the adapter and presenter are built anew for
 * every injection.
 */
package net.pelsator.app.phone.di.mixin;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase_Factory;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.phone.modules.mixins.adapter.MixinPropertiesAdapter;
import net.pelsator.app.phone.modules.mixins.adapter.MixinPropertiesAdapter_Factory;
import net.pelsator.app.phone.modules.mixins.presenter.MixinPropertiesPresenter;
import net.pelsator.app.phone.modules.mixins.presenter.MixinPropertiesPresenter_Factory;
import net.pelsator.app.phone.modules.mixins.ui.fragment.MixinPropertiesFragment;
import net.pelsator.app.phone.modules.mixins.ui.fragment.MixinPropertiesFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

public final class DaggerMixinComponent implements MixinComponent {
  private Provider<Fragment> fragmentProvider;
  private Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;
  private Provider<MixinRepository> mixinRepositoryProvider;
  /**
   * Two classes share the name MixinRepository; this field holds the one in the data.repository
   * package, which wraps the data.mixin one below.
   */
  private Provider<net.pelsator.app.data.repository.mixin.MixinRepository> dataMixinRepositoryProvider;
  /**
   * Memoized, so every use case built by this component shares one repository instance.
   */
  private Provider<IMixinRepository> provideModelListRepositoryProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<MixinPropertiesAdapter> mixinPropertiesAdapterProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<MixinUseCase> mixinUseCaseProvider;
  private Provider<ParametersUseCase> provideMixinUseCaseProvider;
  private Provider<MixinPropertiesPresenter> mixinPropertiesPresenterProvider;
  /**
   * Holds the injector that sets the adapter and presenter fields on the fragment.
   */
  private MembersInjector<MixinPropertiesFragment> mixinPropertiesFragmentMembersInjector;

  private DaggerMixinComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each provider must exist before it is passed to a
   * later factory, or that factory would capture a null.
   */
  private void initialize(final Builder builder) {  
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Each of these anonymous factories copies the application component once, then asks it afresh
    // on every get() and turns a null answer into NullPointerException.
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
    // The no-op members injector means no field injection runs on the adapter after construction.
    this.mixinPropertiesAdapterProvider = MixinPropertiesAdapter_Factory.create(MembersInjectors.<MixinPropertiesAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

  @Override
      public AppDataOperatorsImpl get() {  
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

  @Override
      public AppNetStatus get() {  
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both data sources take the same AppDataOperatorsImpl provider, and the inner repository
    // combines them with network status.
    this.mixinRemoteDataSourceProvider = MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.mixinLocalDataSourceProvider = MixinLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.mixinRepositoryProvider = MixinRepository_Factory.create(appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);
    // The outer repository gets both the operators and the inner repository; neither is memoized,
    // so each new outer repository builds a new inner one.
    this.dataMixinRepositoryProvider = net.pelsator.app.data.repository.mixin.MixinRepository_Factory.create(appDataOperatorsProvider, mixinRepositoryProvider);
    // DoubleCheck keeps the first instance it builds and returns it thereafter, giving the
    // fragment-scoped behaviour declared on MixinModule.
    this.provideModelListRepositoryProvider = DoubleCheck.provider(MixinModule_ProvideModelListRepositoryFactory.create(builder.mixinModule, dataMixinRepositoryProvider));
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
    // The use case receives the memoized repository together with the thread executor and the
    // post-execution thread.
    this.mixinUseCaseProvider = MixinUseCase_Factory.create(MembersInjectors.<MixinUseCase>noOp(), provideModelListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Memoized, so all presenters made by this component share one use case.
    this.provideMixinUseCaseProvider = DoubleCheck.provider(MixinModule_ProvideMixinUseCaseFactory.create(builder.mixinModule, mixinUseCaseProvider));
    this.mixinPropertiesPresenterProvider = MixinPropertiesPresenter_Factory.create(provideMixinUseCaseProvider);
    // The fragment injector gets providers, not instances, so each injection pulls a fresh adapter
    // and presenter.
    this.mixinPropertiesFragmentMembersInjector = MixinPropertiesFragment_MembersInjector.create(mixinPropertiesAdapterProvider, mixinPropertiesPresenterProvider);
  }

  /**
   * Calling this twice on one fragment replaces its adapter and presenter with new objects while
   * the use case stays shared.
   */
  @Override
  public void inject(MixinPropertiesFragment propertiesFragment) {  
    mixinPropertiesFragmentMembersInjector.injectMembers(propertiesFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;
    private MixinModule mixinModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * Fails with IllegalStateException if the fragment module or the application component was
     * never set; the mixin module falls back to a new default instance.
     */
    public MixinComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (mixinModule == null) {
        this.mixinModule = new MixinModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMixinComponent(this);
    }
  
    /**
     * The setters reject null at once with NullPointerException, so build only ever sees null for
     * a setter that was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    public Builder mixinModule(MixinModule mixinModule) {  
      this.mixinModule = Preconditions.checkNotNull(mixinModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
