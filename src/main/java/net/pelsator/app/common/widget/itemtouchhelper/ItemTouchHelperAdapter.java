/*
 * Callbacks an adapter implements to react when items are moved or dismissed.
 */
package net.pelsator.app.common.widget.itemtouchhelper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
