/*
 * Implements BusinessActivityComponent by wiring providers by hand. A Builder collects an
 * ActivityModule and an ApplicationComponent, build() checks that both are set, and initialize()
 * turns them into providers. The image loader, cache and network status are asked from the
 * ApplicationComponent on every get(), and the presenter provider combines those three. inject()
 * passes ImagesPreviewActivity to a members injector that receives the image loader and presenter
 * providers; each build() yields its own set of providers.
 */
package net.pelsator.basebusiness.inject;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.presenter.ImageDownloadPresenter;
import net.pelsator.basebusiness.presenter.ImageDownloadPresenter_Factory;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity_MembersInjector;

public final class DaggerBusinessActivityComponent implements BusinessActivityComponent {
  private Provider<Activity> activityProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<ImageDownloadPresenter> imageDownloadPresenterProvider;

  private MembersInjector<ImagesPreviewActivity> imagesPreviewActivityMembersInjector;

  private DaggerBusinessActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so the module's activity method runs at most once per
    // component instance and every later get() returns that same Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get() asks the ApplicationComponent again; a null answer throws NullPointerException
    // with the message below instead of reaching an injected field.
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

    // The three providers must be assigned before this line, because the factory keeps the field
    // values it is given now; unscoped, so each get() builds a new ImageDownloadPresenter.
    this.imageDownloadPresenterProvider =
        ImageDownloadPresenter_Factory.create(
            appBaseCacheProvider, bimImageLoaderProvider, appNetStatusProvider);

    // The injector receives providers, not instances, so the loader and presenter are obtained
    // only when inject() runs.
    this.imagesPreviewActivityMembersInjector =
        ImagesPreviewActivity_MembersInjector.create(
            bimImageLoaderProvider, imageDownloadPresenterProvider);
  }

  @Override
  public void inject(ImagesPreviewActivity imagesPreviewActivity) {
    imagesPreviewActivityMembersInjector.injectMembers(imagesPreviewActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one throws IllegalStateException naming the
     * class, e.g. build() without applicationComponent(...) fails with
     * "net.pelsator.base.inject.ApplicationComponent must be set".
     */
    public BusinessActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessActivityComponent(this);
    }

    /**
     * Rejects null at once, so build() fails only for a setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
