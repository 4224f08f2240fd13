/*
 * Declares the per-fragment component whose single inject method fills an OfflineUpdateFragment's
 * dependencies.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.Component;

import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUpdateFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component
public interface OfflineUpdateComponent extends FragmentComponent {
    void inject(OfflineUpdateFragment offlineUpdateFragment);
}
