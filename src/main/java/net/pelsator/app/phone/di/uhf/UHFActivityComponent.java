/*
 * Activity-scoped component contract, implemented by DaggerUHFActivityComponent, that injects
 * BimUHFActivity.
 */
package net.pelsator.app.phone.di.uhf;

import dagger.Component;

import net.pelsator.app.phone.modules.uhf.BimUHFActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface UHFActivityComponent extends ActivityComponent {
    void inject(BimUHFActivity activity);
}
