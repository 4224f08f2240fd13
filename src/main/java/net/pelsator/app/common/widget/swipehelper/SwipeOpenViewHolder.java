/*
 * Contract for a swipeable row: its holder, the view that slides, the sizes hidden at the start
 * and end sides, and the open callbacks.
 */
package net.pelsator.app.common.widget.swipehelper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface SwipeOpenViewHolder {

    @NonNull
    RecyclerView.ViewHolder getViewHolder();

    @NonNull
    View getSwipeView();

    float getStartHiddenViewSize();

    float getEndHiddenViewSize();

    void notifyStartOpen();

    void notifyEndOpen();
}
