/*
 * Declares a Dagger component scoped @PerFragment, whose generated implementation fills the
 * @Inject members of the two fragment types listed below.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.fragment.SelectedCreateUserFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedUserFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

/** @see net.pelsator.app.phone.modules.user.ui.fragment.SelectedUserFragment */
@PerFragment
@Component
public interface SelectUsersComponent extends FragmentComponent {
  void inject(SelectedCreateUserFragment selectedCreateUserFragment);

  /**
   * The overload is chosen by the static argument type, so each fragment class needs its own
   * method here.
   */
  void inject(SelectedUserFragment selectedUserFragment);
}
