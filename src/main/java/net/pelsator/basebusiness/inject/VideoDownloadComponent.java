/*
 * Declares the fragment-scoped component whose only injection target is VideoPreviewFragment,
 * filled when inject() runs.
 */
package net.pelsator.basebusiness.inject;

import dagger.Component;

import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.basebusiness.view.ui.fragment.VideoPreviewFragment;

/**
 * Fragment-scoped component of the video preview fragment.
 */
@PerFragment
@Component
public interface VideoDownloadComponent extends FragmentComponent {

    void inject(VideoPreviewFragment videoPreviewFragment);
}
