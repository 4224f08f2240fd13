/*
 * Connects VideoPreviewFragment's seven view fields to views found in source by id, and clears
 * them on unbind. The constructor runs every lookup at once; unbind nulls the same seven fields
 * and then its own target.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.view.widget.FullScreenVideoView;
import net.pelsator.basebusiness.view.widget.VideoController;

public class VideoPreviewFragment_ViewBinding<T extends VideoPreviewFragment> implements Unbinder {
    protected T target;

    public VideoPreviewFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, naming the field
        // in the message.
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullScreenVideoView.class);
        target.vcPlay = finder.findRequiredViewAsType(source, R.id.mb_play, "field 'vcPlay'", VideoController.class);
        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rltop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
        target.rlMbPlay = finder.findRequiredViewAsType(source, R.id.rv_mb_play, "field 'rlMbPlay'", RelativeLayout.class);
        target.imgVideoPlay = finder.findRequiredViewAsType(source, R.id.img_video_play, "field 'imgVideoPlay'", ImageView.class);
        target.pgLoad = finder.findRequiredViewAsType(source, R.id.pg_display, "field 'pgLoad'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoView = null;
        target.vcPlay = null;
        target.ivBack = null;
        target.rltop = null;
        target.rlMbPlay = null;
        target.imgVideoPlay = null;
        target.pgLoad = null;

        this.target = null;
    }
}
