/*
 * Fills VideoEditFragment's videoView and cutTimeVideoView from the source views by ID;
 * findRequiredViewAsType fails when either view is missing or has the wrong type.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class VideoEditFragment_ViewBinding<T extends VideoEditFragment> implements Unbinder {

    protected T target;

    public VideoEditFragment_ViewBinding(T target, Finder finder, Object source){

        this.target = target;

        target.videoView = finder.findRequiredViewAsType(source, R.id.vv_play, "field 'videoView'", VideoView.class);
        target.cutTimeVideoView = finder.findRequiredViewAsType(source, R.id.cut_time_videoview, "field 'cutTimeVideoView'", CutTimeVideoView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one clears target; both fields are nulled so
        // the fragment keeps no stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoView = null;
        target.cutTimeVideoView = null;

        this.target = null;
    }
}
