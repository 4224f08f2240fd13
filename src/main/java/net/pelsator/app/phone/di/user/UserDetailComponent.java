/*
 * Activity-scoped Dagger component whose inject method fills the @Inject members of a given
 * UserDetailActivity.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.UserDetailActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface UserDetailComponent extends ActivityComponent {
  public void inject(UserDetailActivity userDetailsActivity);
}
