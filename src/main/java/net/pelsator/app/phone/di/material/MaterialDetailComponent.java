/*
 * Declares an activity-scoped injector with one inject method for MaterialDetailsActivity,
 * inheriting the members of ActivityComponent.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialDetailsActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MaterialDetailComponent extends ActivityComponent {
    void inject(MaterialDetailsActivity activity);
}
