package net.pelsator.app.common.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Size conversions and layout helpers.
 */
public class BimMeasureUtils {

    private BimMeasureUtils() {
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Shares the row's width equally among its children and makes each child square. Call it
     * once the row is laid out, when its width is known.
     */
    public static void averageSquareView(LinearLayout layout) {
        int count = layout.getChildCount();
        int width = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
        if (count == 0 || width <= 0) {
            return;
        }
        int slot = width / count;
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int size = slot;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                size = slot - margins.leftMargin - margins.rightMargin;
            }
            params.width = Math.max(0, size);
            params.height = Math.max(0, size);
            child.setLayoutParams(params);
        }
    }
}
