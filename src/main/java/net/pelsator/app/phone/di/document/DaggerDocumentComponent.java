/*
 * Builds the object graph behind the document list and document select fragments and fills their
 * injected fields. The Builder collects a FragmentModule and an ApplicationComponent, both
 * required, plus a DocumentModule and a MixinModule, which get default instances if unset. The
 * constructor runs initialize once. initialize wires providers in dependency order: app-wide
 * services read from the ApplicationComponent, then data sources and repositories, then the
 * document info and mixin use cases, then presenters, adapters and member injectors. The
 * module-bound providers wrapped in DoubleCheck keep one instance for the life of this component,
 * and the two inject methods only delegate to the member injectors.
 */
package net.pelsator.app.phone.di.document;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.document.docinfo.DocumentInfoDataStoreFactory;
import net.pelsator.app.data.datasource.document.docinfo.DocumentInfoDataStoreFactory_Factory;
import net.pelsator.app.data.document.DocumentRepository;
import net.pelsator.app.data.document.DocumentRepository_Factory;
import net.pelsator.app.data.document.source.local.DocumentLocalDataSource;
import net.pelsator.app.data.document.source.local.DocumentLocalDataSource_Factory;
import net.pelsator.app.data.document.source.remote.DocumentsRemoteDataSource;
import net.pelsator.app.data.document.source.remote.DocumentsRemoteDataSource_Factory;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.data.repository.document.DocumentInfoRespository;
import net.pelsator.app.data.repository.document.DocumentInfoRespository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.document.DocumentInfoUseCase;
import net.pelsator.app.domain.interactor.document.DocumentInfoUseCase_Factory;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase_Factory;
import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.phone.di.mixin.MixinModule;
import net.pelsator.app.phone.di.mixin.MixinModule_ProvideMixinUseCaseFactory;
import net.pelsator.app.phone.di.mixin.MixinModule_ProvideModelListRepositoryFactory;
import net.pelsator.app.phone.modules.document.adapter.DocumentListAdapter;
import net.pelsator.app.phone.modules.document.adapter.DocumentListAdapter_Factory;
import net.pelsator.app.phone.modules.document.adapter.DocumentSelectListAdapter;
import net.pelsator.app.phone.modules.document.adapter.DocumentSelectListAdapter_Factory;
import net.pelsator.app.phone.modules.document.presenter.DocumentListPresenter;
import net.pelsator.app.phone.modules.document.presenter.DocumentListPresenter_Factory;
import net.pelsator.app.phone.modules.document.presenter.DocumentSelectListPresenter;
import net.pelsator.app.phone.modules.document.presenter.DocumentSelectListPresenter_Factory;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment_MembersInjector;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentSelectFragment;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentSelectFragment_MembersInjector;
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

/**
 * Holds only provider and injector fields. Each is assigned once in initialize and never
 * reassigned, so the graph is fixed once the constructor returns.
 */
public final class DaggerDocumentComponent implements DocumentComponent {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<DocumentInfoDataStoreFactory> documentInfoDataStoreFactoryProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<UserMinDataMapper> userMinDataMapperProvider;
  private Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;
  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;
  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;
  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;
  private Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider;
  private Provider<DocumentLocalDataSource> documentLocalDataSourceProvider;
  private Provider<DocumentRepository> documentRepositoryProvider;
  private Provider<CacheRepostory> cacheRepostoryProvider;
  private Provider<DocumentInfoRespository> documentInfoRespositoryProvider;
  /**
   * The IDocumentInfoRespository binding routed through DocumentModule. It is memoized, unlike
   * documentInfoRespositoryProvider below it in the chain.
   */
  private Provider<IDocumentInfoRespository> provideDocumentInfoRespositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<DocumentInfoUseCase> documentInfoUseCaseProvider;
  /**
   * Holds the document info use case. It shares the ParametersUseCase type with
   * provideMixinUseCaseProvider, so the two can only be told apart by field, and swapping them in
   * a factory call would still compile.
   */
  private Provider<ParametersUseCase> provideDocumentInfoUseCaseProvider;
  private Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;
  private Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;
  private Provider<MixinRepository> mixinRepositoryProvider;
  /**
   * Fully qualified because the imported MixinRepository is a different class, from the data.mixin
   * package, with the same simple name.
   */
  private Provider<net.pelsator.app.data.repository.mixin.MixinRepository> appMixinRepositoryProvider;
  private Provider<IMixinRepository> provideModelListRepositoryProvider;
  private Provider<MixinUseCase> mixinUseCaseProvider;
  private Provider<ParametersUseCase> provideMixinUseCaseProvider;
  private Provider<DocumentListPresenter> documentListPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<DocumentListAdapter> documentListAdapterProvider;
  private MembersInjector<DocumentListFragment> documentListFragmentMembersInjector;
  private Provider<DocumentSelectListAdapter> documentSelectListAdapterProvider;
  private Provider<Fragment> fragmentProvider;
  private Provider<DocumentSelectListPresenter> documentSelectListPresenterProvider;
  private MembersInjector<DocumentSelectFragment> documentSelectFragmentMembersInjector;

