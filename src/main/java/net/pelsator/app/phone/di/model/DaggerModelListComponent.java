/*
 * Wires the objects behind two model-list fragments and fills their injected fields. Callers
 * obtain a Builder, hand it a FragmentModule and an ApplicationComponent (and optionally a
 * ModelListModule), then call build(). The constructor runs initialize once, which chains
 * providers in dependency order and stores them in fields. The two inject methods then pass a
 * fragment to a members injector that pulls each value from those providers. Providers wrapped in
 * DoubleCheck hand out one cached instance for this component's lifetime. The rest build a new
 * object on each get, and application-wide objects are re-fetched from the ApplicationComponent
 * each time.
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

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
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
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.data.manager.update.UpdateManager_Factory;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.model.ModelsRepository_Factory;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.data.modeltags.TagsRepository_Factory;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.offline.OfflineRepository_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelHisDataRepository;
import net.pelsator.app.data.repository.model.ModelHisDataRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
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
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelHisUseCase;
import net.pelsator.app.domain.interactor.model.ModelHisUseCase_Factory;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase_Factory;
import net.pelsator.app.domain.repository.model.IModelHisDataRepository;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.app.phone.modules.model.adapter.ModelLastedListAdapter;
import net.pelsator.app.phone.modules.model.adapter.ModelLastedListAdapter_Factory;
import net.pelsator.app.phone.modules.model.adapter.ModelSearchAdapter;
import net.pelsator.app.phone.modules.model.adapter.ModelSearchAdapter_Factory;
import net.pelsator.app.phone.modules.model.presenter.ModelLastedListPresenter;
import net.pelsator.app.phone.modules.model.presenter.ModelLastedListPresenter_Factory;
import net.pelsator.app.phone.modules.model.presenter.ModelListPresenter;
import net.pelsator.app.phone.modules.model.presenter.ModelListPresenter_Factory;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelLastedFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelLastedFragment_MembersInjector;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelListFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelListFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

/**
 * Implements ModelListComponent with a private constructor, so the only way to get an instance is
 * builder() followed by build(), which has already checked the required inputs.
 */
public final class DaggerModelListComponent implements ModelListComponent {
  /**
   * Wrapped in DoubleCheck, so the FragmentModule's fragment method runs at most once per
   * component and later gets return that same Fragment.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Reads network status from the ApplicationComponent on every get; it is passed into most
   * repositories, both presenters and both fragment injectors.
   */
  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Cached through DoubleCheck, so every ModelUseCase built by this component talks to the same
   * IModelRepository instance.
   */
  private Provider<IModelRepository> provideModelListRepositoryProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<Context> contextProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  /**
   * Holds the model-list ParametersUseCase; it has the same type as the history use case field
   * below and is kept apart only by which field a dependent receives.
   */
  private Provider<ParametersUseCase> provideModelListUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<ModelListPresenter> modelListPresenterProvider;

  private Provider<ModelSearchAdapter> modelSearchAdapterProvider;

  /**
   * Built last in the list-fragment chain; it captures the net status, presenter and search
   * adapter providers, so those must already be assigned when it is created.
   */
  private MembersInjector<ModelListFragment> modelListFragmentMembersInjector;

  private Provider<ModelLastedListAdapter> modelLastedListAdapterProvider;

  private Provider<IModelHisDataRepository> provideModelHisListRepositoryProvider;

  /**
   * Cached ParametersUseCase for history data, wrapping ModelHisUseCase rather than ModelUseCase.
   */
  private Provider<ParametersUseCase> provideModelHisListUseCaseProvider;

  private Provider<ModelLastedListPresenter> modelLastedListPresenterProvider;

  /**
   * Fills ModelLastedFragment fields from the history adapter, history presenter and net status
   * providers.
   */
  private MembersInjector<ModelLastedFragment> modelLastedFragmentMembersInjector;

