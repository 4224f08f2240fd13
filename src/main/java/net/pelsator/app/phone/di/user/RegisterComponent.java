/*
 * Declares one per-activity graph, built only from RegisterModule, that can inject the three
 * registration step activities and CompleteUserInfoActivity. Objects cached under @PerActivity are
 * shared only among injections made through the same component instance, so separate instances
 * never share them.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.CompleteUserInfoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepThreeActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepTwoActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component(modules = RegisterModule.class)
public interface RegisterComponent extends ActivityComponent{
    /**
     * Inject RegisterStepOneActivity
     */
    void inject(RegisterStepOneActivity registerStepOneActivity);

    /**
     * Inject RegisterStepTwoActivity
     */
    void inject(RegisterStepTwoActivity registerStepTwoActivity);

    /**
     * Inject RegisterStepThreeActivity
     */
    void inject(RegisterStepThreeActivity registerStepThreeActivity);

    /**
     * Inject CompleteUserInfoActivity
     */
    void inject(CompleteUserInfoActivity completeUserInfoActivity);

}
