/*
 * Declares the activity-scoped Dagger component whose inject method fills the injectable members
 * of the model statistics activity.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsModelActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MaterialStatisticsModelComponent extends ActivityComponent {

    /**
     * Call this before the activity reads its injected members; Dagger assigns them here.
     */
    void inject(MaterialStatisticsModelActivity activity);
}
