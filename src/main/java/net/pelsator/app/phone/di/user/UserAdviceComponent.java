/*
 * Activity-scoped Dagger component that fills the @Inject members of a CustomerAdvicesActivity
 * passed to inject.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.CustomerAdvicesActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface UserAdviceComponent extends ActivityComponent {
  void inject(CustomerAdvicesActivity customerAdviceActivity);
}
