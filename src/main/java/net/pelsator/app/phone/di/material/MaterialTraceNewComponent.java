/*
 * Declares an activity-scoped Dagger component that builds its graph from MaterialTraceNewModule
 * plus ApplicationComponent bindings and fills the injectable fields of MaterialTraceNewActivity.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(modules = {MaterialTraceNewModule.class}, dependencies = {ApplicationComponent.class})
public interface MaterialTraceNewComponent extends ActivityComponent {
    void inject(MaterialTraceNewActivity newActivity);
}
