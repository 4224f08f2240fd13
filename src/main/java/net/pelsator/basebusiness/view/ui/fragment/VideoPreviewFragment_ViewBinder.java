/*
 * Butter Knife entry point: each bind call returns a new VideoPreviewFragment_ViewBinding that
 * fills the fragment's view fields and later clears them.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPreviewFragment_ViewBinder implements ViewBinder<VideoPreviewFragment> {
    @Override
    public Unbinder bind(Finder finder, VideoPreviewFragment target, Object source) {
        return new VideoPreviewFragment_ViewBinding<VideoPreviewFragment>(target, finder, source);
    }
}
