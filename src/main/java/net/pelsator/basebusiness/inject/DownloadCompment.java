/*
 * Declares the fragment-scoped Dagger component that takes the fragment from FragmentModule and
 * shared objects from ApplicationComponent, and fills the injected fields of FileDownloadFragment
 * and ImageFragment.
 */
package net.pelsator.basebusiness.inject;

import dagger.Component;

import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.basebusiness.view.ui.fragment.FileDownloadFragment;
import net.pelsator.basebusiness.view.ui.fragment.ImageFragment;

/**
 * Fragment-scoped component of the file download and image preview fragments.
 */
@PerFragment
@Component(modules = {FragmentModule.class, DownloadModule.class}, dependencies = ApplicationComponent.class)
public interface DownloadCompment extends FragmentComponent {

    void inject(FileDownloadFragment fileDownloadFragment);

    void inject(ImageFragment imageFragment);
}
