/*
 * Assembles, with Dagger's Provider and MembersInjector types, the objects that AssignToFragment,
 * FormDetailFragment and FormCreateFragment receive. Builder collects a FragmentModule, an
 * optional CommonModule and an ApplicationComponent, and build() checks them before calling the
 * private constructor. The constructor runs initialize once, which creates every provider in
 * dependency order. Application-wide objects come from the ApplicationComponent; user, template,
 * directory and form data sources feed repositories, those feed SheetRepository and the
 * presenters, and the presenters and adapters feed the fragment injectors. The inject methods only
 * delegate to those injectors, so a fragment can be injected only through an instance returned by
 * build().
 */
package com.pelsator.ibim_sheet.inject;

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
import com.pelsator.ibim_sheet.module.presenter.FormCreeatePresenter;
import com.pelsator.ibim_sheet.module.presenter.FormCreeatePresenter_Factory;
import com.pelsator.ibim_sheet.module.presenter.FormDetailPresenter;
import com.pelsator.ibim_sheet.module.presenter.FormDetailPresenter_Factory;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter_Factory;
import com.pelsator.ibim_sheet.module.ui.adapter.FilesListAdapter;
import com.pelsator.ibim_sheet.module.ui.adapter.FilesListAdapter_Factory;
import com.pelsator.ibim_sheet.module.ui.fragment.AssignToFragment;
import com.pelsator.ibim_sheet.module.ui.fragment.AssignToFragment_MembersInjector;
import com.pelsator.ibim_sheet.module.ui.fragment.FormCreateFragment;
import com.pelsator.ibim_sheet.module.ui.fragment.FormCreateFragment_MembersInjector;
import com.pelsator.ibim_sheet.module.ui.fragment.FormDetailFragment;
import com.pelsator.ibim_sheet.module.ui.fragment.FormDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

public final class DaggerCommonComponent implements CommonComponent {
  /**
   * Wrapped in DoubleCheck, so every get() on this component returns the one Fragment that the
   * FragmentModule supplied first.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private MembersInjector<AssignToFragment> assignToFragmentMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<FieldsAdapter> fieldsAdapterProvider;

  private Provider<FilesListAdapter> filesListAdapterProvider;

  /**
   * Concrete remote source built from the data operators; it is not DoubleCheck-wrapped in this
   * component, so each get() goes back to its factory.
   */
  private Provider<TemplatesRemoteDataSource> templatesRemoteDataSourceProvider;

  /**
   * Exposes the remote source under the TemplatesDataSource type. CommonModule chooses the
   * binding, and DoubleCheck caches it, so all repositories built here share one instance.
   */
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

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<SheetRepository> sheetRepositoryProvider;

  private Provider<FormDetailPresenter> formDetailPresenterProvider;

  private MembersInjector<FormDetailFragment> formDetailFragmentMembersInjector;

  private Provider<FormCreeatePresenter> formCreeatePresenterProvider;

