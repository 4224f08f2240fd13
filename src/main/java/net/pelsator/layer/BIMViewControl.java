/*
 * Turns display operations on the model (colouring, highlighting, transparency, hiding and showing
 * components and the axis grid) into calls on the view's state controller. Most are wrapped in a
 * Runnable and passed to queueEvent, so they run later on the view's event queue and the method
 * returns before the change is made. controlTreeChanged and getSelectResult call the state
 * controller directly on the caller's thread. Several operations use small package-private
 * Runnable classes that reach the state controller through m_modelView.
 */
package net.pelsator.layer;

import java.util.List;

import net.pelsator.model.TreeNode;
import net.pelsator.model.YZModelView;

/**
 * 控件与显示层.
 */

public class BIMViewControl {
    /**
     * Package-private so the Runnable classes in this package can reach the view through
     * control.m_modelView.
     */
    YZModelView m_modelView;

    /**
     * 构造方法,实例化BIMViewControl.
     * 模型显示的一些操作，例如做构件的隐藏+显示等。如果要做显示设置，即调用视图侧StateController相关函数。
     */
    public BIMViewControl(YZModelView view) {
        m_modelView = view;
    }

    /**
     * 将模型设为染色的原始颜色.
     */
    public void clearColor() {
        // Queued, so the colours are reset only when the view processes the event.
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.stateController().clearColor();
            }
        });
    }
    /**
     * 取消高亮.
     * @param needTransOrHide 取消高亮时是否取消透明.
     */
    public void cancelHighlight(final boolean needTransOrHide){
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Transparency is removed before the highlight when requested; otherwise only the
                // highlight is cleared.
                if (needTransOrHide) {
                    m_modelView.stateController().unTransparent();
                }
                m_modelView.stateController().unHightLight();
            }
        });
    }

    /**
     * 控制树的结果发送改变.
     *
     * @param root 所有树节点
     * @param currentNode 变化状态的树节点.
     */
    public void controlTreeChanged(final TreeNode root,final TreeNode currentNode) {
        // Ignored while the state controller reports isUpdateData. A check state of exactly 2
        // shows the node's item and any other value hides it; this runs directly, not queued.
        if (!m_modelView.stateController().isUpdateData()) {
            if (currentNode.getM_checkstate() == 2){
                m_modelView.stateController().showTreeItem(currentNode.getM_id(), root);
            }
            else {
                m_modelView.stateController().hideTreeItem(currentNode.getM_id(), root);
            }
        }
    }

    /**
     * 通过选择和构件id集合做构件的染色操作.
     * @param compids 构件的id集合.
     * @param isColor 是否染色.true表示染色.false表示不染色.
     * @param mColors 染色的颜色.
     */
    public void coverColor(List compids,boolean isColor,int mColors){

        // A new runnable is filled per call, so overlapping calls never share fields. isColor is
        // passed on as the string "1" or "0".
        CoverColorRunnable runnable = new CoverColorRunnable();
        runnable.compIds = compids;
        runnable.color = mColors;
        runnable.colorId = isColor ? "1":"0";
        runnable.control = this;
        m_modelView.queueEvent(runnable);
    }

    /**
     * 高亮整个构件.
     *
     * @param guid           构件的guid.
     * @param canUseTransOrHide 当有选择构件被透明构件隐藏时,是否取消选择构件的透明状态后在高亮.
     * @param isJumpToNode         是否 视觉跳转.
     */
    public void highlight(String guid, boolean canUseTransOrHide, boolean isJumpToNode) {
        // The single-guid path uses HighlightRunnable, which follows the same steps as the list
        // overload below.
        HighlightRunnable runnable = new HighlightRunnable();
        runnable.guid = guid;
        runnable.transparentOther = canUseTransOrHide;
        runnable.locate = isJumpToNode;
        runnable.control = this;
        m_modelView.queueEvent(runnable);
    }

    /**
     * 高亮多个构件.
     *
     * @param guids            构件的guid集合.
     * @param transparentOther 是否将其他构件设为透明.
     * @param locate           是否 视觉跳转.
     */
    public void highlight(final List<String> guids, final boolean transparentOther, final boolean locate) {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Clears the previous highlight and transparency first, so highlights from earlier
                // calls do not accumulate.
                m_modelView.stateController().unHightLight();
                m_modelView.stateController().unTransparent();
                if (transparentOther) {
                    // Transparency is applied before highlighting, so the highlighted components
                    // stand out against the others.
                    m_modelView.stateController().transparent(false);
                }
                m_modelView.stateController().highLight(guids, true);
                if (locate) {
                    // Runs after highlighting, so the camera moves to the new selection.
                    m_modelView.cameraManipulator().locateSelectResult();
                }
            }
        });
    }

    /**
     * 将全模的所有的构件设置为透明效果.
     *
     * @param ignoreList 过滤选中的构件
     */
    public void allTransparent(final List<String> ignoreList) {
        TransparentRunnable runnable = new TransparentRunnable();
        // Only whether the list is non-empty is passed on, as the axis flag; the ids themselves
        // are not forwarded, and a null list throws NullPointerException.
        runnable.axis = ignoreList.size() > 0;
        runnable.control = this;
        m_modelView.queueEvent(runnable);
    }

    /**
     * 恢复隐藏轴网.
     */
    public void showAllHide(boolean axis) {
        // The flag is stored on the runnable and applied when the queued event runs.
        ShowAllHideRunnable runnable = new ShowAllHideRunnable();
        runnable.axis = axis;
        runnable.control = this;
        m_modelView.queueEvent(runnable);
    }

    /**
     * 隐藏轴网.
     */
    public void hideAxisRoot() {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.stateController().hideAxisRoot();
            }
        });
    }

    /**
     * 显示轴网.
     */
    public void showAxisRoot() {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.stateController().showAxisRoot();
            }
        });
    }

    /**
     * 获取当前模型的构件id.
     *
     * @return ids.
     */
    public List<String> getSelectResult() {
        // Not queued, so the result may not yet reflect events still waiting in the view's queue.
        return m_modelView.stateController().getSelectResult();
    }

    /**
     * 隐藏选择的构件.
     * 选中构件隐藏.
     */
    public void hideSelect() {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.stateController().hideSelect();
            }
        });
    }

    /**
     * 隐藏没有选中构件+轴网.
     * 未选中构件+轴网隐藏.
     * @param axis 是否关系到轴网.
     */
    public void hideUnselect(final boolean axis){
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // axis is captured as final, so the value at call time is the one used when the
                // event runs.
                m_modelView.stateController().hideUnSelect(axis);
            }
        });
    }

    /**
     * 显示上次选中隐藏的构件.
     *
     * @param axis 是否选择轴网.true 显示之前被轴网隐藏的构件,false,显示之前被构件隐藏的构件.
     */
    public void showSelectHided(final boolean axis) {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // true shows components hidden by the axis grid, false shows those hidden by
                // components.
                m_modelView.stateController().showSelectHided(axis);
            }
        });
    }
}