  /**
   * Private so that only Builder.build can create a component, and build checks the required parts
   * first.
   */
  private DaggerDocumentComponent(Builder builder) {
    // This assert runs only when JVM assertions are enabled; build never passes null in any case.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call captures the current value of the
   * provider fields it is given. If appNetStatusProvider were assigned after the
   * DocumentInfoDataStoreFactory wiring, for example, that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the FragmentModule produce its Fragment once and return that same instance
    // on every later get().
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Each anonymous Factory like this one asks the parent ApplicationComponent for one service on
    // every get() and caches nothing. A null answer fails here with a NullPointerException
    // carrying the message below, instead of failing later inside the consumer.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          // Read from the builder when the factory is built. build has already rejected a missing
          // ApplicationComponent, so this value is non-null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The data store factory needs both app-level providers above, which is why those two are
    // wired first.
    this.documentInfoDataStoreFactoryProvider =
        DocumentInfoDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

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

    // Uses a no-op members injector, so no field injection runs on the mapper. The mapper has to
    // exist before the document mapper below, which takes it.
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());

    // The document mapper depends on the app cache and the user mapper, so both must already be
    // assigned.
    this.documentInfoDataMapperProvider =
        DocumentInfoDataMapper_Factory.create(
            MembersInjectors.<DocumentInfoDataMapper>noOp(), appBaseCacheProvider, userMinDataMapperProvider);

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // The selection set repository receives the network status together with its remote and local
    // sources.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);

    this.documentsRemoteDataSourceProvider =
        DocumentsRemoteDataSource_Factory.create(appDataOperatorsProvider, documentInfoDataMapperProvider);