  private MembersInjector<FormCreateFragment> formCreateFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after the required modules have been checked. The assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerCommonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw MembersInjector casts passed to the adapter and
   * presenter factories below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call below captures the provider objects passed to it at that moment. The
    // statements must stay in dependency order: a field assigned later would still be null when an
    // earlier factory captured it.
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // The field initializer copies builder.applicationComponent when this Factory is created, so
    // calling setters on the Builder afterwards does not change it. Every get() asks the component
    // again, and a null answer makes Preconditions throw NullPointerException with the message
    // shown.
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    // The local and remote user sources are both built from the same data-operators provider.
    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    // Combines network status with the local and remote user sources. Because it is not
    // DoubleCheck-wrapped, every injection point gets whatever the factory produces on that call.
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    // AssignToFragment receives only the users repository and the base cache, and none of the
    // sheet-related providers.
    this.assignToFragmentMembersInjector =
        AssignToFragment_MembersInjector.create(usersRepositoryProvider, appBaseCacheProvider);
    // Like the other bridges above, this asks the ApplicationComponent on every get() rather than
    // caching the Context.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };;
    // A no-op members injector means the factory fills nothing beyond the constructor arguments,
    // here the Context and the image loader.
    this.fieldsAdapterProvider =
        FieldsAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider, bimImageLoaderProvider);
    // Same pattern as the fields adapter, but with the Context as its only constructor dependency.
    this.filesListAdapterProvider =
        FilesListAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.templatesRemoteDataSourceProvider =
        TemplatesRemoteDataSource_Factory.create(appDataOperatorsProvider);
    // CommonModule maps the concrete remote source to the TemplatesDataSource interface, and
    // DoubleCheck caches that one result. The remote and local sources for directories and forms
    // below follow the same two-step pattern.
    this.provideTemplatesRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideTemplatesRemoteDataSourceFactory.create(
                builder.commonModule, templatesRemoteDataSourceProvider));
    this.templatesLocalDataSourceProvider =
        TemplatesLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideTemplatesLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideTemplatesLocalDataSourceFactory.create(
                builder.commonModule, templatesLocalDataSourceProvider));
    // Takes network status plus the cached remote and local sources. The argument order (status,
    // remote, local) is positional and must match the factory's create signature.
    this.templatesRepositoryProvider =
        TemplatesRepository_Factory.create(
            appNetStatusProvider,
            provideTemplatesRemoteDataSourceProvider,
            provideTemplatesLocalDataSourceProvider);
    this.dirsRemoteDataSourceProvider =
        DirsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.provideDirsRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideDirsRemoteDataSourceFactory.create(
                builder.commonModule, dirsRemoteDataSourceProvider));
    this.dirsLocalDataSourceProvider = DirsLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideDirsLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideDirsLocalDataSourceFactory.create(
                builder.commonModule, dirsLocalDataSourceProvider));
    // Same three-argument shape as the templates repository, using the cached directory sources.
    this.dirsRepositoryProvider =
        DirsRepository_Factory.create(
            appNetStatusProvider,
            provideDirsRemoteDataSourceProvider,
            provideDirsLocalDataSourceProvider);
    this.formsRemoteDataSourceProvider =
        FormsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.provideFormsRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideFormsRemoteDataSourceFactory.create(
                builder.commonModule, formsRemoteDataSourceProvider));
    this.formsLocalDataSourceProvider = FormsLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.provideFormsLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonModule_ProvideFormsLocalDataSourceFactory.create(
                builder.commonModule, formsLocalDataSourceProvider));
    // Same shape again, using the cached form sources.
    this.formsRepositoryProvider =
        FormsRepository_Factory.create(
            appNetStatusProvider,
            provideFormsRemoteDataSourceProvider,
            provideFormsLocalDataSourceProvider);
    // Built straight from the data operators, with no CommonModule binding and no DoubleCheck
    // caching.
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    // Aggregates the three sheet repositories, the base cache, the users repository, the data
    // operators and the cache repository. Its seven arguments are positional, so reordering them
    // would hand the factory the wrong provider at the same type position only if types coincide;
    // otherwise it fails to compile.
    this.sheetRepositoryProvider =
        SheetRepository_Factory.create(
            templatesRepositoryProvider,
            dirsRepositoryProvider,
            formsRepositoryProvider,
            appBaseCacheProvider,
            usersRepositoryProvider,
            appDataOperatorsProvider,
            cacheRepostoryProvider);
    // A no-op injector again means the presenter gets only its constructor argument, the
    // SheetRepository from the provider above.
    this.formDetailPresenterProvider =
        FormDetailPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), sheetRepositoryProvider);
    // FormDetailFragment gets both adapters and its presenter. fieldsAdapterProvider is also
    // passed to the FormCreateFragment injector below.
    this.formDetailFragmentMembersInjector =
        FormDetailFragment_MembersInjector.create(
            fieldsAdapterProvider, filesListAdapterProvider, formDetailPresenterProvider);
    this.formCreeatePresenterProvider =
        FormCreeatePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), sheetRepositoryProvider);
    // FormCreateFragment gets the shared fields adapter provider and its own presenter provider,
    // but no files list adapter.
    this.formCreateFragmentMembersInjector =
        FormCreateFragment_MembersInjector.create(fieldsAdapterProvider, formCreeatePresenterProvider);
  }

  /**
   * Fills the fragment's injectable members using the injector set up in initialize. The fragment
   * instance is created elsewhere and only passed in here.
   */
  @Override
  public void inject(AssignToFragment member) {
    assignToFragmentMembersInjector.injectMembers(member);
  }

  @Override
  public void inject(FormDetailFragment member) {
    formDetailFragmentMembersInjector.injectMembers(member);
  }

  @Override
  public void inject(FormCreateFragment member) {
    formCreateFragmentMembersInjector.injectMembers(member);
  }

  /**
   * Holds the inputs until build(). The constructor is private, so an instance is obtained only
   * through DaggerCommonComponent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private CommonModule commonModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order. For example, builder().applicationComponent(app).build() throws
     * IllegalStateException naming FragmentModule. If both required inputs are set and
     * commonModule is not, a default CommonModule is created. If neither required input is set,
     * the exception names FragmentModule, because that check runs first.
     */
    public CommonComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    /**
     * A null argument fails at once in Preconditions rather than later in build(). A repeated call
     * replaces the earlier value, and returning this allows chained calls.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Optional, because build() falls back to a new CommonModule when this is never called. A
     * module passed here decides which data-source instances the cached providers hold.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Required, because every app-level provider in initialize reads its objects from this
     * component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
