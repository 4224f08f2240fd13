/*
 * RecyclerView that, once more than ten child views are attached, sets its own height from the
 * first child instead of the normal measure: ten and a half rows, capped at 400dp, at the full
 * size from the width spec. With ten or fewer children it measures like a plain RecyclerView.
 */
package net.pelsator.app.phone.viewwidget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import net.pelsator.app.common.util.BimMeasureUtils;

public class AdjustRecyclerView extends RecyclerView {
    public AdjustRecyclerView(Context context) {
        super(context,null);
    }

    public AdjustRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AdjustRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec,int heightSpec){
        if (this.getChildCount() > 10){
            View firstChildView = this.getChildAt(0);
            measureChild(this.getChildAt(0),widthSpec,heightSpec);
            // Example: a 60px first row gives 630px; on a density-2 screen the cap is 800px, so
            // 630px is used.
            int caculatorHeight = (int) (firstChildView.getMeasuredHeight() * 10.5f);
            int absoluteHeight = (int) BimMeasureUtils.dp2px(this.getContext(),400.0f);
            int height;
            if (caculatorHeight < absoluteHeight){
                height = caculatorHeight;
            }else {
                height = absoluteHeight;
            }
            this.setMeasuredDimension(MeasureSpec.getSize(widthSpec),height);
        }else{
            super.onMeasure(widthSpec,heightSpec);
        }
    }
}
