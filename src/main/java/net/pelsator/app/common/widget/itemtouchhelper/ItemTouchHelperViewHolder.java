/*
 * Hooks a view holder implements to react when it is selected and when it is cleared.
 */
package net.pelsator.app.common.widget.itemtouchhelper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();


    void onItemClear();
}
