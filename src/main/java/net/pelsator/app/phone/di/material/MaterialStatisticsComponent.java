/*
 * Declares an activity-scoped injector with one inject method for
 * MaterialStatisticsFilterListActivity, inheriting the members of ActivityComponent.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.activity.MaterialStatisticsFilterListActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MaterialStatisticsComponent extends ActivityComponent {
    void inject(MaterialStatisticsFilterListActivity activity);
}
