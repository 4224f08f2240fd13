/*
 * getItemOffsets reserves room for the divider to the right of and below each item, and onDraw
 * paints the divider into that room. Both use the same last-column test, so the offsets and the
 * drawing stay aligned. The divider Drawable is read from the theme once, in the constructor. When
 * it is null, the offsets are zero and nothing is drawn.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider below and to the right of every item, so it serves both grids
 * and plain vertical lists (a list is a grid of one column). The last column gets no right
 * divider.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        // Reads android:listDivider from the context's theme; the TypedArray is recycled right
        // after its one drawable is taken.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any layout manager other than a GridLayoutManager, or none at all, counts as a single
        // column.
        return 1;
    }

    private int dividerHeight() {
        // Clamped to at least 1 pixel, so a drawable with no intrinsic size, which reports -1,
        // still gets a thin line.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    private int dividerWidth() {
        return divider == null ? 0 : Math.max(divider.getIntrinsicWidth(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5 and 8 give (position+1)%3 == 0 and are last columns,
        // while position 4 is not. A child with no adapter position (-1) counts as a last column
        // only when spanCount is 1.
        boolean lastColumn = spanCount == 1 || (position >= 0 && (position + 1) % spanCount == 0);
        outRect.set(0, 0, lastColumn ? 0 : dividerWidth(), dividerHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            boolean lastColumn = spanCount == 1 || (position >= 0 && (position + 1) % spanCount == 0);
            // Horizontal line under the item, as wide as the item and its right divider.
            int left = child.getLeft() - params.leftMargin;
            // Extending by the right divider's width fills the corner where the horizontal and
            // vertical lines meet.
            int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : dividerWidth());
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(c);
            if (!lastColumn) {
                // Vertical line on the right of the item.
                int vTop = child.getTop() - params.topMargin;
                // Covers the item's full height including its margins, but not the gap below,
                // which the horizontal line already fills.
                int vBottom = child.getBottom() + params.bottomMargin;
                int vLeft = child.getRight() + params.rightMargin;
                divider.setBounds(vLeft, vTop, vLeft + dividerWidth(), vBottom);
                divider.draw(c);
            }
        }
    }
}
