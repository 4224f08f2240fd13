/*
 * Plays one video full screen with a custom controller, taking its source from the "path" and
 * "url" arguments. onCreate picks the source: a local file that exists becomes a FileProvider
 * content URI, otherwise a non-empty url is parsed. When no URI results, initCustomVideoView asks
 * VideoDownloadPresenter to download the url, and previewVideo later plays a file by path;
 * otherwise playVideo starts at once. One Handler runs two runnables: one acts on the overlay bars
 * 5000 ms after preparing or after a seek ends, the other pushes the playback position to the
 * controller every 100 ms until onDestroy clears the queue.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.io.File;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.inject.DaggerVideoDownloadComponent;
import net.pelsator.basebusiness.inject.DownloadModule;
import net.pelsator.basebusiness.inject.VideoDownloadComponent;
import net.pelsator.basebusiness.presenter.VideoDownloadPresenter;
import net.pelsator.basebusiness.view.contract.IVideoDownloadContract;
import net.pelsator.basebusiness.view.widget.BottomDialog;
import net.pelsator.basebusiness.view.widget.FullScreenVideoView;
import net.pelsator.basebusiness.view.widget.VideoController;

/**
 * description:视频预览页面
 */

public class VideoPreviewFragment extends BaseComponentFragment implements View.OnClickListener, IVideoDownloadContract.IVideoDownLoadView
        , VideoController.onPlayerButtonClickListener, VideoController.onSeekChangeListener, VideoController.onVideoPlayListener {
    @Inject
    VideoDownloadPresenter mPresenter;
    @BindView(R.id.video_view)
    FullScreenVideoView videoView;
    @BindView(R.id.mb_play)
    VideoController vcPlay;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rltop;
    @BindView(R.id.rv_mb_play)
    RelativeLayout rlMbPlay;
    @BindView(R.id.img_video_play)
    ImageView imgVideoPlay;
    @BindView(R.id.pg_display)
    ProgressBar pgLoad;

    /**
     * Stays null when neither an existing file nor a non-empty url was given, which sends
     * initCustomVideoView down the download route.
     */
    private Uri uri;
    private String url;
    private String path;
    private BottomDialog mDialog;
    /**
     * Bound to the looper of the thread that creates the fragment; onDestroy removes every pending
     * message and runnable from it.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted 5000 ms after preparation and after each seek ends, and cancelled when a seek starts.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.showOrHide();
        }
    };
    /**
     * Reschedules itself every 100 ms and sends position and buffer percentage only while playing,
     * but keeps rescheduling while paused, so it runs until onDestroy removes it.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                vcPlay.setCurrentTime(videoView.getCurrentPosition(), videoView.getBufferPercentage());
            }
            mHandler.postDelayed(this, 100);
        }
    };

    public static VideoPreviewFragment newInstance(Bundle bundle) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        VideoDownloadComponent component = DaggerVideoDownloadComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .downloadModule(new DownloadModule()).build();
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = getArguments().getString("path");
            url = getArguments().getString("url");
            // A local path wins over url only if the file exists; for example, path "/x.mp4"
            // missing with url set means the url is parsed instead. getUriForFile throws unless a
            // provider with authority package name plus ".provider" is declared.
            if (!TextUtils.isEmpty(path) && BimFileUtils.existFiles(path)) {
                uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(path));
            } else if (!TextUtils.isEmpty(url)) {
                uri = Uri.parse(url);
            }
            setHasOptionsMenu(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.activity_video_preview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only when both arguments are empty is nothing set up: the error toast shows and the
        // player stays idle.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(path)) {
            showToastMessage(R.string.msg_file_load_error);
        } else {
            initCustomVideoView();
        }


    }

    private void initCustomVideoView() {
        // The spinner stays visible until onVideoPlay or one of the showError methods hides it.
        pgLoad.setVisibility(View.VISIBLE);

        videoView.prepare(rltop, rlMbPlay);
        ivBack.setOnClickListener(this);
        vcPlay.setVideoView(videoView);
        vcPlay.setonSeekChangeListener(this);
        vcPlay.setonPlayerButtonClickListener(this);
        vcPlay.setOnVideoPlayListener(this);
        imgVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    vcPlay.setBPuase(true);
                    imgVideoPlay.setVisibility(View.VISIBLE);
                } else {
                    videoView.start();
                    // Completion resets the controller time to 0, so pressing play after the end
                    // also calls begin(null), just as on the first start.
                    int current = vcPlay.getCurrentTime();
                    if (current == 0) {
                        videoView.begin(null);
                    }
                    vcPlay.setBPuase(false);
                    imgVideoPlay.setVisibility(View.GONE);
                }
            }
        });
        // Without a URI the video must be downloaded first; the long-press save dialog is offered
        // only on this route and is built on first use.
        if (uri == null) {
            videoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mDialog == null) {
                        initDialog();
                    }
                    if (!mDialog.isShowing()) {
                        mDialog.show();
                    }
                    return true;
                }
            });
            // The view is attached to the presenter before the download request, so results can
            // reach this fragment.
            mPresenter.setAssociatedView(this);
            mPresenter.downLoadVideo(url);
        } else {
            playVideo(uri);
        }
    }

    private void initDialog() {
        mDialog = new BottomDialog(context());
        mDialog.setOwnerActivity(getActivity());
        View view = View.inflate(context(), R.layout.dialog_bottom_save, null);
        mDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        mDialog.setBackable(true);
        TextView tvSaveVideo = (TextView) view.findViewById(R.id.tv_save);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSaveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves from the url argument, not from the file being played.
                mPresenter.saveVideo(url);
                mDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Replaces the source; it only affects playback if set before initCustomVideoView reads uri.
     */
    public void setData(Uri data) {
        this.uri = data;
    }


    @Override
    public void onDestroy() {
        // Removing all callbacks stops refreshRunnable's endless rescheduling and keeps both
        // runnables from touching views after destruction.
        mPresenter.destroy();
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void playVideo(Uri uri) {
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once prepared, the duration is known and handed to the controller; the hide
                // timer is removed before reposting so repeated preparation leaves one pending
                // hide, then the refresh loop starts.
                videoView.begin(mp);
                vcPlay.setDuration(videoView.getDuration());
                mHandler.removeCallbacks(hideRunnable);
                mHandler.postDelayed(hideRunnable, 5000);
                mHandler.post(refreshRunnable);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The play overlay returns and the controller time drops to 0, which the play
                // button reads to detect a restart.
                videoView.end(mp);
                imgVideoPlay.setVisibility(View.VISIBLE);
                vcPlay.setCurrentTime(0,0);
            }
        });
        // The video view serves as its own touch listener.
        videoView.setOnTouchListener(videoView);
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener; the exit animation is set right after
        // finish.
        if (v.getId() == R.id.iv_back) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.hold, R.anim.slide_out_to_bottom);
        }
    }

    @Override
    public void onStartSeek() {
        // Cancels the pending hide so the bars stay while dragging; onStopSeek restarts the 5000
        // ms countdown.
        mHandler.removeCallbacks(hideRunnable);
    }

    @Override
    public void onStopSeek() {
        mHandler.postDelayed(hideRunnable, 5000);
    }

    @Override
    public void onVideoPlay() {
        // Playback starting means loading is over, so the spinner and the play overlay both go.
        pgLoad.setVisibility(View.GONE);
        imgVideoPlay.setVisibility(View.GONE);
    }

    @Override
    public void onVideoPause() {
        // While the spinner is still visible the overlay is held back, so it never appears over
        // loading.
        if (pgLoad.getVisibility() == View.GONE) {
            imgVideoPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        // An error ends loading: the spinner is hidden before the toast shows the given message.
        if (pgLoad.getVisibility() == View.VISIBLE) {
            pgLoad.setVisibility(View.GONE);
        }
        showToastMessage(message);
    }

    @Override
    public void previewVideo(String path) {
        // A downloaded file is played through a file URI, not the FileProvider URI used in
        // onCreate.
        playVideo(Uri.fromFile(new File(path)));
    }

    @Override
    public void showError() {
        // Same as showError(String) but with the fixed load-error text.
        if (pgLoad.getVisibility() == View.VISIBLE) {
            pgLoad.setVisibility(View.GONE);
        }
        showToastMessage(R.string.msg_file_load_error);
    }

    @Override
    public void saveSuccess() {
        showToastMessage(R.string.prompt_save_success);
    }


    @Override
    public void onMediaPlay() {
        // Controller buttons drive the video view directly.
        videoView.start();
    }

    @Override
    public void onMediaPause() {
        videoView.pause();
    }
}
