/*
 * Plays a local video on loop, shows fifteen frame thumbnails under it and lets the user drag the
 * borders of CutTimeVideoView to pick a range, which cutVideo writes to a new MP4. Preparation of
 * the player gives the duration, which drives the minimum border gap and the thumbnail times.
 * Frames are decoded in the background and passed to myHandler by index. Border drags set
 * startTime and endTime in milliseconds and seek the player. The menu action checks the length and
 * returns the output path to the caller.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import java.io.File;

import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseFragment;

public class VideoEditFragment extends BaseFragment {

    @BindView(R.id.vv_play)
    VideoView videoView;
    @BindView(R.id.cut_time_videoview)
    CutTimeVideoView cutTimeVideoView;

    private String path;
    /**
     * Length in milliseconds from VideoView.getDuration; it stays zero until the player is
     * prepared.
     */
    private int duration;

    private Handler mHandler = new Handler();
    /**
     * Selection bounds in milliseconds, set by changeTime from the border positions; both stay
     * zero until the first drag.
     */
    private int startTime;
    private int endTime;
    private Uri uri;

    /**
     * Holds the thumbnail strip; its width is the pixel scale that changeTime maps border offsets
     * against.
     */
    LinearLayout llCutTime;

    public static VideoEditFragment newInstance(Bundle bundle){
        VideoEditFragment videoEditFragment = new VideoEditFragment();
        videoEditFragment.setArguments(bundle);
        return videoEditFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URI is built from the path only when the path is non-empty and names an existing
        // file; otherwise the value from setData is kept.
        if (getArguments() != null) {
            path = getArguments().getString(VideoEditActivity.VIDEO_PATH);
            if (!TextUtils.isEmpty(path) && BimFileUtils.existFiles(path)){
                uri = Uri.fromFile(new File(path));
            }
        }
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createView(inflater, container, R.layout.activity_edit_video);
        llCutTime = (LinearLayout) rootView.findViewById(R.id.ll_cuttime);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //play video
        playVideo(uri);
        initUI();
    }

    private void initUI() {

        cutTimeVideoView.setOnScrollBorderListener(new CutTimeVideoView.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float startscroll, float endscroll) {

                changeTime();
            }

            @Override
            public void onScrollStateChange() {
                //update video pregress

                changeVideoPlay();
            }
        });
    }

    /**
     * play video
     * @param uri
     */
    private void playVideo(Uri uri) {
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Duration, minimum gap and thumbnails all wait for preparation, because the duration is
        // unknown before it.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                mp.setLooping(true);
                duration = videoView.getDuration();
                initVideoSize();
                initThumbs();
            }
        });
        // Looping is also set on prepare; this listener restarts playback if completion is still
        // reported.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    private void initVideoSize(){
        int duration_second = 500;
        // This is 500 ms expressed in pixels of the border view: a 10,000 ms video on a
        // 1000px-wide view gives a 50px minimum gap between borders.
        int minInterval = (int) (((float)duration_second/(float)duration)*cutTimeVideoView.getWidth());
        cutTimeVideoView.setMinInterval(minInterval);
    }

    private void initThumbs(){
        if (llCutTime.getChildCount() > 0) {
            return;
        }
        final int thumbnailsCount = 15;
        // Whole milliseconds per thumbnail: 30,000 ms over 15 gives 2000 ms.
        int per_thumbnail_duration = duration/thumbnailsCount;
        final int thumbnailWidth = llCutTime.getWidth() / thumbnailsCount;
        // Grey placeholders are added first on the UI thread, so each decoded frame can later find
        // its ImageView by index.
        for (int i = 0; i < thumbnailsCount; i++){
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(thumbnailWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(Color.parseColor("#666666"));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            llCutTime.addView(imageView);
        }

        // getFrameAtTime takes microseconds, so 2000 ms becomes 2,000,000, and frame i is the sync
        // frame closest to i times that.
        final long frameTime = per_thumbnail_duration * 1000L;
        new AsyncTask<Void,Void,Boolean>(){

            @Override
            protected Boolean doInBackground(Void... params) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(getActivity(), uri);
                for (int i = 0; i < thumbnailsCount; i++){
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * i,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Bitmaps leave the background thread through myHandler, which applies them on
                    // the thread that created it; arg1 carries the slot index.
                    Message message = myHandler.obtainMessage();
                    message.obj = bitmap;
                    message.arg1 = i;
                    myHandler.sendMessage(message);
                }
                try {
                    // SDK 29 and later declare an IOException on release.
                    mediaMetadataRetriever.release();
                } catch (java.io.IOException ignored) {
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

            }
        }.execute();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.aty_project_create_finished,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_project_create_finished:
                BLog.d("duration:"+duration);
                // Selected length in whole seconds, truncated: 3000 to 15500 ms gives 12 and is
                // cut, and 20.9 seconds passes as 20, while 21 or more shows the error dialog. A
                // zero result, as when no border has been moved, falls back to the full duration.
                int temp = (endTime - startTime)/1000;
                if (temp == 0)
                    temp = duration/1000;
                if (temp > 20){
                    String error = String.format(getString(R.string.error_to_select_video_over_20s_with_size),temp);
                    new AlertDialog.Builder(getActivity())
                            .setMessage(error)
                            .setNegativeButton(R.string.model_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }else {
                    cutVideo();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     *cut video asynctask
     */
    private void cutVideo() {
        new AsyncTask<Void,Void,String>(){
            @Override
            protected void onPreExecute() {
                showProgressDialog(null,"\u89c6\u9891\u526a\u5207\u4e2d");
            }

            @Override
            protected String doInBackground(Void... params) {
                // Output goes to the external storage root with a millisecond timestamp in its
                // name, so each cut gets a new file.
                String dirs = Environment.getExternalStorageDirectory().getPath() + File.separator;
                String outName = "video_" + System.currentTimeMillis()+".mp4";
                String outputPath = dirs+outName;
                String startTimeStr;
                String endTimeStr;

                int startTemp = startTime/1000;
                int endTemp = (endTime-startTime)/1000;

                if (startTemp < 10){
                    startTimeStr = "00:00:0"+startTemp;
                }else {
                    startTimeStr = "00:00:"+startTemp;
                }
                if (endTemp < 10){
                    endTimeStr = "00:00:0" +endTemp;
                }else {
                    endTimeStr = "00:00:"+endTemp;
                }
                // VideoClip receives the source path, working directory, output name and the
                // selection bounds in milliseconds.
                new VideoClip().setFilePath(path)
                        .setWorkingPath(dirs)
                        .setStartTime(startTime)
                        .setEndTime(endTime)
                        .setOutName(outName)
                        .clip();
                return outputPath;
            }

            @Override
            protected void onPostExecute(String path) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(path)) {
                    videoView.pause();
                    Toast.makeText(getActivity(), "\u526a\u5207\u6210\u529f", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        }.execute();

    }

    //change interval
    private void changeTime(){
        // Border offsets become fractions of the strip width and then of the duration: with a
        // 1000px strip and 20,000 ms, a left border at 100px gives 2000 ms and a right border at
        // 600px gives 12,000 ms.
        float left = cutTimeVideoView.getLeftInterval();
        float leftS = left / llCutTime.getWidth();
        startTime = (int) (duration*leftS);

        float right = cutTimeVideoView.getRightInterval();
        float rightS = right / llCutTime.getWidth();
        endTime = (int) (duration * rightS);

    }

    /**
     * change video interval
     */
    private void changeVideoPlay(){
        if (videoView != null){
            // After a drag ends, the looped preview restarts at the new selection start.
            videoView.seekTo(startTime);
        }


    }

    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ImageView imageView = (ImageView) llCutTime.getChildAt(msg.arg1);
            Bitmap bitmap = (Bitmap) msg.obj;
            // Skips the update when the slot is missing or no frame could be extracted at that
            // time.
            if (imageView == null || bitmap == null){
                return;
            }
            imageView.setImageBitmap(bitmap);
        }
    };

    /**
     * Any existing file at the new path is deleted first; returns false when the old file is
     * missing or the rename fails.
     */
    public boolean renameFile(String oldfile,String newfile){
        boolean result = false;
        File file = new File(oldfile);
        if (file.exists()){
            File refile = new File(newfile);
            if (refile.exists()){
                refile.delete();
            }
            result = file.renameTo(refile);
        }
        return result;
    }

    /**
     * VideoEditActivity calls this before the fragment is created; onCreate overwrites the value
     * when the path argument names an existing file.
     */
    public void setData(Uri data) {
        this.uri = data;
    }
}
