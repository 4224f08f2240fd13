/*
 * Stand-in for the CircleProgressBar widget (com.dinuscxj.progressbar.CircleProgressBar): a
 * ProgressBar that draws its progress as an arc shaded from a start to an end colour.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progressStartColor = 0xFF3F51B5;
    private int progressEndColor = 0xFF3F51B5;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes here reach only ProgressBar. The library's CircleProgressBar also reads its
     * own attributes from attrs, such as the start and end colours and the stroke width, and this
     * stub ignores them.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        setIndeterminate(false);
    }

    public void setProgressStartColor(int color) {
        this.progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        this.progressEndColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = progressPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        int max = getMax();
        float sweep = max > 0 ? 360f * getProgress() / max : 0;
        progressPaint.setShader(new SweepGradient(arcBounds.centerX(), arcBounds.centerY(),
                progressStartColor, progressEndColor));
        canvas.save();
        canvas.rotate(-90, arcBounds.centerX(), arcBounds.centerY());
        canvas.drawArc(arcBounds, 0, sweep, false, progressPaint);
        canvas.restore();
    }
}
