/*
 * Butter Knife binder for VideoEditFragment that creates a VideoEditFragment_ViewBinding to fill
 * its view fields from the given source.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoEditFragment_ViewBinder implements ViewBinder<VideoEditFragment> {
    @Override
    public Unbinder bind(Finder finder, VideoEditFragment target, Object source) {
        return new VideoEditFragment_ViewBinding<>(target, finder, source);
    }
}
