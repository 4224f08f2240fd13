/*
 * Dagger component, scoped per activity, that extends ActivityComponent and lists no modules in
 * its annotation.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Component;

import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface OfflineViewPortComponent extends ActivityComponent {
    /**
     * Fills the injectable members of the given activity.
     */
    void inject(OfflineViewPortActivity offlineViewPortActivity);
}
