/*
 * Implements DownloadCompment for two fragments. The Builder takes a FragmentModule and an
 * ApplicationComponent, build() checks both, and initialize() wires providers from them. Data
 * operators, network status and the image loader are asked from the ApplicationComponent on each
 * get(); a FileRepository is built from operators and network status, and a FileDownloadPresenter
 * from operators, repository and status. FileDownloadFragment receives network status and the
 * presenter through its members injector, ImageFragment only the image loader.
 */
package net.pelsator.basebusiness.inject;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.download.FileRepository;
import net.pelsator.basebusiness.model.download.FileRepository_Factory;
import net.pelsator.basebusiness.presenter.FileDownloadPresenter;
import net.pelsator.basebusiness.presenter.FileDownloadPresenter_Factory;
import net.pelsator.basebusiness.view.ui.fragment.FileDownloadFragment;
import net.pelsator.basebusiness.view.ui.fragment.FileDownloadFragment_MembersInjector;
import net.pelsator.basebusiness.view.ui.fragment.ImageFragment;
import net.pelsator.basebusiness.view.ui.fragment.ImageFragment_MembersInjector;

public final class DaggerDownloadCompment implements DownloadCompment {
  private Provider<Fragment> fragmentProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<FileDownloadPresenter> fileDownloadPresenterProvider;

  private MembersInjector<FileDownloadFragment> fileDownloadFragmentMembersInjector;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private MembersInjector<ImageFragment> imageFragmentMembersInjector;

  private DaggerDownloadCompment(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized by DoubleCheck, so the module's fragment method runs at most once for this
    // component instance.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Every get() goes back to the ApplicationComponent; a null answer becomes a
    // NullPointerException with the message below.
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

    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after both of its providers, because the factory keeps the field values passed here;
    // being unscoped, each get() creates a new FileRepository.
    this.fileRepositoryProvider =
        FileRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    // Each presenter built here asks fileRepositoryProvider for its repository, so two presenters
    // never share one repository from this component.
    this.fileDownloadPresenterProvider =
        FileDownloadPresenter_Factory.create(
            appDataOperatorsProvider, fileRepositoryProvider, appNetStatusProvider);

    // FileDownloadFragment gets network status and the presenter; the image loader provider is not
    // needed by this injector.
    this.fileDownloadFragmentMembersInjector =
        FileDownloadFragment_MembersInjector.create(
            appNetStatusProvider, fileDownloadPresenterProvider);

    // Only ImageFragment's injector uses this provider, so it only has to be assigned before the
    // next line.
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

    this.imageFragmentMembersInjector = ImageFragment_MembersInjector.create(bimImageLoaderProvider);
  }

  @Override
  public void inject(FileDownloadFragment fileDownloadFragment) {
    // Each call obtains a fresh FileDownloadPresenter, with its own FileRepository, since none of
    // these providers is scoped.
    fileDownloadFragmentMembersInjector.injectMembers(fileDownloadFragment);
  }

  @Override
  public void inject(ImageFragment imageFragment) {
    imageFragmentMembersInjector.injectMembers(imageFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * fragmentModule and applicationComponent are required; downloadModule may be left out without
     * affecting build().
     */
    public DownloadCompment build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadCompment(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is rejected here rather than later in build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Nothing in this component comes from DownloadModule; the argument is only null-checked.
     */
    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here, so the anonymous factories never hold a null reference.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
