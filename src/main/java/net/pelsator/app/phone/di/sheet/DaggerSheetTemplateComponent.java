/*
 * Builds the objects that fill a SheetTemplateListFragment's injected fields. A Builder collects
 * an ApplicationComponent and a SheetTemplateModule, and the private constructor wires every
 * Provider once in initialize. Then inject hands the fragment to a members injector, which pulls a
 * template adapter, a presenter and a directory adapter from those providers. Application-wide
 * services (context, image loader, executors, data operators, network status) are read from the
 * ApplicationComponent each time such a provider's get runs. Sheet data flows from remote and
 * local sources through SheetDataRepository and SheetCategoryRepository into a use case that the
 * presenter receives; only the category repository binding and the use case binding are cached per
 * component.
 */
package net.pelsator.app.phone.di.sheet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetCategoryRepository;
import net.pelsator.app.data.repository.sheet.SheetCategoryRepository_Factory;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.data.sheet.source.SheetDataRepository_Factory;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource_Factory;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetTemplateUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetTemplateUseCase_Factory;
import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateDirAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateDirAdapter_Factory;
import net.pelsator.app.phone.modules.sheet.presenter.SheetTemplatePresenter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetTemplatePresenter_Factory;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetTemplateListFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetTemplateListFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;

public final class DaggerSheetTemplateComponent implements SheetTemplateComponent {
  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<SheetTemplateAdapter> sheetTemplateAdapterProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider;

  private Provider<SheetLocalDataSource> sheetLocalDataSourceProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<SheetDataRepository> sheetDataRepositoryProvider;

  private Provider<SheetCategoryRepository> sheetCategoryRepositoryProvider;

  private Provider<ISheetCategoryRepository> provideSheetCategoryRepositoryProvider;

  private Provider<SheetTemplateUseCase> sheetTemplateUseCaseProvider;

  private Provider<ParametersUseCase> provideSheetTemplateUseCaseProvider;

  private Provider<SheetTemplatePresenter> sheetTemplatePresenterProvider;

  private Provider<SheetTemplateDirAdapter> sheetTemplateDirAdapterProvider;

  private MembersInjector<SheetTemplateListFragment> sheetTemplateListFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing
   * ApplicationComponent, so the anonymous factories in initialize hold a non-null component.
   */
  private DaggerSheetTemplateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is assigned before any later create call that is
   * passed it, because create takes the field's current value; moving sheetDataRepositoryProvider
   * above the two data-source providers, for example, would hand it null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.applicationComponent in its instance initializer and
    // calls the matching component method on every get; a null result fails at once inside
    // checkNotNull instead of being injected.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the adapter receives only its constructor arguments,
    // context and image loader, and a new adapter is created on each get.
    this.sheetTemplateAdapterProvider =
        SheetTemplateAdapter_Factory.create(
            MembersInjectors.<SheetTemplateAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The remote and local sources both depend only on the app data operators, and neither is
    // cached, so each repository built below gets its own pair.
    this.sheetRemoteDataSourceProvider =
        SheetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.sheetLocalDataSourceProvider =
        SheetLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository is given both sources plus AppNetStatus; how it chooses between them is
    // decided inside SheetDataRepository.
    this.sheetDataRepositoryProvider =
        SheetDataRepository_Factory.create(
            sheetRemoteDataSourceProvider, sheetLocalDataSourceProvider, appNetStatusProvider);

    this.sheetCategoryRepositoryProvider =
        SheetCategoryRepository_Factory.create(appDataOperatorsProvider, sheetDataRepositoryProvider);

    // DoubleCheck memoizes the module's result, so every use of ISheetCategoryRepository within
    // one component instance gets the same object, created on the first get; the unscoped
    // sheetCategoryRepositoryProvider underneath is called only that once.
    this.provideSheetCategoryRepositoryProvider =
        DoubleCheck.provider(
            SheetTemplateModule_ProvideSheetCategoryRepositoryFactory.create(
                builder.sheetTemplateModule, sheetCategoryRepositoryProvider));

    this.sheetTemplateUseCaseProvider =
        SheetTemplateUseCase_Factory.create(
            MembersInjectors.<SheetTemplateUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideSheetCategoryRepositoryProvider);

    // Also memoized, so every presenter built by this component shares one ParametersUseCase,
    // itself assembled from the two executors and the cached category repository.
    this.provideSheetTemplateUseCaseProvider =
        DoubleCheck.provider(
            SheetTemplateModule_ProvideSheetTemplateUseCaseFactory.create(
                builder.sheetTemplateModule, sheetTemplateUseCaseProvider));

    this.sheetTemplatePresenterProvider =
        SheetTemplatePresenter_Factory.create(provideSheetTemplateUseCaseProvider);

    this.sheetTemplateDirAdapterProvider =
        SheetTemplateDirAdapter_Factory.create(
            MembersInjectors.<SheetTemplateDirAdapter>noOp(), contextProvider);

    // Created last because it needs the three providers above; it is the only field that inject
    // reads.
    this.sheetTemplateListFragmentMembersInjector =
        SheetTemplateListFragment_MembersInjector.create(
            sheetTemplateAdapterProvider,
            sheetTemplatePresenterProvider,
            sheetTemplateDirAdapterProvider);
  }

  @Override
  public void inject(SheetTemplateListFragment sheetTemplateListFragment) {
    // Fills the fragment's members with a fresh get on each provider; injecting twice yields new
    // adapters and a new presenter but the same cached use case.
    sheetTemplateListFragmentMembersInjector.injectMembers(sheetTemplateListFragment);
  }

  /**
   * Fluent builder in which applicationComponent is required and sheetTemplateModule is optional.
   */
  public static final class Builder {
    private SheetTemplateModule sheetTemplateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SheetTemplateComponent build() {
      // A missing module is replaced by a default instance, so sheetTemplateModule(...) is needed
      // only to supply a different one.
      if (sheetTemplateModule == null) {
        this.sheetTemplateModule = new SheetTemplateModule();
      }
      // The missing dependency is reported at build time, naming the type, rather than on the
      // first injection.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSheetTemplateComponent(this);
    }

    public Builder sheetTemplateModule(SheetTemplateModule sheetTemplateModule) {
      // Null is rejected here at once, so a null module can never reach build's default check
      // unnoticed.
      this.sheetTemplateModule = Preconditions.checkNotNull(sheetTemplateModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The argument is null-checked and then dropped; nothing built in initialize reads it, so
     * calling this has no effect beyond that check.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