  /**
   * The assert only fires when the JVM runs with assertions enabled, and build() never passes null
   * in any case. All wiring happens in initialize before the object is handed out.
   */
  private DaggerModelListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create call receives provider objects at construction time.
   * If a field were referenced before its assignment, the factory would capture null and fail only
   * later, when get is called. Providers needed only inside this method are kept as locals instead
   * of fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // FragmentModule_FragmentFactory calls the module to supply the Fragment; DoubleCheck makes
    // sure that happens once.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Each anonymous Factory copies builder.applicationComponent into a final field when it is
    // created, so later changes to the builder do not affect it. Each get calls the component
    // again, and a null result raises a NullPointerException carrying the message below instead of
    // letting null reach a dependent.
    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Supplies the background executor that both use cases and the open-history cache receive.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Supplies the thread on which use case results are delivered; the use case factories receive
    // it together with the executor.
    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The Context comes from the application component, not from the fragment; the cache, the data
    // repository and both adapters use it.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The cache is not wrapped in DoubleCheck here, so each get asks the factory anew.
    // ModelDataRepository and ModelHisDataRepository both depend on it. The noOp members injector
    // means no fields are filled after construction, and FileManager_Factory.create() takes no
    // providers.
    this.modelOpenHisCacheProvider =
        ModelOpenHisCache_Factory.create(
            MembersInjectors.<ModelOpenHisCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);
    // Data operators are handed to nearly every data source, repository and the UpdateManager
    // below, and are fetched from the application component on each get.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Combines context, open-history cache, data operators and network status. It is exposed to
    // callers only through the module's IModelRepository binding below.
    this.modelDataRepositoryProvider =
        ModelDataRepository_Factory.create(
            contextProvider,
            modelOpenHisCacheProvider,
            appDataOperatorsProvider,
            appNetStatusProvider);
    // The module method turns the concrete ModelDataRepository into the IModelRepository
    // interface, and DoubleCheck caches the result per component.
    this.provideModelListRepositoryProvider =
        DoubleCheck.provider(
            ModelListModule_ProvideModelListRepositoryFactory.create(
                builder.modelListModule, modelDataRepositoryProvider));
    // This use case is unscoped and used only to feed the module's ParametersUseCase binding, so
    // it stays a local variable.
    Provider<ModelUseCase> modelUseCaseProvider =
        ModelUseCase_Factory.create(
            MembersInjectors.<ModelUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideModelListRepositoryProvider);
    // Caching here means both the presenter and anything else asking for the list use case in this
    // component share one instance, built on the first get.
    this.provideModelListUseCaseProvider =
        DoubleCheck.provider(
            ModelListModule_ProvideModelListUseCaseFactory.create(
                builder.modelListModule, modelUseCaseProvider));
    // Application-wide base cache, passed to both presenters.
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // From here to the UpdateManager, most repositories follow one pattern: remote and local data
    // sources built from the data operators, combined with network status. ModelsRepository,
    // TagsRepository and OfflineRepository take the operators directly. None of these providers is
    // cached, so every UpdateManager get rebuilds the whole set.
    Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<EntityLocalDataSource> entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<EntityRepository> entityRepositoryProvider =
        EntityRepository_Factory.create(
            appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);
    // Extended-property data sources follow the same remote and local pairing as the entity ones
    // above.
    Provider<EntityExtendPropertiesRemoteDataSource>
        entityExtendPropertiesRemoteDataSourceProvider =
            EntityExtendPropertiesRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<EntityExtendPropertiesLocalDataSource>
        entityExtendPropertiesLocalDataSourceProvider =
            EntityExtendPropertiesLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<EntityExtendPropertiesRepository> entityExtendPropertiesRepositoryProvider =
        EntityExtendPropertiesRepository_Factory.create(
            appNetStatusProvider,
            entityExtendPropertiesRemoteDataSourceProvider,
            entityExtendPropertiesLocalDataSourceProvider);
    // OfflineRepository takes only the data operators, with no network status or data source
    // split.
    Provider<OfflineRepository> offlineRepositoryProvider =
        OfflineRepository_Factory.create(appDataOperatorsProvider);
    Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider =
        QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider =
        QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<QrCodeRepository> qrCodeRepositoryProvider =
        QrCodeRepository_Factory.create(
            appNetStatusProvider,
            qrCodeRemoteDataSourceProvider,
            qrCodeLocalDataSourceProvider);
    Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<SelectionSetRepostory> selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);
    Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider =
        MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<MixinLocalDataSource> mixinLocalDataSourceProvider =
        MixinLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<MixinRepository> mixinRepositoryProvider =
        MixinRepository_Factory.create(
            appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);
    // ModelsRepository and TagsRepository take data operators and network status directly, with no
    // separate data sources.
    Provider<ModelsRepository> modelsRepositoryProvider =
        ModelsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);
    Provider<TagsRepository> tagsRepositoryProvider =
        TagsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);
    Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<TraceTemplateRepository> traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
            appNetStatusProvider,
            traceTemplateRemoteDataSourceProvider,
            traceTemplateLocalDataSourceProvider);
    Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);
    Provider<TraceStateRepository> traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);
    // Gathers the data operators plus ten repositories, eleven arguments in all. Both presenters
    // receive this provider, but it is not wrapped in DoubleCheck, so each presenter get triggers
    // a separate UpdateManager request.
    Provider<UpdateManager> updateManagerProvider =
        UpdateManager_Factory.create(
            appDataOperatorsProvider,
            entityRepositoryProvider,
            entityExtendPropertiesRepositoryProvider,
            offlineRepositoryProvider,
            qrCodeRepositoryProvider,
            selectionSetRepostoryProvider,
            mixinRepositoryProvider,
            modelsRepositoryProvider,
            tagsRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider);
    // The list presenter is unscoped: each get yields a new presenter while reusing the cached
    // list use case. For example, two injected ModelListFragments get two presenters sharing one
    // ParametersUseCase.
    this.modelListPresenterProvider =
        ModelListPresenter_Factory.create(
            MembersInjectors.<ModelListPresenter>noOp(),
            provideModelListUseCaseProvider,
            appBaseCacheProvider,
            appNetStatusProvider,
            updateManagerProvider);
    // Search adapter needs only the Context, and a new one is built on each get.
    this.modelSearchAdapterProvider =
        ModelSearchAdapter_Factory.create(
            MembersInjectors.<ModelSearchAdapter>noOp(), contextProvider);
    // Argument order follows the create method's parameters (net status, presenter, adapter);
    // swapping two providers of different types would not compile, but the order still has to
    // match.
    this.modelListFragmentMembersInjector =
        ModelListFragment_MembersInjector.create(
            appNetStatusProvider, modelListPresenterProvider, modelSearchAdapterProvider);
    // Adapter for the recently opened list, built fresh per get from the Context alone.
    this.modelLastedListAdapterProvider =
        ModelLastedListAdapter_Factory.create(
            MembersInjectors.<ModelLastedListAdapter>noOp(), contextProvider);
    // History repository reads through the same open-history cache provider used by
    // ModelDataRepository, plus the data operators.
    Provider<ModelHisDataRepository> modelHisDataRepositoryProvider =
        ModelHisDataRepository_Factory.create(appDataOperatorsProvider, modelOpenHisCacheProvider);
    // Bound to IModelHisDataRepository through the module and cached, so all history use cases in
    // this component share one repository.
    this.provideModelHisListRepositoryProvider =
        DoubleCheck.provider(
            ModelListModule_ProvideModelHisListRepositoryFactory.create(
                builder.modelListModule, modelHisDataRepositoryProvider));
    // Same executor pair as ModelUseCase, but backed by the history repository.
    Provider<ModelHisUseCase> modelHisUseCaseProvider =
        ModelHisUseCase_Factory.create(
            MembersInjectors.<ModelHisUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideModelHisListRepositoryProvider);
    // Cached history ParametersUseCase; kept distinct from the list use case even though both have
    // the same type.
    this.provideModelHisListUseCaseProvider =
        DoubleCheck.provider(
            ModelListModule_ProvideModelHisListUseCaseFactory.create(
                builder.modelListModule, modelHisUseCaseProvider));
    // Unlike the list presenter, this one also receives the data operators; it shares the same
    // unscoped UpdateManager provider.
    this.modelLastedListPresenterProvider =
        ModelLastedListPresenter_Factory.create(
            MembersInjectors.<ModelLastedListPresenter>noOp(),
            provideModelHisListUseCaseProvider,
            appBaseCacheProvider,
            appNetStatusProvider,
            appDataOperatorsProvider,
            updateManagerProvider);
    // This injector takes adapter, presenter and net status in that order, which differs from the
    // list fragment injector's order.
    this.modelLastedFragmentMembersInjector =
        ModelLastedFragment_MembersInjector.create(
            modelLastedListAdapterProvider, modelLastedListPresenterProvider, appNetStatusProvider);
  }

  /**
   * Sets the fragment's injected fields; each call requests a fresh presenter and search adapter,
   * while cached use cases and repositories are shared across calls on the same component.
   */
  @Override
  public void inject(ModelListFragment modelListFragment) {
    modelListFragmentMembersInjector.injectMembers(modelListFragment);
  }

  /**
   * Same as above for the recently opened list fragment, supplying its adapter, history presenter
   * and net status.
   */
  @Override
  public void inject(ModelLastedFragment modelLastedFragment) {
    modelLastedFragmentMembersInjector.injectMembers(modelLastedFragment);
  }

  /**
   * Collects the three inputs. Each setter rejects null at once through checkNotNull, and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ModelListModule modelListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates before constructing. For example,
     * builder().fragmentModule(fm).applicationComponent(ac).build() succeeds with a default
     * ModelListModule, while leaving out applicationComponent throws IllegalStateException naming
     * that class.
     */
    public ModelListComponent build() {
      // FragmentModule has no default here and must be supplied.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // ModelListModule is optional; a no-argument instance is created when none was set.
      if (modelListModule == null) {
        this.modelListModule = new ModelListModule();
      }
      // ApplicationComponent is required because every application-level provider reads from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelListComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build() only ever sees a missing value,
     * never a null one that was passed explicitly.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Supplying a module replaces the default that build() would otherwise create.
     */
    public Builder modelListModule(ModelListModule modelListModule) {
      this.modelListModule = Preconditions.checkNotNull(modelListModule);
      return this;
    }

    /**
     * The instance is captured by each application-level factory during initialize, so it must be
     * set before build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
