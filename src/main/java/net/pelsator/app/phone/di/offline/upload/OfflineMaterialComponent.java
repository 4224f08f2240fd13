/*
 * Declares the activity-scoped injector for OfflineMaterialActivity, combining ActivityModule with
 * OfflineMaterialModule under the PerActivity scope that module's bindings carry.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Component;

import net.pelsator.app.phone.modules.offline.ui.activity.OfflineMaterialActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;

@PerActivity
@Component(modules = {ActivityModule.class, OfflineMaterialModule.class})
public interface OfflineMaterialComponent extends ActivityComponent {

    void inject(OfflineMaterialActivity offlineMaterialActivity);

}
