package net.pelsator.basebusiness.view.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/**
 * VideoView that fills its parent and shows or hides two overlay bars (a top bar and a control
 * bar) when tapped.
 */
public class FullScreenVideoView extends VideoView implements View.OnTouchListener {

    private RelativeLayout topBar;
    private RelativeLayout bottomBar;

    private float downX;
    private float downY;
    private long downTime;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Hands over the bars that showOrHide toggles.
     */
    public void prepare(RelativeLayout topBar, RelativeLayout bottomBar) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    /**
     * Starts playback (if not already playing) and shows the bars. The player is null when
     * playback is restarted after completion.
     */
    public void begin(MediaPlayer mp) {
        if (!isPlaying()) {
            start();
        }
        setBarsVisible(true);
    }

    /**
     * Playback completed: the bars come back so the user can replay.
     */
    public void end(MediaPlayer mp) {
        setBarsVisible(true);
    }

    public void showOrHide() {
        boolean visible = (topBar != null && topBar.getVisibility() == View.VISIBLE)
                || (bottomBar != null && bottomBar.getVisibility() == View.VISIBLE);
        setBarsVisible(!visible);
    }

    private void setBarsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (topBar != null) {
            topBar.setVisibility(visibility);
        }
        if (bottomBar != null) {
            bottomBar.setVisibility(visibility);
        }
    }

    /**
     * A short tap toggles the bars; the event is not consumed so long presses still reach the
     * view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                boolean still = Math.abs(event.getX() - downX) < slop
                        && Math.abs(event.getY() - downY) < slop;
                boolean quick = event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout();
                if (still && quick) {
                    showOrHide();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
