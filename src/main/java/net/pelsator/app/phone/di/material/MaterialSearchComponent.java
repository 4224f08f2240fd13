/*
 * Declares an activity-scoped injector for MaterialSearchActivity, combining ActivityModule and
 * MaterialSearchModule with bindings exposed by ApplicationComponent.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * ApplicationComponent is listed as a dependency, so an instance of it must be supplied when this
 * component is built.
 */
@PerActivity
@Component(modules = {ActivityModule.class, MaterialSearchModule.class}, dependencies = ApplicationComponent.class)
public interface MaterialSearchComponent extends ActivityComponent {
    void inject(MaterialSearchActivity activity);
}
