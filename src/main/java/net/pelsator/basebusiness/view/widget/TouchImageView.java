package net.pelsator.basebusiness.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pinch-zoomable image page. The zoom handler consumes touches, so a click listener is also
 * registered as its tap listener to keep single taps working.
 */
public class TouchImageView extends PhotoView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        if (listener == null) {
            setOnViewTapListener(null);
        } else {
            setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    listener.onClick(view);
                }
            });
        }
    }
}
