/*
 * Declares the activity-scoped injector for OfflineTopicListActivity, drawing on ActivityModule
 * and OfflineTopicModule under the PerActivity scope those bindings use.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Component;

import net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;

@PerActivity
@Component(modules = {ActivityModule.class, OfflineTopicModule.class})
public interface OfflineTopicComponent extends ActivityComponent {

    void inject(OfflineTopicListActivity offlineTopicListActivity);
}
