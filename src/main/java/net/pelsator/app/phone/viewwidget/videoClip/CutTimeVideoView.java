/*
 * Selection frame drawn over the thumbnail strip of the video editor. Two borders can be dragged;
 * their positions, in pixels from this view's left edge, are getLeftInterval and
 * getRightInterval, and they stay at least minInterval pixels apart. While a border moves the
 * listener gets OnScrollBorder, and onScrollStateChange once the finger lifts. The parts outside
 * the selection are dimmed.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CutTimeVideoView extends View {

    public interface OnScrollBorderListener {
        void OnScrollBorder(float startscroll, float endscroll);

        void onScrollStateChange();
    }

    /**
     * Which border the current gesture moves; NONE when the gesture began away from both borders.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint();
    /**
     * Stroke width in pixels (4dp). The border lines are inset by half of it, so they are drawn
     * inside the selection.
     */
    private final float borderWidth;
    /**
     * How far in pixels (24dp) a touch may land from a border and still grab it.
     */
    private final float touchRange;

    private float leftInterval;
    /**
     * -1 means the view has not been sized yet; getRightInterval then reports the full width.
     */
    private float rightInterval = -1;
    private int minInterval;
    private int dragging = NONE;
    private OnScrollBorderListener onScrollBorderListener;

    public CutTimeVideoView(Context context) {
        this(context, null);
    }

    public CutTimeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        touchRange = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        shadePaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.parseColor("#FFC107"));
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        this.onScrollBorderListener = listener;
    }

    /**
     * Smallest distance, in pixels, kept between the two borders.
     */
    public void setMinInterval(int minInterval) {
        // The minimum is clamped to 0 through width; before layout getWidth is 0, so the minimum
        // becomes 0. A selection narrower than the minimum first pushes the right border out, then
        // pulls the left border in if the right one hits the edge. For example, width 300, left
        // 250, right 280, minimum 100: right becomes min(300, 350) = 300 and left becomes 200.
        this.minInterval = Math.max(0, Math.min(minInterval, getWidth()));
        if (rightInterval - leftInterval < this.minInterval) {
            rightInterval = Math.min(getWidth(), leftInterval + this.minInterval);
            leftInterval = Math.max(0, rightInterval - this.minInterval);
            invalidate();
        }
    }

    public float getLeftInterval() {
        return leftInterval;
    }

    public float getRightInterval() {
        return rightInterval < 0 ? getWidth() : rightInterval;
    }

    /**
     * Without an exact height the frame is 60dp tall, the height of the thumbnail strip.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        // resolveSize keeps the 60dp default unless the spec is EXACTLY, or AT_MOST with a smaller
        // size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width keeps the selection at the same fractions of the strip.
        if (rightInterval < 0 || oldw <= 0) {
            // The first sizing selects the whole strip.
            leftInterval = 0;
            rightInterval = w;
        } else {
            // For example, when the width grows from 300 to 600, borders at 50 and 200 move to 100
            // and 400.
            leftInterval = leftInterval * w / oldw;
            rightInterval = rightInterval * w / oldw;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getLeftInterval();
        float right = getRightInterval();
        int height = getHeight();
        // Shade covers the strip outside the left-to-right range; the top and bottom lines join
        // the two borders into a frame.
        canvas.drawRect(0, 0, left, height, shadePaint);
        canvas.drawRect(right, 0, getWidth(), height, shadePaint);
        float half = borderWidth / 2;
        canvas.drawLine(left + half, 0, left + half, height, borderPaint);
        canvas.drawLine(right - half, 0, right - half, height, borderPaint);
        canvas.drawLine(left, half, right, half, borderPaint);
        canvas.drawLine(left, height - half, right, height - half, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When both borders are within touchRange, the nearer one is grabbed and a tie
                // goes to the left; this matters when the borders are close together.
                float toLeft = Math.abs(x - getLeftInterval());
                float toRight = Math.abs(x - getRightInterval());
                if (Math.min(toLeft, toRight) > touchRange) {
                    dragging = NONE;
                    // Returning false on down means this view gets no more events from the
                    // gesture, so touches away from the borders pass through.
                    return false;
                }
                dragging = toLeft <= toRight ? LEFT : RIGHT;
                // Keeps a scrolling parent from taking over while a border is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) {
                    return false;
                }
                moveBorder(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == NONE) {
                    return false;
                }
                // The final position is applied before onScrollStateChange, so the listener can
                // read settled values from the getters.
                moveBorder(x);
                dragging = NONE;
                if (onScrollBorderListener != null) {
                    onScrollBorderListener.onScrollStateChange();
                }
                return true;
            default:
                // Other actions are consumed only while a border is being dragged.
                return dragging != NONE;
        }
    }

    private void moveBorder(float x) {
        float right = getRightInterval();
        if (dragging == LEFT) {
            // The left border stays between 0 and right minus minInterval. For example, with right
            // 280 and a minimum of 100, x = 250 gives 180.
            leftInterval = Math.max(0, Math.min(x, right - minInterval));
        } else if (dragging == RIGHT) {
            // The right border stays between left plus minInterval and the view's width.
            rightInterval = Math.min(getWidth(), Math.max(x, leftInterval + minInterval));
        }
        invalidate();
        if (onScrollBorderListener != null) {
            // Reports both positions after every move, including the last one on lift.
            onScrollBorderListener.OnScrollBorder(leftInterval, getRightInterval());
        }
    }
}
