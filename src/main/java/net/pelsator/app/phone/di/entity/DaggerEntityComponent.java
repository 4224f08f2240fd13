/*
 * Builds and wires the object graph behind EntityComponent. The Builder collects the modules and
 * the ApplicationComponent, build() checks them, and the constructor runs initialize().
 * initialize() creates every provider once, in dependency order, and stores it in a field. Data
 * sources feed three repositories, which feed the combined entity repository, then the use case,
 * the presenters and the fragment injectors. Later inject calls only run the stored members
 * injectors, so every fragment injected through one component instance shares its scoped objects,
 * while unscoped ones are rebuilt on each injection.
 */
package net.pelsator.app.phone.di.entity;

import android.app.Fragment;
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
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository_Factory;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource_Factory;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase_Factory;
import net.pelsator.app.domain.repository.entity.IEntityRespository;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesAdapter;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesAdapter_Factory;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesUpdateAdapter;
import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesUpdateAdapter_Factory;
import net.pelsator.app.phone.modules.entity.presenter.EntityExpandPropertiesUpdatePresenter;
import net.pelsator.app.phone.modules.entity.presenter.EntityExpandPropertiesUpdatePresenter_Factory;
import net.pelsator.app.phone.modules.entity.presenter.EntityPropertiesPresenter;
import net.pelsator.app.phone.modules.entity.presenter.EntityPropertiesPresenter_Factory;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityExpandPropertyUpdateFragment;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityExpandPropertyUpdateFragment_MembersInjector;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityPropertiesFragment;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityPropertiesFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

public final class DaggerEntityComponent implements EntityComponent {
  /**
   * Each provider field is set once in initialize(). Unscoped factories make a new object on every
   * get(), while DoubleCheck-wrapped ones return one cached object.
   */
  private Provider<Context> contextProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped through DoubleCheck, so one repository exists per component instance and is shared by
   * every use case built from it.
   */
  private Provider<IEntityRespository> provideEntityRespositoryProvider;

  private Provider<EntityPropertyUseCase> entityPropertyUseCaseProvider;

  /**
   * Also scoped. Both presenter providers read this same provider, so presenters from one
   * component share one use case.
   */
  private Provider<ParametersUseCase> provideSheetInfoUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<EntityPropertiesPresenter> entityPropertiesPresenterProvider;

  private Provider<Fragment> fragmentProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<EntityPropertiesAdapter> entityPropertiesAdapterProvider;

  private MembersInjector<EntityPropertiesFragment> entityPropertiesFragmentMembersInjector;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<EntityExtendPropertiesRemoteDataSource> entityExtendPropertiesRemoteDataSourceProvider;

  private Provider<EntityExtendPropertiesLocalDataSource> entityExtendPropertiesLocalDataSourceProvider;

  private Provider<EntityExtendPropertiesRepository> entityExtendPropertiesRepositoryProvider;

  private Provider<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterProvider;

  private Provider<EntityExpandPropertiesUpdatePresenter> entityExpandPropertiesUpdatePresenterProvider;

  private MembersInjector<EntityExpandPropertyUpdateFragment> entityExpandPropertyUpdateFragmentMembersInjector;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  /**
   * Second EntityRepository type, from the data.repository package. It combines the other three
   * repositories and is the one bound to IEntityRespository.
   */
  private Provider<net.pelsator.app.data.repository.entity.EntityRepository> entityRepositoryProvider2;

