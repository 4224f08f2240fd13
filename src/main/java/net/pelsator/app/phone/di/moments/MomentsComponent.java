/*
 * Declares the per-fragment injector for the two moments fragments; DaggerMomentsComponent
 * implements it and fills both fragments from the same presenter, adapter and cache providers.
 */
package net.pelsator.app.phone.di.moments;

import dagger.Component;

import net.pelsator.app.phone.modules.moments.ui.fragment.MomentMainFragment;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentsFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component
public interface MomentsComponent extends FragmentComponent {

    /**
     * Inject the {@link MomentMainFragment} .
     * @param momentFragment
     */
    void inject(MomentMainFragment momentFragment);
    void inject(MomentsFragment momentsFragment);
}
