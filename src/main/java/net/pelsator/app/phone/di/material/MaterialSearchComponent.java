package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

/**
 * Activity-scoped component for the material search screen.
 */
@PerActivity
@Component
public interface MaterialSearchComponent extends ActivityComponent {
    void inject(MaterialSearchActivity activity);
}
