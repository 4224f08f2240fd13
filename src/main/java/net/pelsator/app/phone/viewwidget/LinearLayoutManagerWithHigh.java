/*
 * LinearLayoutManager for a list inside a scrolling parent. With auto-measure on (the default) it
 * measures like LinearLayoutManager; after setAutoMeasureEnabled(false) it measures every item
 * itself, so the list becomes as tall as all its rows together.
 */
package net.pelsator.app.phone.viewwidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManagerWithHigh extends LinearLayoutManager {

    /**
     * setAutoMeasureEnabled stores the flag here instead of passing it to super.
     * isAutoMeasureEnabled reports this flag, so RecyclerView sees the same setting that onMeasure
     * branches on.
     */
    private boolean autoMeasure = true;

    public LinearLayoutManagerWithHigh(Context context) {
        super(context);
    }

    @Override
    public void setAutoMeasureEnabled(boolean enabled) {
        this.autoMeasure = enabled;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (autoMeasure) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        int width = 0;
        int height = 0;
        // Children get an UNSPECIFIED height spec, so each row reports its full natural height
        // whatever height the parent offers.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Every adapter position is bound and measured, not only the visible rows, so the cost
        // grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    horizontalPadding + params.leftMargin + params.rightMargin, params.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(unspecified,
                    verticalPadding + params.topMargin + params.bottomMargin, params.height);
            child.measure(childWidthSpec, childHeightSpec);
            if (getOrientation() == VERTICAL) {
                // A vertical list adds up row heights with their margins and takes the widest row;
                // a horizontal list does the reverse. For example, rows 40 px and 60 px tall with
                // 4 px top and bottom margins sum to 48 + 68 = 116 px, before padding.
                height += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                width = Math.max(width, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            } else {
                width += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                height = Math.max(height, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            // Hands each measured view back to the recycler, so it can be reused when the list
            // lays out.
            recycler.recycleView(child);
        }
        width += horizontalPadding;
        height += verticalPadding;
        // EXACTLY uses the given width, AT_MOST caps the summed width at widthSize, and
        // UNSPECIFIED keeps the sum.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // Height is replaced only under EXACTLY. Under AT_MOST the summed height is kept even when
        // it exceeds heightSize, so the list can be taller than the space offered.
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}
