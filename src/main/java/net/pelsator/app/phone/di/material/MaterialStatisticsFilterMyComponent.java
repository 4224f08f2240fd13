/*
 * Declares the activity-scoped Dagger component whose inject method fills the injectable members
 * of MaterialStatisticsMyFilterActivity.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsMyFilterActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MaterialStatisticsFilterMyComponent extends ActivityComponent {

    /**
     * Call this before the activity reads its injected members; Dagger sets them only here.
     */
    void inject(MaterialStatisticsMyFilterActivity activity);

}
