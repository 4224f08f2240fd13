/*
 * Declares the fragment-scoped injector for OfflineUploadFragment; unlike the activity components
 * beside it, it lists no ActivityModule, only OfflineUploadModule.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Component;

import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUploadFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component(modules = {OfflineUploadModule.class})
public interface OfflineUploadComponent extends FragmentComponent {

    void inject(OfflineUploadFragment offlineUploadFragment);
}