  /**
   * Only build() calls this, after validating the builder, so initialize() can rely on all three
   * builder fields being set.
   */
  private DaggerEntityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so the fragment from FragmentModule is created once per
    // component.
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Bridges to ApplicationComponent. The reference is copied from the builder when this factory
    // is made, and each get() asks the application component again without caching. A null answer
    // throws NullPointerException.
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
    // The noOp injector means the adapter gets only its constructor arguments, with no field
    // injection after construction.
    this.entityPropertiesAdapterProvider = EntityPropertiesAdapter_Factory.create(MembersInjectors.<EntityPropertiesAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // Same delegation pattern as contextProvider. The factories for the post-execution thread,
    // data operators and network status below work the same way.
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
    // Each data source takes the shared data operators. They are unscoped, so each get() yields a
    // new instance.
    this.entityExtendPropertiesRemoteDataSourceProvider = EntityExtendPropertiesRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.entityExtendPropertiesLocalDataSourceProvider = EntityExtendPropertiesLocalDataSource_Factory.create(appDataOperatorsProvider);
    // The extend-properties, QR code and entity repositories are built alike: network status plus
    // a remote and a local source.
    this.entityExtendPropertiesRepositoryProvider = EntityExtendPropertiesRepository_Factory.create(appNetStatusProvider, entityExtendPropertiesRemoteDataSourceProvider, entityExtendPropertiesLocalDataSourceProvider);
    this.qrCodeRemoteDataSourceProvider = QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeLocalDataSourceProvider = QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeRepositoryProvider = QrCodeRepository_Factory.create(appNetStatusProvider, qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);
    this.entityRemoteDataSourceProvider = EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.entityLocalDataSourceProvider = EntityLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.entityRepositoryProvider = EntityRepository_Factory.create(appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);
    // Fully qualified to tell it apart from the imported EntityRepository. It takes the data
    // operators and the three repositories above.
    this.entityRepositoryProvider2 = net.pelsator.app.data.repository.entity.EntityRepository_Factory.create(appDataOperatorsProvider, entityExtendPropertiesRepositoryProvider, qrCodeRepositoryProvider, entityRepositoryProvider);
    // Binds the combined repository to IEntityRespository through EntityModule and caches it, so
    // it and its sub-repositories are built only on the first get().
    this.provideEntityRespositoryProvider = DoubleCheck.provider(EntityModule_ProvideEntityRespositoryFactory.create(builder.entityModule, entityRepositoryProvider2));
    // Unscoped, but only reached through the DoubleCheck on the next line, so one use case exists
    // per component.
    this.entityPropertyUseCaseProvider = EntityPropertyUseCase_Factory.create(MembersInjectors.<EntityPropertyUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideEntityRespositoryProvider);
    this.provideSheetInfoUseCaseProvider = DoubleCheck.provider(EntityModule_ProvideSheetInfoUseCaseFactory.create(builder.entityModule, entityPropertyUseCaseProvider));
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Gives a new presenter on each get(), holding the shared use case and the application cache.
    this.entityPropertiesPresenterProvider = EntityPropertiesPresenter_Factory.create(provideSheetInfoUseCaseProvider, appBaseCacheProvider);
    // The injector receives providers, not instances, so the adapter and presenter are obtained
    // when inject is called, not here.
    this.entityPropertiesFragmentMembersInjector = EntityPropertiesFragment_MembersInjector.create(entityPropertiesAdapterProvider, entityPropertiesPresenterProvider);
    this.entityExpandPropertiesUpdatePresenterProvider = EntityExpandPropertiesUpdatePresenter_Factory.create(provideSheetInfoUseCaseProvider, appBaseCacheProvider);
    this.entityPropertiesUpdateAdapterProvider = EntityPropertiesUpdateAdapter_Factory.create(MembersInjectors.<EntityPropertiesUpdateAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // Update fragment injector, built like the one above but from the update presenter and the
    // update adapter.
    this.entityExpandPropertyUpdateFragmentMembersInjector = EntityExpandPropertyUpdateFragment_MembersInjector.create(entityExpandPropertiesUpdatePresenterProvider, entityPropertiesUpdateAdapterProvider);
  }

  @Override
  public void inject(EntityPropertiesFragment propertiesFragment) {  
    // Delegates to the injector prepared in initialize(); objects are only created when this call
    // asks the providers.
    entityPropertiesFragmentMembersInjector.injectMembers(propertiesFragment);
  }

  @Override
  public void inject(EntityExpandPropertyUpdateFragment entityExpandPropertyUpdateFragment) {  
    entityExpandPropertyUpdateFragmentMembersInjector.injectMembers(entityExpandPropertyUpdateFragment);
  }

  /**
   * Collects the inputs for one component. Each setter rejects null at once with
   * NullPointerException. build() may be called more than once, and each call yields a new
   * component with its own scoped instances.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private EntityModule entityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public EntityComponent build() {  
      // FragmentModule has no default, so it must be supplied before build().
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // A missing EntityModule is filled in with a fresh instance. This also sets the builder
      // field, so later builds reuse that same module.
      if (entityModule == null) {
        this.entityModule = new EntityModule();
      }
      // ApplicationComponent supplies the context, executors, cache and image loader, so it has no
      // fallback.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEntityComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder entityModule(EntityModule entityModule) {  
      this.entityModule = Preconditions.checkNotNull(entityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
