/*
 * Callback that is asked to begin dragging the given RecyclerView view holder.
 */
package net.pelsator.app.common.widget.itemtouchhelper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
