/*
 * Declares a fragment-scoped graph, built only from PersonalSettingsModule, that injects a
 * PersonalSettingsFragment alongside FragmentComponent's methods.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.fragment.PersonalSettingsFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component(modules = PersonalSettingsModule.class)
public interface PersonalSettingsComponent extends FragmentComponent {
    /**
     * Inject PersonalSettingsFragment
     */
    void inject(PersonalSettingsFragment personalSettingsFragment);
}
