package net.pelsator.app.common.widget.treeview;

import android.util.SparseIntArray;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Expandable list adapter that also drives the pinned group header of its list: the header shows
 * while the first visible group is expanded and is pushed up by the next group's header.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter implements ITreeViewHeaderUpdater {

    protected final ExpandableListView treeView;
    private final SparseIntArray groupClickStatus = new SparseIntArray();

    public BaseTreeViewAdapter(ExpandableListView treeView) {
        this.treeView = treeView;
    }

    @Override
    public int getHeaderState(int firstVisibleGroupPos, int yOffset) {
        if (firstVisibleGroupPos < 0 || treeView == null || !treeView.isGroupExpanded(firstVisibleGroupPos)) {
            return STATE_GONE;
        }
        return yOffset > 0 ? STATE_VISIBLE_PART : STATE_VISIBLE_ALL;
    }

    /**
     * A click on the pinned header folds or unfolds its group and remembers the new state.
     */
    @Override
    public void onHeaderClick(int firstVisibleGroupPos, int yOffset) {
        if (treeView == null || firstVisibleGroupPos < 0) {
            return;
        }
        if (treeView.isGroupExpanded(firstVisibleGroupPos)) {
            treeView.collapseGroup(firstVisibleGroupPos);
            groupClickStatus.put(firstVisibleGroupPos, 0);
        } else {
            treeView.expandGroup(firstVisibleGroupPos);
            groupClickStatus.put(firstVisibleGroupPos, 1);
        }
    }

    @Override
    public int getHeaderClickStatus(int firstVisibleGroupPos) {
        return groupClickStatus.get(firstVisibleGroupPos, 0);
    }
}
