/*
 * Declares the PerActivity-scoped component that DaggerMainComponent implements to inject
 * MainActivity and NoticeNumFragment.
 */
package net.pelsator.app.phone.di.main;

import dagger.Component;

import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.message.ui.fragment.NoticeNumFragment;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface MainComponent extends ActivityComponent {
    void inject(MainActivity mainActivity);

    void inject(NoticeNumFragment fragment);
}
