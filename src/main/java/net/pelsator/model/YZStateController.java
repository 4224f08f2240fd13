/*
 * Bridges Java callers to the native modelView library for the display state of a model view:
 * hiding and showing component and axis/grid trees, highlighting, transparency, colour covers and
 * selection queries. Almost every setter forwards to a native method and then asks the owning
 * YZModelView to render again. Root nodes passed to createCompTree or createAxisTree are
 * registered against a native tree pointer. updateUITree later clears and refills every registered
 * root from native data, and hideTreeItem and showTreeItem find the right native tree through the
 * same maps. m_updateData is raised while those Java trees are being rewritten and can be read
 * through isUpdateData.
 */
package net.pelsator.model;

import android.support.annotation.ColorInt;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YZStateController {

    static {
        // Loads the native library once when the class is initialised, before any native method
        // below can be called.
        System.loadLibrary("modelView");
    }

    @Keep
    private long m_viewCorePtr;
    /**
     * True only while updateUITree or the check-all pass of showAllHide is running, false
     * otherwise.
     */
    private boolean m_updateData;
    private YZModelView m_viewCore;
    /**
     * Both maps are created lazily by the first create call and map each registered Java root node
     * to the native tree pointer returned when it was created; until then they are null, which
     * every reader checks.
     */
    private Map<TreeNode, Long> m_compTrees;
    private Map<TreeNode, Long> m_axisTrees;

    /**
     * Package-private, so only code in this package constructs it; the native view pointer is read
     * from the model view here, so the model view must already hold it.
     */
    YZStateController(YZModelView modelView) {
        m_viewCore = modelView;
        m_viewCorePtr = modelView.m_viewCorePtr;
    }

    /*
     * <p>clear hided</p>
     * @param axis   whether clear axis too
     * */
    public void showAllHide(boolean axis) {
        // Native hidden state is cleared first, then every registered Java tree below its roots is
        // marked checked to match; axis decides for both steps whether axis trees take part, and
        // the render request comes from checkedTree.
        nativeShowAllHide(axis);
        checkedTree(axis);
    }

    /*
     * <p>hide component root tree</p>
     * */
    public void hideCompRoot() {
        nativeHideComponent();
        m_viewCore.requestRender();
    }

    /*
     * <p>show component root tree</p>
     * */
    public void showCompRoot() {
        nativeUnhideComponent();
        m_viewCore.requestRender();
    }

    /*
     * <p>hide axis and grid</p>
     * */
    public void hideAxisRoot() {
        nativeHideAxisGrid();
        m_viewCore.requestRender();
    }

    /*
     * <p> show axis and grid root</p>
     * */
    public void showAxisRoot() {
        nativeUnhideAxisGrid();
        m_viewCore.requestRender();
    }

    public void coverColor(String roomName, @ColorInt int color, List<String> gid) {
        // Copies into a fresh list so that a null gid reaches native code as an empty list and the
        // caller's own list is not passed on.
        List<String> idList = new ArrayList<>();
        if (gid != null) {
            idList.addAll(gid);
        }
        nativeCoverColor(roomName, color, idList);
        m_viewCore.requestRender();
    }

    public void clearColor() {
        nativeClearColor();
        m_viewCore.requestRender();
    }

    /*
     * <p>highlight by Id</p>
     * @param nodeId    data id
     * */
    public void highLight(String nodeId, boolean isComponent) {
        nativeHightLight(nodeId, isComponent);
        m_viewCore.requestRender();
    }

    public void highLight(List<String> componentIds, boolean isComponent) {
        // A null or empty list does nothing, not even a render; otherwise each id is highlighted
        // in turn and the view renders once after the loop, so three ids give three native calls
        // and one render.
        if (componentIds != null && !componentIds.isEmpty()) {
            for (String s : componentIds) {
                nativeHightLight(s,isComponent);
            }
            m_viewCore.requestRender();
        }
    }
    /*
     * <p>cancel highlight</p>
     * */
    public void unHightLight() {
        nativeCancelAllHighlight();
        m_viewCore.requestRender();
    }

    /*
     * <p>make component transparent</p>
     * */
    public void transparent(boolean transparent) {
        nativeTransparent(transparent);
        m_viewCore.requestRender();
    }

    /*
     * <p>cancel make component transparent</p>
     * */
    public void unTransparent() {
        nativeCancelAllTransparent();
        m_viewCore.requestRender();
    }

    /*
     * @param rootNode  the node be constructed,contains children infomartion
     * @param state component state filter
     * @return returns true  create successed
     * @throw RunTimeException  if created failed
     * on createTree, the node will be clear
     * */
    public boolean createCompTree(TreeNode rootNode, int... state) {
        // Returns false without changing anything for a null root or one already registered.
        // Otherwise the root's Java children are cleared, a native tree is created with the state
        // filter (an empty array when no states are given), and the pair is registered. A zero
        // pointer throws before registration, which leaves the root cleared but unregistered.
        // Nothing here fills the node; updateUITree does that.
        boolean create = false;
        if (rootNode != null) {
            if (m_compTrees == null) {
                m_compTrees = new HashMap<>();
            }
            if (!m_compTrees.containsKey(rootNode)) {
                rootNode.clear();
                Long nativePtr = nativeCreateCompTree(state);
                if (nativePtr == 0) {
                    throw new RuntimeException("create native rootNode error");
                }
                m_compTrees.put(rootNode, nativePtr);
                create = true;
            }
        }
        return create;
    }

    /**
     * Same rules as createCompTree, but for the axis tree map and without a state filter.
     */
    public boolean createAxisTree(TreeNode rootNode) {
        boolean create = false;
        if (rootNode != null) {
            if (m_axisTrees == null) {
                m_axisTrees = new HashMap<>();
            }
            if (!m_axisTrees.containsKey(rootNode)) {
                rootNode.clear();
                Long nativePtr = nativeCreateAxisTree();
                if (nativePtr == 0) {
                    throw new RuntimeException("create native axisNode error");
                }
                m_axisTrees.put(rootNode, nativePtr);
                create = true;
            }
        }
        return create;
    }

    public boolean isUpdateData() {
        return m_updateData;
    }

    /*
     * <p>update all tree node<p/>
     * */
    public void updateUITree() {
        // Each registered root, component trees first and then axis trees, is emptied and rebuilt
        // by nativeConstructTree from its stored native pointer; clearing first keeps children
        // from an earlier build from remaining alongside the new ones.
        m_updateData = true;
        if (m_compTrees != null && !m_compTrees.isEmpty()) {
            for (TreeNode rootNode : m_compTrees.keySet()) {
                long nativePtr = m_compTrees.get(rootNode);
                rootNode.clear();
                nativeConstructTree(rootNode, nativePtr);
            }
        }
        if (m_axisTrees != null && !m_axisTrees.isEmpty()) {
            for (TreeNode node : m_axisTrees.keySet()) {
                long axisPtr = m_axisTrees.get(node);
                node.clear();
                nativeConstructTree(node, axisPtr);
            }
        }
        m_updateData = false;
    }

    /*
     * <p>show all components</p>
     * @param axis  show axis
     * */
    public void showDisplayHided(boolean axis) {
        // Shows all component trees, and the axis trees only when axis is true; no render is
        // requested here.
        nativeShowAllCompTree();
        if (axis) {
            nativeShowAllAxisTree();
        }
    }

    /*
    * <p>get selected components' Guid</p>
    * */
    public List<String> getSelectResult() {
        return nativeGetSelected();
    }

    /*
     * <p>get selected components' parameter list</p>
     * parameter structure:list<Map<String,Map<String,String>>> :
     *             OuterList                    MiddleMap              InnerMap
     *       list[Load:{{nodeguid:{id:value}}}
     *           {CAD:{.., .., ..}}]
     *       visit: list -> item = map.get(""nodeguid)->innerMap.get("id")
     * @param all   true means all parameter
     * @return parameter list
     * */

    public List<Map<String, Map<String, String>>> getSelectParameter(boolean all) {
        return nativeGetSelectParameter(all);
    }

    /*
    * <p>hide selected components<p/>
    * */
    public void hideSelect() {
        nativeHideSelected();
        m_viewCore.requestRender();
    }

    /*
    * <p>hide unselected components<p/>
    * @param all  nodes change to unselected no matter state
    * */
    public void hideUnSelect(boolean all) {
        nativeHideUnSelect(all);
        m_viewCore.requestRender();
    }

    /*
     * <p>show all hide nodes</p>
     * @param all no matter state
     * */
    public void showSelectHided(boolean all) {
        nativeShowSelectHided(all);
        m_viewCore.requestRender();
    }

    /*
     * <p>mark all descendants of the node as checked<p/>
     * */

    private void checkedTree(TreeNode rootNode) {
        // Depth-first: sets every descendant of rootNode to check state 2 but leaves rootNode
        // itself unchanged, and a node whose children list is null ends the recursion.
        if (rootNode.getM_children() != null) {
            for (TreeNode node : rootNode.getM_children()) {
                node.setM_checkstate(2);
                checkedTree(node);
            }
        }
    }

    private void checkedTree(boolean axis) {
        // Marks the children of each registered root and, through the recursive overload, all of
        // their descendants, while the roots keep their own state. Null roots and null child lists
        // are skipped. The flag stays raised for the whole pass, and a single render follows at
        // the end.
        m_updateData = true;
        if (m_compTrees != null && !m_compTrees.isEmpty()) {
            for (TreeNode rootNode : m_compTrees.keySet()) {
                if (rootNode != null) {
                    ArrayList<TreeNode> children = rootNode.getM_children();
                    if (children != null) {
                        for (TreeNode node : children) {
                            node.setM_checkstate(2);
                            checkedTree(node);
                        }
                    }
                }
            }
        }
        if (axis) {
            if (m_axisTrees != null) {
                for (TreeNode axisNode : m_axisTrees.keySet()) {
                    if (axisNode != null && axisNode.getM_children() != null) {
                        for (TreeNode node : axisNode.getM_children()) {
                            node.setM_checkstate(2);
                            checkedTree(node);
                        }
                    }
                }
            }
        }
        m_updateData = false;
        m_viewCore.requestRender();
    }

    /*
    * <p>hide component node and it's children<p/>
    * @param id native gid(not guid)
    * @param rootNode    root of the tree the item belongs to
    * if has no root source,will in ignore mode
    * */
    public void hideTreeItem(int id, TreeNode rootNode) {
        // A root registered as a component tree is hidden through its own native pointer and the
        // method returns; otherwise, if the root is registered as an axis tree, only the id is
        // passed on. A null root or one in neither map changes nothing, and no render is requested
        // in any case.
        if (rootNode != null) {
            long nativeNode = 0;
            if (m_compTrees != null) {
                // Map lookups return null for unknown roots, so null is turned into 0 before it is
                // unboxed into the long.
                nativeNode = (m_compTrees.get(rootNode) == null) ? 0 : m_compTrees.get(rootNode);
                if (nativeNode != 0) {
                    nativeHideCompTree(id, nativeNode);
                    return;
                }
            }
            if (m_axisTrees != null) {
                nativeNode = (m_axisTrees.get(rootNode) == null) ? 0 : m_axisTrees.get(rootNode);
                if (nativeNode == 0) {
                    return;
                }
                nativeHideAxisTree(id);
            }
        }
    }
    /*
    * <p>show component node and it's children<p/>
    * @param id native gid(not guid)
    * @param rootNode    root of the tree the item belongs to
    * if has no root source,will in ignore mode
    * */
    public void showTreeItem(int id, TreeNode rootNode) {
        // Mirrors hideTreeItem: the component map is tried first and used with its pointer, then
        // the axis map with the id only; null or unregistered roots are ignored.
        if (rootNode != null) {
            long nativeNode = 0;
            if (m_compTrees != null) {
                nativeNode = (m_compTrees.get(rootNode) == null) ? 0 : m_compTrees.get(rootNode);
                if (nativeNode != 0) {
                    nativeShowCompTree(id, nativeNode);
                    return;
                }
            }
            if (m_axisTrees != null) {
                nativeNode = (m_axisTrees.get(rootNode) == null) ? 0 : m_axisTrees.get(rootNode);
                if (nativeNode == 0) {
                    return;
                }
                nativeShowAxisTree(id);
            }
        }
    }

   /*
   * <p>set selected transparent to value<p/>
   * */
    public void setTransparency(float value) {
        // Passed straight to native code; unlike most setters here, no render is requested.
        nativeSetTransparency(value);
    }

    @Keep
    private TreeNode createNode(int gid, String name, int states) {
        return new TreeNode(gid, name, states);
    }

    /**
     * Appends childNode to parentNode, creating the children list on first use, and links the
     * child back to its parent; a null argument makes it a no-op. It is kept for the same reason
     * as createNode.
     */
    @Keep
    private void addChildNode(TreeNode parentNode, TreeNode childNode) {
        if (parentNode == null || childNode == null) {
            return;
        }
        if (parentNode.getM_children() == null) {
            parentNode.setM_children(new ArrayList<TreeNode>());
        }
        parentNode.getM_children().add(childNode);
        childNode.setParent(parentNode);
    }

    /**
     * Returns 0 on failure, which the create methods turn into a RuntimeException.
     */
    private native long nativeCreateCompTree(int... state);

    private native long nativeCreateAxisTree();

    private native void nativeConstructTree(TreeNode rootNode, long nativePtr);

    private native void nativeShowAllHide(boolean axis);

    private native void nativeHideComponent();

    private native void nativeUnhideComponent();

    private native void nativeHideAxisGrid();

    private native void nativeUnhideAxisGrid();

    private native void nativeHightLight(String nodeId, boolean type);

    private native void nativeCancelAllHighlight();

    private native void nativeTransparent(boolean all);

    private native void nativeCancelAllTransparent();

    private native void nativeCoverColor(String roomGuid, int color, List<String> nodeIds);

    private native void nativeClearColor();

    private native void nativeHideSelected();

    private native void nativeHideAxisTree(int gid);

    private native void nativeHideCompTree(int gid, long treePtr);

    private native List<String> nativeGetSelected();

    private native void nativeShowAllCompTree();

    private native void nativeShowSelectHided(boolean all);

    private native void nativeHideUnSelect(boolean all);

    private native List<Map<String, Map<String, String>>> nativeGetSelectParameter(boolean all);

    private native void nativeLocate();

    private native void nativeShowAllAxisTree();

    private native void nativeShowAxisTree(int gid);

    private native void nativeShowCompTree(int gid, long rootPtr);

    private native void nativeSetTransparency(float value);
}
