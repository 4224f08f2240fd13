/*
 * Fragment-scoped Dagger component that injects ModelSettingsFragment. DaggerCommonComponent
 * implements it and supplies the fragment's AppBaseCache from the ApplicationComponent.
 */
package net.pelsator.app.phone.di.common;

import dagger.Component;

import net.pelsator.app.phone.modules.model.ui.fragment.ModelSettingsFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

/**
 * Fragment component that injects the shared fragments.
 */
@PerFragment
@Component
public interface CommonComponent extends FragmentComponent {
    void inject(ModelSettingsFragment modelSettingsFragment);
}
