/*
 * Builds the dependency graph behind two screens, CustomSheetTemplateActivity and
 * FormDetailActivity, and fills their injected fields. The Builder collects an ActivityModule, an
 * optional CommonActivityModule and an ApplicationComponent, and build() checks them before
 * creating the component. The constructor runs initialize, which links providers in a chain:
 * app-wide objects taken from the ApplicationComponent feed the data sources, the data sources
 * feed the template, dir, form and user repositories, those feed SheetRepository, and
 * SheetRepository feeds TemplatePresenter. initialize only wires the providers; objects are made
 * when a provider's get() runs, which happens during the two inject calls.
 */
package com.pelsator.ibim_sheet.inject;

import android.app.Activity;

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
import com.pelsator.ibim_sheet.module.presenter.TemplatePresenter;
import com.pelsator.ibim_sheet.module.presenter.TemplatePresenter_Factory;
import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity;
import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity_MembersInjector;
import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;
import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

/**
 * Each instance holds its own provider graph, so objects cached through DoubleCheck are shared
 * only among injections made by the same component instance.
 */
public final class DaggerCommonActivityComponent implements CommonActivityComponent {
  private MembersInjector<CustomSheetTemplateActivity> customSheetTemplateActivityMembersInjector;

  private MembersInjector<FormDetailActivity> formDetailActivityMembersInjector;

  private Provider<TemplatePresenter> templatePresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<TemplatesRemoteDataSource> templatesRemoteDataSourceProvider;

  /**
   * Typed as the TemplatesDataSource interface rather than the concrete class, because the
   * repository takes its sources through the module's binding.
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

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<SheetRepository> sheetRepositoryProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing ActivityModule or
   * ApplicationComponent; the assert fires only when assertions are enabled.
   */
  private DaggerCommonActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider references it is given at that moment,
   * so a provider must be assigned before any later step that passes it on. For example, moving
   * the sheetRepositoryProvider step above the templatesRepositoryProvider step would hand a null
   * provider to SheetRepository_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes: the first get() asks the module for the Activity, and every later
    // get() on this component returns that same object.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The anonymous factory copies builder.applicationComponent when it is built, so later changes
    // to the builder do not reach it. Each get() asks the ApplicationComponent again, and a null
    // answer throws NullPointerException with the given message instead of injecting null.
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

    // FormDetailActivity needs only AppBaseCache, so its injector can be created as soon as that
    // provider exists.
    this.formDetailActivityMembersInjector =
        FormDetailActivity_MembersInjector.create(appBaseCacheProvider);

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

    // The concrete remote source is built from AppDataOperatorsImpl; the next step binds it to the
    // TemplatesDataSource interface through the module.
    this.templatesRemoteDataSourceProvider =
        TemplatesRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // Because of the DoubleCheck wrapper, every TemplatesRepository made by this component shares
    // one remote source instance.
    this.provideTemplatesRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideTemplatesRemoteDataSourceFactory.create(
                builder.commonActivityModule, templatesRemoteDataSourceProvider));

    this.templatesLocalDataSourceProvider =
        TemplatesLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.provideTemplatesLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideTemplatesLocalDataSourceFactory.create(
                builder.commonActivityModule, templatesLocalDataSourceProvider));

    // The repository itself is not wrapped in DoubleCheck here, so this component does not cache
    // it. It receives network status, then the remote source, then the local source, and the dir
    // and form repositories below follow the same order.
    this.templatesRepositoryProvider =
        TemplatesRepository_Factory.create(
            appNetStatusProvider,
            provideTemplatesRemoteDataSourceProvider,
            provideTemplatesLocalDataSourceProvider);

    this.dirsRemoteDataSourceProvider =
        DirsRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.provideDirsRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideDirsRemoteDataSourceFactory.create(
                builder.commonActivityModule, dirsRemoteDataSourceProvider));

    this.dirsLocalDataSourceProvider =
        DirsLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.provideDirsLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideDirsLocalDataSourceFactory.create(
                builder.commonActivityModule, dirsLocalDataSourceProvider));

    this.dirsRepositoryProvider =
        DirsRepository_Factory.create(
            appNetStatusProvider,
            provideDirsRemoteDataSourceProvider,
            provideDirsLocalDataSourceProvider);

    this.formsRemoteDataSourceProvider =
        FormsRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.provideFormsRemoteDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideFormsRemoteDataSourceFactory.create(
                builder.commonActivityModule, formsRemoteDataSourceProvider));

    this.formsLocalDataSourceProvider =
        FormsLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.provideFormsLocalDataSourceProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideFormsLocalDataSourceFactory.create(
                builder.commonActivityModule, formsLocalDataSourceProvider));

    this.formsRepositoryProvider =
        FormsRepository_Factory.create(
            appNetStatusProvider,
            provideFormsRemoteDataSourceProvider,
            provideFormsLocalDataSourceProvider);

    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // User sources skip the module binding and DoubleCheck and go straight to the repository.
    // Their argument order is local then remote, the reverse of the template, dir and form
    // repositories, so the order must match UsersRepository's own constructor.
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(appDataOperatorsProvider);

    // SheetRepository gathers seven providers: three domain repositories, the shared cache, users,
    // data operators and the cache repository.
    this.sheetRepositoryProvider =
        SheetRepository_Factory.create(
            templatesRepositoryProvider,
            dirsRepositoryProvider,
            formsRepositoryProvider,
            appBaseCacheProvider,
            usersRepositoryProvider,
            appDataOperatorsProvider,
            cacheRepostoryProvider);

    // MembersInjectors.noOp() means no fields are filled on the presenter after it is constructed;
    // its SheetRepository arrives through sheetRepositoryProvider.
    this.templatePresenterProvider =
        TemplatePresenter_Factory.create(
            MembersInjectors.noOp(), sheetRepositoryProvider);

    // On each injection the presenter provider builds a new presenter and a new SheetRepository
    // chain. Only the DoubleCheck-wrapped data sources and whatever the ApplicationComponent
    // returns are reused between calls.
    this.customSheetTemplateActivityMembersInjector =
        CustomSheetTemplateActivity_MembersInjector.create(templatePresenterProvider);
  }

  @Override
  public void inject(FormDetailActivity previewActivity) {
    formDetailActivityMembersInjector.injectMembers(previewActivity);
  }

  @Override
  public void inject(CustomSheetTemplateActivity customSheetTemplateActivity) {
    customSheetTemplateActivityMembersInjector.injectMembers(customSheetTemplateActivity);
  }

  /**
   * Setters reject null at once, so a bad argument fails at the call that passed it rather than
   * later in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CommonActivityModule commonActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().activityModule(m).applicationComponent(c).build() succeeds with a default
     * CommonActivityModule. Leaving out applicationComponent throws IllegalStateException whose
     * message starts with that interface's canonical name.
     */
    public CommonActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // CommonActivityModule is the only optional part; a fresh instance is created when none was
      // supplied.
      if (commonActivityModule == null) {
        this.commonActivityModule = new CommonActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, and initialize reads its fields, so the checks above must
      // finish before this call.
      return new DaggerCommonActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      this.commonActivityModule = Preconditions.checkNotNull(commonActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
