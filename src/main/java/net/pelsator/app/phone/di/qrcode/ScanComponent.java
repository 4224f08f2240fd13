/*
 * Declares an activity-scoped component, extending ActivityComponent, that can fill the injected
 * members of a ScanResultActivity.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.Component;

import net.pelsator.app.phone.modules.scan.view.ScanResultActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@Component
@PerActivity
public interface ScanComponent extends ActivityComponent {

  void inject(ScanResultActivity activity);

}
