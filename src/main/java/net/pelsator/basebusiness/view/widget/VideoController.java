/*
 * Builds its four children in code, left to right, with the seek bar taking the remaining width.
 * The host keeps it in step with the player by calling setDuration and then setCurrentTime
 * repeatedly. The paused flag mirrors the button icon: the button flips it, setCurrentTime clears
 * it when the position moves past zero, and a zero position sets it again. Dragging the seek bar
 * updates the time label live and seeks the attached FullScreenVideoView on release.
 */
package net.pelsator.basebusiness.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Control bar of the video preview: a play/pause button, the played time, a seek bar (with the
 * buffered part as secondary progress) and the total time. Times are in milliseconds.
 */
public class VideoController extends LinearLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * The play/pause button asks the host to start or pause the player.
     */
    public interface onPlayerButtonClickListener {
        void onMediaPlay();

        void onMediaPause();
    }

    /**
     * Called when the user starts and stops dragging the seek bar.
     */
    public interface onSeekChangeListener {
        void onStartSeek();

        void onStopSeek();
    }

    /**
     * Called when playback is seen to run, and when it is paused from the button.
     */
    public interface onVideoPlayListener {
        void onVideoPlay();

        void onVideoPause();
    }

    private ImageView ivPlay;
    private TextView tvCurrent;
    private TextView tvDuration;
    private SeekBar seekBar;

    /**
     * Optional; without it, releasing the seek bar only records the new position.
     */
    private FullScreenVideoView videoView;
    private onPlayerButtonClickListener playerButtonClickListener;
    private onSeekChangeListener seekChangeListener;
    private onVideoPlayListener videoPlayListener;

    private int duration;
    private int currentTime;
    /**
     * Starts true to match the play icon set in init.
     */
    private boolean paused = true;

    public VideoController(Context context) {
        super(context);
        init(context);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);

        ivPlay = new ImageView(context);
        ivPlay.setImageResource(android.R.drawable.ic_media_play);
        ivPlay.setPadding(padding, padding, padding, padding);
        ivPlay.setOnClickListener(this);
        addView(ivPlay, new LayoutParams(dp(40), dp(40)));

        tvCurrent = newTimeView(context);
        addView(tvCurrent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        // Width 0 with weight 1 lets the seek bar take all space left after the button and the two
        // time labels.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvDuration = newTimeView(context);
        addView(tvDuration, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Both labels show 00:00 until setDuration and setCurrentTime are called.
        tvCurrent.setText(formatTime(0));
        tvDuration.setText(formatTime(0));
    }

    private TextView newTimeView(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setPadding(dp(4), 0, dp(4), 0);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen's density, truncating; at density 2.0, dp(8) gives
        // 16 px and dp(40) gives 80 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setVideoView(FullScreenVideoView videoView) {
        this.videoView = videoView;
    }

    public void setonPlayerButtonClickListener(onPlayerButtonClickListener listener) {
        this.playerButtonClickListener = listener;
    }

    public void setonSeekChangeListener(onSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    public void setOnVideoPlayListener(onVideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void setDuration(int duration) {
        // Negative durations are clamped to 0, so the seek bar max and the label show 00:00 rather
        // than a negative time.
        this.duration = Math.max(duration, 0);
        seekBar.setMax(this.duration);
        tvDuration.setText(formatTime(this.duration));
    }

    /**
     * Moves the bar to the played position; bufferPercentage (0-100) fills the secondary progress.
     * The first position past zero after a pause or a reset means the video is running.
     */
    public void setCurrentTime(int currentTime, int bufferPercentage) {
        this.currentTime = Math.max(currentTime, 0);
        seekBar.setProgress(this.currentTime);
        // Computed in long so duration times percentage cannot overflow int for long videos;
        // duration 200000 ms at 50 percent gives 100000.
        seekBar.setSecondaryProgress((int) ((long) duration * bufferPercentage / 100));
        tvCurrent.setText(formatTime(this.currentTime));
        // Because paused becomes false here, onVideoPlay fires once per run, not on every position
        // update.
        if (this.currentTime > 0 && paused) {
            setBPuase(false);
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlay();
            }
        }
        // A position of 0 puts the button back to play without notifying any listener.
        if (this.currentTime == 0) {
            setBPuase(true);
        }
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Shows the button for a paused (true) or playing (false) player.
     */
    public void setBPuase(boolean pause) {
        this.paused = pause;
        ivPlay.setImageResource(pause ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    @Override
    public void onClick(View v) {
        // The icon and flag change before the listeners run, so a later setCurrentTime with a
        // positive position does not report onVideoPlay again.
        if (paused) {
            setBPuase(false);
            if (playerButtonClickListener != null) {
                playerButtonClickListener.onMediaPlay();
            }
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlay();
            }
        } else {
            setBPuase(true);
            if (playerButtonClickListener != null) {
                playerButtonClickListener.onMediaPause();
            }
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPause();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the label here; setCurrentTime already sets it for programmatic
        // progress.
        if (fromUser) {
            tvCurrent.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekChangeListener != null) {
            seekChangeListener.onStartSeek();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The position is also stored so getCurrentTime reflects the drag before the next
        // setCurrentTime arrives.
        if (videoView != null) {
            videoView.seekTo(seekBar.getProgress());
        }
        currentTime = seekBar.getProgress();
        if (seekChangeListener != null) {
            seekChangeListener.onStopSeek();
        }
    }

    /**
     * Formats milliseconds as mm:ss, dropping the remainder: 125999 ms is 125 seconds and gives
     * 02:05. Minutes are not wrapped into hours, so 6000000 ms gives 100:00. Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
