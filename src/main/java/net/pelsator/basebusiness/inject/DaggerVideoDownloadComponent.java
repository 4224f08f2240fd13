/*
 * Implements VideoDownloadComponent for VideoPreviewFragment. The Builder takes a FragmentModule
 * and an ApplicationComponent, build() checks both are set, and initialize() wires providers. Data
 * operators and network status are asked from the ApplicationComponent on each get(), a
 * FileRepository is built from them, and a VideoDownloadPresenter from the repository and network
 * status. inject() hands the fragment to a members injector holding only the presenter provider.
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
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.download.FileRepository;
import net.pelsator.basebusiness.model.download.FileRepository_Factory;
import net.pelsator.basebusiness.presenter.VideoDownloadPresenter;
import net.pelsator.basebusiness.presenter.VideoDownloadPresenter_Factory;
import net.pelsator.basebusiness.view.ui.fragment.VideoPreviewFragment;
import net.pelsator.basebusiness.view.ui.fragment.VideoPreviewFragment_MembersInjector;

public final class DaggerVideoDownloadComponent implements VideoDownloadComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<VideoDownloadPresenter> videoDownloadPresenterProvider;

  private MembersInjector<VideoPreviewFragment> videoPreviewFragmentMembersInjector;

  private DaggerVideoDownloadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's fragment method run at most once per component instance.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Asked again on each get(); a null answer throws NullPointerException with the message below.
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

    // Both providers above must already be assigned, because the factory keeps the field values
    // passed here; unscoped, so each get() builds a new FileRepository.
    this.fileRepositoryProvider =
        FileRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    // Each VideoDownloadPresenter gets its own repository from the provider above, plus the shared
    // network status lookup.
    this.videoDownloadPresenterProvider =
        VideoDownloadPresenter_Factory.create(fileRepositoryProvider, appNetStatusProvider);

    // Only the presenter provider is handed on; the fragment's other needs are not supplied by
    // this component.
    this.videoPreviewFragmentMembersInjector =
        VideoPreviewFragment_MembersInjector.create(videoDownloadPresenterProvider);
  }

  @Override
  public void inject(VideoPreviewFragment videoPreviewFragment) {
    // Obtains a new presenter for the fragment each time it is called.
    videoPreviewFragmentMembersInjector.injectMembers(videoPreviewFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both fields must be set; a missing one throws IllegalStateException naming its class, and
     * downloadModule is not checked.
     */
    public VideoDownloadComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoDownloadComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null at once, so build() only fails for a setter never called.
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
      // Rejects null at once, so the factories built from it never call a null component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
