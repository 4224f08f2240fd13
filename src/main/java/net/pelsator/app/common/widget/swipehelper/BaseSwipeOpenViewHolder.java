/*
 * Base RecyclerView view holder for SwipeOpenViewHolder that returns itself as the holder and
 * ignores both open notifications. Subclasses still supply the swipe view and the hidden sizes.
 */
package net.pelsator.app.common.widget.swipehelper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseSwipeOpenViewHolder extends RecyclerView.ViewHolder implements SwipeOpenViewHolder {
    public BaseSwipeOpenViewHolder(View itemView) {
        super(itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }

    @Override
    public void notifyStartOpen() {}

    @Override
    public void notifyEndOpen() {}
}
