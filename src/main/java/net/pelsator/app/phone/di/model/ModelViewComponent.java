/*
 * Declares an activity-scoped component joining ActivityModule and ModelViewModule with what
 * ApplicationComponent exports.
 */
package net.pelsator.app.phone.di.model;

import dagger.Component;

import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(modules = {ActivityModule.class, ModelViewModule.class},dependencies = ApplicationComponent.class)
public interface ModelViewComponent extends ActivityComponent {
    // Fills the activity's injectable members from this graph.
    void inject(ModelViewActivity modelViewActivity);
}
