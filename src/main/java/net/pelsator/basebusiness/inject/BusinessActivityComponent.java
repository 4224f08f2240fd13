/*
 * Declares the activity-scoped Dagger component that gets the activity from ActivityModule and
 * shared objects from ApplicationComponent, and fills the injected fields of
 * ImagesPreviewActivity.
 */
package net.pelsator.basebusiness.inject;

import dagger.Component;

import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity;

/**
 * Activity-scoped component of the image preview screen.
 */
@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface BusinessActivityComponent extends ActivityComponent {

    void inject(ImagesPreviewActivity imagesPreviewActivity);
}
