/*
 * Wires the object graph for the sheet screens. A Builder collects a FragmentModule, an optional
 * SheetModule and an ApplicationComponent, and build() passes them to the constructor, which runs
 * initialize() once to chain providers for data sources, repositories, use cases, presenters and
 * adapters. The context, executors, cache and network status are fetched from the
 * ApplicationComponent on each request. Providers wrapped in DoubleCheck keep one instance per
 * component. Each inject overload hands a fragment to a MembersInjector that fills its members
 * from these providers, so presenters and adapters are built fresh per injection while memoized
 * bindings are shared.
 */
package net.pelsator.app.phone.di.sheet;

import android.app.Fragment;
import android.content.Context;

import com.pelsator.ibim_sheet.model.SheetRepository;
import com.pelsator.ibim_sheet.model.SheetRepository_Factory;
import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.FormsRepository;
import com.pelsator.ibim_sheet.model.form.FormsRepository_Factory;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource_Factory;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource_Factory;
import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.TemplatesRepository;
import com.pelsator.ibim_sheet.model.template.TemplatesRepository_Factory;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource_Factory;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource_Factory;
import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository;
import com.pelsator.ibim_sheet.model.templatesdir.DirsRepository_Factory;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource_Factory;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource_Factory;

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
import net.pelsator.app.data.manager.sheet.SheetManager;
import net.pelsator.app.data.manager.sheet.SheetManager_Factory;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.data.repository.sheet.SheetCommonInfoRepository;
import net.pelsator.app.data.repository.sheet.SheetCommonInfoRepository_Factory;
import net.pelsator.app.data.repository.sheet.SheetInfoRepository;
import net.pelsator.app.data.repository.sheet.SheetInfoRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.data.sheet.source.SheetDataRepository_Factory;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource_Factory;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetInfoUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetInfoUseCase_Factory;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.adapter.SheetListAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetListAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryCountPresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryCountPresenter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryLisPresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryLisPresenter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetListPresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetListPresenter_Factory;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetSelectStateFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetSelectStateFragment_MembersInjector;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsFragment_MembersInjector;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment_MembersInjector;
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
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

public final class DaggerSheetComponent implements SheetComponent {
  /**
   * Each provider and injector field below is assigned once, in initialize(), and not reassigned
   * afterwards. A field set from DoubleCheck.provider returns the same object on every get() for
   * this component, while the plain factory fields construct a new object on each get().
   */
  private Provider<Fragment> fragmentProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;
  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;
  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;
  private Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider;
  private Provider<SheetLocalDataSource> sheetLocalDataSourceProvider;
  private Provider<SheetDataRepository> sheetDataRepositoryProvider;
  private Provider<SheetInfoRepository> sheetInfoRepositoryProvider;
  /**
   * The provide* fields hold the SheetModule bindings that expose concrete repositories and data
   * sources under interface or base types. All of them are memoized, so one interface-typed
   * instance serves the whole component.
   */
  private Provider<ISheetInfoRespository> provideSheetInfoRespositoryProvider;
  private Provider<SheetCommonInfoRepository> sheetCommonInfoRepositoryProvider;
  private Provider<ISheetCommonInfoRepository> provideSheetCommonInfoRepositoryProvider;
  private Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;
  private Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;
  private Provider<MixinRepository> mixinRepositoryProvider;
  /**
   * This is a second class with the simple name MixinRepository, from data.repository.mixin, hence
   * the fully qualified type. Its provider wraps the one in the field above (see initialize).
   */
  private Provider<net.pelsator.app.data.repository.mixin.MixinRepository> mixinRepositoryProvider2;
  private Provider<IMixinRepository> provideMixinRepositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<SheetInfoUseCase> sheetInfoUseCaseProvider;
  private Provider<ParametersUseCase> provideSheetInfoUseCaseProvider;
  private Provider<TemplatesRemoteDataSource> templatesRemoteDataSourceProvider;
  private Provider<TemplatesDataSource> provideTemplatesRemoteDataSourceProvider;
  private Provider<TemplatesLocalDataSource> templatesLocalDataSourceProvider;
  private Provider<TemplatesDataSource> provideTemplatesLocalDataSourceProvider;
  private Provider<TemplatesRepository> templatesRepositoryProvider;
  private Provider<DirsRemoteDataSource> dirsRemoteDataSourceProvider;
  private Provider<DirsDataSource> provideDirsRemoteDataSourceProvider;
  private Provider<DirsLocalDataSource> dirsLocalDataSourceProvider;
  private Provider<DirsDataSource> provideDirsLocalDataSourceProvider;
  private Provider<DirsRepository> dirsRepositoryProvider;
  private Provider<FormsRemoteDataSource> formsRemoteDataSourceProvider;
  private Provider<FormsDataSource> provideFormsRemoteDataSourceProvider;
  private Provider<FormsLocalDataSource> formsLocalDataSourceProvider;
  private Provider<FormsDataSource> provideFormsLocalDataSourceProvider;
  private Provider<FormsRepository> formsRepositoryProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;
  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
  private Provider<UsersRepository> usersRepositoryProvider;
  private Provider<CacheRepostory> cacheRepostoryProvider;
  private Provider<SheetRepository> sheetRepositoryProvider;
  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;
  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;
  private Provider<EntityRepository> entityRepositoryProvider;
  private Provider<SheetManager> sheetManagerProvider;
  private Provider<SheetListPresenter> sheetListPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<SheetListAdapter> sheetListAdapterProvider;
  private Provider<SheetCategoryListAdapter> sheetCategoryListAdapterProvider;
  /**
   * There is one MembersInjector per fragment type, and the inject overloads are their only users;
   * each injector captures the providers for that fragment's members.
   */
  private MembersInjector<SheetsRelatedFragment> sheetsRelatedFragmentMembersInjector;
  private Provider<SheetCategoryAdapter> sheetCategoryAdapterProvider;
  private Provider<SheetCategoryCountPresenter> sheetCategoryCountPresenterProvider;
  private MembersInjector<SheetSelectStateFragment> sheetSelectStateFragmentMembersInjector;
  private Provider<SheetCategoryLisPresenter> sheetCategoryLisPresenterProvider;
  private MembersInjector<SheetsFragment> sheetsFragmentMembersInjector;

