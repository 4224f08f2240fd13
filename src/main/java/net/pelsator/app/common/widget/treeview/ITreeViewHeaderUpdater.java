package net.pelsator.app.common.widget.treeview;

import android.view.View;

/**
 * 顶部跟随ITreeViewAdapter里分组由系统调用。 使用setTreeViewHeaderUpdater方法设置给TreeView。
 * 用来设置分组的顶部，跟随View。
 */
public interface ITreeViewHeaderUpdater {

    /** 此状态，跟随view将隐藏。 */
    int STATE_GONE = 0;
    /** 此状态，跟随view将固定在顶部， 并且全部可见。 */
    int STATE_VISIBLE_ALL = 1;
    /** 此状态，TreeView将把headerView抬起， 直到跟随View消失，实现 依次推出的效果。 */
    int STATE_VISIBLE_PART = 2;

    /**
     * TreeView调用此方法，在TreeView上方绘制一个跟随View。
     * 在TreeView滚动的时候，也会同步被移动到TreeView的顶部。
     * 其中yOffset参数，就是如果当前视觉中有第二部分的跟随View， 那么它的距离TreeView的顶部的距离。
     *
     * @param currentState   返回{@link #getHeaderState(int, int)}的值。
     * @param yOffset        表示下一个分组的头部View和顶部跟随View的距离，应重写此方法，更新跟随View的状态。
     */
    void updateHeader(View headerView, int firstVisibleGroupPos, int yOffset, int currentState);

    /**
     * 点击到了跟随View上，由系统自己处理逻辑
     */
    void onHeaderClick(int firstVisibleGroupPos, int yOffset);

    /**
     * 点击时的状态
     *
     * @param firstVisibleGroupPos 当前可视范围中第一个可见分组的位置，最小不低于0
     * @return 0 不可点击、1全部可点 , 2 部分可点
     */
    int getHeaderClickStatus(int firstVisibleGroupPos);

    /**
     * 设置当前的状态.
     *
     * @param firstVisibleGroupPos 当前可视范围中第一个可见分组的位置，最小不低于0
     * @param yOffset              表示下一个分组的头部View和顶部跟随View的距离，应重写此方法，更新跟随View的状态。
     * @return 返回的STATE_GONE， STATE_VISIBLE_ALL， STATE_VISIBLE_PART
     */
    int getHeaderState(int firstVisibleGroupPos, int yOffset);

}
