/*
 * Turns a flat list of nodes into a depth-first ordered tree list and picks which of its nodes are
 * visible. getSortedNodes links each node to its parent by matching id and type, removes
 * expandable nodes that are roots although not at level 1, walks from each root adding children in
 * order while marking shallow levels expanded, and then collapses the nodes with id "1" or "2".
 * filterVisibleNode keeps roots and nodes whose parent is expanded, and refreshes each kept node's
 * indicator icon from its expand state.
 */
package net.pelsator.app.phone.modules.user.adapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.ExpandNode;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.phone.R;

/**
 * 树的方法,操作Node
 */
public class TreeHelper {

    /**
     * Mutates the nodes (children, parent, expand flag, icon) and removes entries from datas
     * itself; the result holds the same node objects. Expand flags are only ever set to true by
     * the walk, so deeper nodes keep whatever state they had.
     */
    public static List<Node> getSortedNodes(List<Node> datas, int defaultExpandLevel) {
        //排好序的树
        List<Node> result = new ArrayList<>();
        //建立节点关系
        convetNode(datas);
        //移除非一级却成为顶级的展开节点
        correctNode(datas);
        //寻找顶级节点
        List<Node> nodes = getRootNodes(datas);
        //递归查找,树排序算法
        for (Node node : nodes) {
            // Roots start at level 1, so a node at depth d is expanded when defaultExpandLevel >=
            // d; with 1, only roots are.
            addNode(result, node, defaultExpandLevel, 1);
        }
        //折叠特殊节点与关联社交圈
        setDefaultAndRelateNodeExpand(result);
        return result;
    }

    /**
     * 默认折叠id为"1"和"2"的节点
     *
     * @param result
     */
    private static void setDefaultAndRelateNodeExpand(List<Node> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        for (Node node : result) {
            // Each node in the list needs a non-null id here.
            if (node.getId().equals("1") || node.getId().equals("2")) {
                node.setExpand(false);
            }
        }
    }

    /**
     * 移除本为非顶级节点却变为顶级节点的展开节点
     *
     * @param datas
     */
    private static void correctNode(List<Node> datas) {
        if (datas == null) {
            return;
        }
        Iterator<Node> iterator = datas.iterator();
        while (iterator.hasNext()) {
            Node treeNode = iterator.next();
            if (treeNode instanceof ExpandNode) {
                ExpandNode eNode = (ExpandNode) treeNode;
                boolean flag = false;
                // Example: a level-2 expandable node whose parent is absent from the list reports
                // itself as root and is removed, so it is not shown as a top row.
                if (eNode.getLevel() != 1 && eNode.isRoot()) {
                    flag = true;
                }
                if (flag) {
                    // Iterator.remove lets the list shrink during the walk without
                    // ConcurrentModificationException; the caller's list shrinks too.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 过滤出需要显示的Nodes
     *
     * @param nodes
     * @return
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();

        for (Node node : nodes) {
            //如果是根节点，那么这个节点肯定是要显示的;
            // 如果父节点是展开状态，我们也要显示
            if (node.isRoot() || node.isParentExpand()) {
                setNodeIcon(node);
                result.add(node);
            }
        }

        return result;
    }

    /**
     * 转换Node节点
     *
     * @param datas
     */
    private static void convetNode(List<Node> datas) {
        //遍历所有节点,建立父子关系
        for (int i = 0; i < datas.size(); i++) {
            Node n = datas.get(i);
            // Starting j at i + 1 compares each pair once, so both directions are tested: m as
            // child of n, or n as child of m. Cost grows with the square of the list size.
            for (int j = i + 1; j < datas.size(); j++) {
                Node m = datas.get(j);

                // A link needs both id and type to match, so equal ids on nodes of different types
                // do not link.
                if (BimTextUtils.equals(m.getParentId(), n.getId()) && m.getParentType() == n.getType()) {
                    //node节点的子节点
                    if (n.getChildren() == null) {
                        n.setChildren(new ArrayList<Node>());
                    }
                    // The contains check keeps children free of duplicates when getSortedNodes
                    // runs again on already linked nodes, as addData does.
                    if (!n.getChildren().contains(m)) {
                        n.getChildren().add(m);
                    }

                    //将m的父节点设置为它
                    m.setParent(n);
                } else if (BimTextUtils.equals(m.getId(), n.getParentId()) && m.getType() == n.getParentType()) {
                    if (m.getChildren() == null) {
                        m.setChildren(new ArrayList<Node>());
                    }
                    if (!m.getChildren().contains(n)) {
                        m.getChildren().add(n);
                    }
                    //将n的父节点设置为它
                    n.setParent(m);
                }
            }
        }

        // These icons reflect the expand state before the walk below; filterVisibleNode sets them
        // again for visible nodes.
        for (Node n : datas) {
            setNodeIcon(n);
        }
    }

    /**
     * 从所有节点中，获取顶级节点
     *
     * @param nodes
     * @return
     */
    private static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> root = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                root.add(node);
            }
        }
        return root;
    }

    /**
     * 把node及其子节点添加到nodes中
     *
     * @param nodes
     * @param node
     * @param defaultExpandLeval 默认展开层级 从1开始
     */
    private static void addNode(List<Node> nodes, Node node, int defaultExpandLeval,
            int currentLevel) {

        // Skips a node already placed, such as one reached again through a repeated run; each
        // check is a linear scan.
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
        //直接标注 true
        if (defaultExpandLeval >= currentLevel) {
            node.setExpand(true);
        }

        // Leaves return before their children list is read.
        if (node.isLeaf()) {
            return;
        }

        if (node.getChildren().size() > 0) {
            for (int i = 0; i < node.getChildren().size(); i++) {
                addNode(nodes, node.getChildren().get(i), defaultExpandLeval, currentLevel + 1);
            }
        }
    }

    /**
     * 设置节点Icon
     *
     * @param node
     */
    private static void setNodeIcon(Node node) {
        // Called for every visible node, so the icon always follows the current expand flag.
        if (node.isExpand()) {
            node.setIcon(R.drawable.ic_indicator_expanded);
        } else {
            node.setIcon(R.drawable.ic_indicator_unexpanded);
        }
    }
}