  /**
   * Only build() reaches this constructor, after the required inputs have been checked. The assert
   * runs only when assertions are enabled, so build() is the real guard. All wiring is delegated
   * to initialize().
   */
  private DaggerSheetComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. The caller must set fragmentModule and applicationComponent before
   * build(), or build() throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider field values as they are at that
   * moment, so every field must be assigned above the first line that passes it on, or a null
   * provider would be handed to that factory. No repository, presenter or adapter is constructed
   * here; objects are built only when an injector or a provider's get() runs.
   */
  private void initialize(final Builder builder) {  
    // Memoized, so the FragmentModule's fragment method is called at most once per component, on
    // the first get().
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Not memoized: each get() asks the application component again and passes on whatever it
    // returns. checkNotNull turns a null return into a NullPointerException carrying the message,
    // so null is never injected. Almost every data source below is built from this provider.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      // Captured when the anonymous factory is created during initialize(), so later get() calls
      // do not read the builder.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {  
        return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Passed to each repository below that pairs a remote source with a local one: selection set,
    // sheet data, mixin, templates, dirs, forms, users and entity.
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {  
        return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both selection-set sources are built from the data-operators provider. The repository at the
    // next line is not memoized, so SheetInfoRepository and SheetManager each get their own
    // SelectionSetRepostory.
    this.selectionSetRemoteDataSourceProvider = SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetLocalDataSourceProvider = SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetRepostoryProvider = SelectionSetRepostory_Factory.create(appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);
    this.sheetRemoteDataSourceProvider = SheetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.sheetLocalDataSourceProvider = SheetLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Sheet data feeds both SheetInfoRepository and SheetCommonInfoRepository. Because this
    // provider is unscoped, the two get separate SheetDataRepository instances.
    this.sheetDataRepositoryProvider = SheetDataRepository_Factory.create(sheetRemoteDataSourceProvider, sheetLocalDataSourceProvider, appNetStatusProvider);
    this.sheetInfoRepositoryProvider = SheetInfoRepository_Factory.create(appDataOperatorsProvider, selectionSetRepostoryProvider, sheetDataRepositoryProvider);
    // On the first get(), the SheetModule method receives the concrete SheetInfoRepository
    // provider and its result is cached. Every later request for ISheetInfoRespository in this
    // component returns that same object.
    this.provideSheetInfoRespositoryProvider = DoubleCheck.provider(SheetModule_ProvideSheetInfoRespositoryFactory.create(builder.sheetModule, sheetInfoRepositoryProvider));
    this.sheetCommonInfoRepositoryProvider = SheetCommonInfoRepository_Factory.create(appDataOperatorsProvider, sheetDataRepositoryProvider);
    this.provideSheetCommonInfoRepositoryProvider = DoubleCheck.provider(SheetModule_ProvideSheetCommonInfoRepositoryFactory.create(builder.sheetModule, sheetCommonInfoRepositoryProvider));
    this.mixinRemoteDataSourceProvider = MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.mixinLocalDataSourceProvider = MixinLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.mixinRepositoryProvider = MixinRepository_Factory.create(appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);
    // This wraps the earlier mixin repository together with data operators. The SheetModule
    // binding on the next line exposes it as IMixinRepository.
    this.mixinRepositoryProvider2 = net.pelsator.app.data.repository.mixin.MixinRepository_Factory.create(appDataOperatorsProvider, mixinRepositoryProvider);
    this.provideMixinRepositoryProvider = DoubleCheck.provider(SheetModule_ProvideMixinRepositoryFactory.create(builder.sheetModule, mixinRepositoryProvider2));
    // Both executors come from the application component and are used only by the SheetInfoUseCase
    // factory below.
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {  
        return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {  
        return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means SheetInfoUseCase gets only its constructor arguments and no
    // field injection afterwards. Three of those arguments are the memoized repository interfaces,
    // so every use case built here shares them.
    this.sheetInfoUseCaseProvider = SheetInfoUseCase_Factory.create(MembersInjectors.<SheetInfoUseCase>noOp(), provideSheetInfoRespositoryProvider, provideSheetCommonInfoRepositoryProvider, provideMixinRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Memoized, and all three presenter factories below take it. For example, injecting
    // SheetsRelatedFragment and then SheetsFragment with the same component gives
    // SheetListPresenter and SheetCategoryLisPresenter the same ParametersUseCase object.
    this.provideSheetInfoUseCaseProvider = DoubleCheck.provider(SheetModule_ProvideSheetInfoUseCaseFactory.create(builder.sheetModule, sheetInfoUseCaseProvider));
    this.templatesRemoteDataSourceProvider = TemplatesRemoteDataSource_Factory.create(appDataOperatorsProvider);
    // Remote and local template sources are both exposed as TemplatesDataSource.
    // TemplatesRepository tells them apart only by argument position, remote second and local
    // third, so swapping them at its create call would still compile but exchange the two sources.
    // The dirs and forms wiring below has the same shape and the same risk.
    this.provideTemplatesRemoteDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideTemplatesRemoteDataSourceFactory.create(builder.sheetModule, templatesRemoteDataSourceProvider));
    this.templatesLocalDataSourceProvider = TemplatesLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideTemplatesLocalDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideTemplatesLocalDataSourceFactory.create(builder.sheetModule, templatesLocalDataSourceProvider));
    // The repository itself is unscoped, but each new TemplatesRepository receives the same
    // memoized remote and local sources.
    this.templatesRepositoryProvider = TemplatesRepository_Factory.create(appNetStatusProvider, provideTemplatesRemoteDataSourceProvider, provideTemplatesLocalDataSourceProvider);
    this.dirsRemoteDataSourceProvider = DirsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.provideDirsRemoteDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideDirsRemoteDataSourceFactory.create(builder.sheetModule, dirsRemoteDataSourceProvider));
    this.dirsLocalDataSourceProvider = DirsLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideDirsLocalDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideDirsLocalDataSourceFactory.create(builder.sheetModule, dirsLocalDataSourceProvider));
    this.dirsRepositoryProvider = DirsRepository_Factory.create(appNetStatusProvider, provideDirsRemoteDataSourceProvider, provideDirsLocalDataSourceProvider);
    this.formsRemoteDataSourceProvider = FormsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.provideFormsRemoteDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideFormsRemoteDataSourceFactory.create(builder.sheetModule, formsRemoteDataSourceProvider));
    this.formsLocalDataSourceProvider = FormsLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideFormsLocalDataSourceProvider = DoubleCheck.provider(SheetModule_ProvideFormsLocalDataSourceFactory.create(builder.sheetModule, formsLocalDataSourceProvider));
    this.formsRepositoryProvider = FormsRepository_Factory.create(appNetStatusProvider, provideFormsRemoteDataSourceProvider, provideFormsLocalDataSourceProvider);
    // The shared cache goes to both SheetRepository and SheetManager.
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    // Unlike the other repositories here, the local source comes before the remote one. Their
    // types differ, so a swap here would not compile.
    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    // SheetRepository combines seven providers. It is not memoized, so SheetListPresenter,
    // SheetManager, SheetCategoryCountPresenter and SheetCategoryLisPresenter each receive a
    // separate instance, each with its own templates, dirs and forms repositories over the shared
    // data sources.
    this.sheetRepositoryProvider = SheetRepository_Factory.create(templatesRepositoryProvider, dirsRepositoryProvider, formsRepositoryProvider, appBaseCacheProvider, usersRepositoryProvider, appDataOperatorsProvider, cacheRepostoryProvider);
    this.entityRemoteDataSourceProvider = EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.entityLocalDataSourceProvider = EntityLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.entityRepositoryProvider = EntityRepository_Factory.create(appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);
    // Unscoped: each SheetListPresenter built by the next line gets a new SheetManager, with its
    // own SheetRepository, SelectionSetRepostory, EntityRepository and UsersRepository.
    this.sheetManagerProvider = SheetManager_Factory.create(appDataOperatorsProvider, appBaseCacheProvider, sheetRepositoryProvider, selectionSetRepostoryProvider, entityRepositoryProvider, usersRepositoryProvider);
    // The list presenter takes the shared use case plus an unshared repository and manager. The
    // no-op injector leaves it without field injection.
    this.sheetListPresenterProvider = SheetListPresenter_Factory.create(MembersInjectors.<SheetListPresenter>noOp(), provideSheetInfoUseCaseProvider, sheetRepositoryProvider, sheetManagerProvider);
    // The application context is re-read from the application component on every get(), as with
    // the other delegating factories.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {  
        return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The image loader is used, together with the context, by the three adapter factories below.
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {  
        return Preconditions.checkNotNull(applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each adapter is constructed from the context and the image loader only, with no field
    // injection after construction.
    this.sheetListAdapterProvider = SheetListAdapter_Factory.create(MembersInjectors.<SheetListAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.sheetCategoryListAdapterProvider = SheetCategoryListAdapter_Factory.create(MembersInjectors.<SheetCategoryListAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // SheetsRelatedFragment receives the list presenter and two adapters. The category list
    // adapter provider is also used for SheetsFragment, but since it is unscoped, each fragment
    // gets its own adapter.
    this.sheetsRelatedFragmentMembersInjector = SheetsRelatedFragment_MembersInjector.create(sheetListPresenterProvider, sheetListAdapterProvider, sheetCategoryListAdapterProvider);
    this.sheetCategoryAdapterProvider = SheetCategoryAdapter_Factory.create(MembersInjectors.<SheetCategoryAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // This presenter and the one at the category-list line below take the same two inputs, so both
    // share the memoized use case but not a repository.
    this.sheetCategoryCountPresenterProvider = SheetCategoryCountPresenter_Factory.create(provideSheetInfoUseCaseProvider, sheetRepositoryProvider);
    this.sheetSelectStateFragmentMembersInjector = SheetSelectStateFragment_MembersInjector.create(sheetCategoryAdapterProvider, sheetCategoryCountPresenterProvider);
    this.sheetCategoryLisPresenterProvider = SheetCategoryLisPresenter_Factory.create(provideSheetInfoUseCaseProvider, sheetRepositoryProvider);
    this.sheetsFragmentMembersInjector = SheetsFragment_MembersInjector.create(sheetCategoryListAdapterProvider, sheetCategoryLisPresenterProvider);
  }

  /**
   * Each call pulls new presenters and adapters from the unscoped providers. Injecting the same
   * fragment twice therefore assigns fresh instances again, while the memoized use case and
   * repository bindings stay the same.
   */
  @Override
  public void inject(SheetsRelatedFragment sheetsRelatedFragment) {  
    sheetsRelatedFragmentMembersInjector.injectMembers(sheetsRelatedFragment);
  }

  @Override
  public void inject(SheetSelectStateFragment sheetCategoryFragment) {  
    sheetSelectStateFragmentMembersInjector.injectMembers(sheetCategoryFragment);
  }

  @Override
  public void inject(SheetsFragment sheetsFragment) {  
    sheetsFragmentMembersInjector.injectMembers(sheetsFragment);
  }

  /**
   * Setters may be called in any order, and a later call replaces an earlier value. Whether the
   * required inputs are present is checked only in build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private SheetModule sheetModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * FragmentModule and ApplicationComponent are required; a missing one raises
     * IllegalStateException naming that type's canonical name. SheetModule is optional and
     * defaults to a new instance. Calling build() twice yields two components that share the
     * modules but keep separate memoized instances.
     */
    public SheetComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (sheetModule == null) {
        this.sheetModule = new SheetModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetComponent(this);
    }
  
    /**
     * checkNotNull rejects null at once with a NullPointerException, so a null module is reported
     * here rather than as the "must be set" error in build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    /**
     * Setting this is optional. A supplied module replaces the default that build() would
     * otherwise create.
     */
    public Builder sheetModule(SheetModule sheetModule) {  
      this.sheetModule = Preconditions.checkNotNull(sheetModule);
      return this;
    }
  
    /**
     * This component is the source of the context, cache, executors, data operators, network
     * status and image loader providers. It is read once by each delegating factory in
     * initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
