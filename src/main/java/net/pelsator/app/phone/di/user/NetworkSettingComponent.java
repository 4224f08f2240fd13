package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

/**
 * Activity-scoped graph whose only target is the network settings screen.
 */
@PerActivity
@Component(modules = NetworkSettingModule.class)
public interface NetworkSettingComponent extends ActivityComponent {

    /**
     * Inject NetworkSettingsActivity
     */
    void inject(NetworkSettingsActivity networkSettingsActivity);
}
