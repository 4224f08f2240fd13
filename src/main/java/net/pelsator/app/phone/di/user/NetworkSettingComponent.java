/*
 * Declares the per-activity graph for NetworkSettingsActivity. ActivityModule and
 * NetworkSettingModule add bindings, and ApplicationComponent is a dependency that must be
 * supplied when building, source of the AppBaseCache and AppNetStatus the module re-exposes.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(modules = {ActivityModule.class, NetworkSettingModule.class}, dependencies = ApplicationComponent.class)
public interface NetworkSettingComponent extends ActivityComponent {

    /**
     * Inject NetworkSettingsActivity
     */
    void inject(NetworkSettingsActivity networkSettingsActivity);
}