    this.documentLocalDataSourceProvider = DocumentLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.documentRepositoryProvider =
        DocumentRepository_Factory.create(
            appNetStatusProvider, documentsRemoteDataSourceProvider, documentLocalDataSourceProvider);

    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);

    // Draws on seven providers, including the selection set, document and cache repositories wired
    // just above. Any of them assigned later would be captured as null.
    this.documentInfoRespositoryProvider =
        DocumentInfoRespository_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            documentInfoDataStoreFactoryProvider,
            documentInfoDataMapperProvider,
            selectionSetRepostoryProvider,
            documentRepositoryProvider,
            cacheRepostoryProvider);

    // Binds the interface through DocumentModule and memoizes it. So every DocumentInfoUseCase
    // built by this component gets the same repository, even though the concrete provider it wraps
    // is not memoized.
    this.provideDocumentInfoRespositoryProvider =
        DoubleCheck.provider(DocumentModule_ProvideDocumentInfoRespositoryFactory.create(builder.documentModule, documentInfoRespositoryProvider));

    // The worker-thread executor and, next, the post-execution thread come from the parent
    // component. Both use cases below take these two.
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

    // Needs the memoized repository binding and both threading providers, so it must follow all
    // three.
    this.documentInfoUseCaseProvider =
        DocumentInfoUseCase_Factory.create(
            MembersInjectors.<DocumentInfoUseCase>noOp(),
            provideDocumentInfoRespositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Exposes the use case as ParametersUseCase and memoizes it. Both the list presenter and the
    // select presenter from one component therefore receive this single instance.
    this.provideDocumentInfoUseCaseProvider =
        DoubleCheck.provider(
            DocumentModule_ProvideDocumentInfoUseCaseFactory.create(
                builder.documentModule, documentInfoUseCaseProvider));

    this.mixinRemoteDataSourceProvider = MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.mixinLocalDataSourceProvider = MixinLocalDataSource_Factory.create(appDataOperatorsProvider);

    // The data.mixin repository combines network status with the remote and local mixin sources.
    this.mixinRepositoryProvider =
        MixinRepository_Factory.create(
            appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);

    // The data.repository.mixin MixinRepository wraps the data.mixin one created just above,
    // together with the app data operators.
    this.appMixinRepositoryProvider =
        net.pelsator.app.data.repository.mixin.MixinRepository_Factory.create(
            appDataOperatorsProvider, mixinRepositoryProvider);

    // Bound to IMixinRepository through MixinModule and memoized, so each MixinUseCase from this
    // component uses one repository.
    this.provideModelListRepositoryProvider =
        DoubleCheck.provider(
            MixinModule_ProvideModelListRepositoryFactory.create(
                builder.mixinModule, appMixinRepositoryProvider));

    this.mixinUseCaseProvider =
        MixinUseCase_Factory.create(
            MembersInjectors.<MixinUseCase>noOp(),
            provideModelListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The mixin use case, exposed as ParametersUseCase and memoized, like the document info use
    // case.
    this.provideMixinUseCaseProvider =
        DoubleCheck.provider(
            MixinModule_ProvideMixinUseCaseFactory.create(
                builder.mixinModule, mixinUseCaseProvider));

    // The argument order is the document info use case first, then the mixin use case. Both have
    // the same type, so only this order keeps them apart.
    this.documentListPresenterProvider =
        DocumentListPresenter_Factory.create(
            provideDocumentInfoUseCaseProvider, provideMixinUseCaseProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No DoubleCheck wraps this list adapter provider; the adapter is built from the app context
    // and the image loader.
    this.documentListAdapterProvider =
        DocumentListAdapter_Factory.create(
            MembersInjectors.<DocumentListAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    // The list fragment injector takes the presenter first and the adapter second. Neither of
    // these two providers is memoized here.
    this.documentListFragmentMembersInjector =
        DocumentListFragment_MembersInjector.create(
            documentListPresenterProvider, documentListAdapterProvider);

    this.documentSelectListAdapterProvider =
        DocumentSelectListAdapter_Factory.create(
            MembersInjectors.<DocumentSelectListAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    this.documentSelectListPresenterProvider =
        DocumentSelectListPresenter_Factory.create(provideDocumentInfoUseCaseProvider);

    // This injector takes its arguments in the reverse order of the list fragment's: adapter
    // first, then presenter.
    this.documentSelectFragmentMembersInjector =
        DocumentSelectFragment_MembersInjector.create(
            documentSelectListAdapterProvider, documentSelectListPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, which draws a presenter and an adapter from
   * their providers for this fragment.
   */
  @Override
  public void inject(DocumentListFragment documentListFragment) {
    documentListFragmentMembersInjector.injectMembers(documentListFragment);
  }

  @Override
  public void inject(DocumentSelectFragment documentSelectFragment) {
    documentSelectFragmentMembersInjector.injectMembers(documentSelectFragment);
  }

  /**
   * A fluent builder. The setters reject null at once, and build enforces the two required parts.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private DocumentModule documentModule;

    private MixinModule mixinModule;

    private Builder() {}

    public DocumentComponent build() {
      // FragmentModule is checked before ApplicationComponent. With both missing, the exception
      // names only FragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules fall back to new default instances, so a caller sets them only to supply
      // a different instance.
      if (documentModule == null) {
        this.documentModule = new DocumentModule();
      }
      if (mixinModule == null) {
        this.mixinModule = new MixinModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands itself to the constructor, and initialize reads the modules and component straight
      // from these fields.
      return new DaggerDocumentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here instead of being deferred to build. The
     * other setters behave the same way.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder documentModule(DocumentModule documentModule) {
      this.documentModule = Preconditions.checkNotNull(documentModule);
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
