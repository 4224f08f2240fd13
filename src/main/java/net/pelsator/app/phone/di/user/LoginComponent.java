/*
 * Declares a per-activity graph, built only from LoginModule, that injects a LoginFragment in
 * addition to ActivityComponent's methods.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.fragment.LoginFragment;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component(modules = LoginModule.class)
public interface LoginComponent extends ActivityComponent {

    /**
     * Inject LoginFragment
     */
    void inject(LoginFragment fragment);
}
