/*
 * Declares the per-activity injector that fills a MomentDetailActivity; its @Component lists no
 * modules or dependencies.
 */
package net.pelsator.app.phone.di.moments;

import dagger.Component;

import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MomentDetailComponent extends ActivityComponent {

    void inject(MomentDetailActivity activity);
}
