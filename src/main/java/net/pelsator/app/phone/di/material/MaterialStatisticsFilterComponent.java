/*
 * Declares the activity-scoped Dagger component whose inject method fills the injectable members
 * of the project filter activity from this graph.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsProjectFilterActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MaterialStatisticsFilterComponent extends ActivityComponent {

    void inject(MaterialStatisticsProjectFilterActivity activity);
}
