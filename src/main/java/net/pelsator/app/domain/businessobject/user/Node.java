package net.pelsator.app.domain.businessobject.user;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 树结点
 * A node of the member tree. type tells groups (1) from members (2); a child is linked to the
 * parent whose id equals its parentId and whose type equals its getParentType().
 */
public abstract class Node {

    private String id;
    private String parentId;
    private String name;
    private boolean selectable;
    private int type;
    protected boolean isSelected;
    private boolean isExpand;
    private int icon;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(String id, String parentId, String name, boolean selectable, int type) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.selectable = selectable;
        this.type = type;
    }

    /**
     * Type of the node this one hangs under.
     */
    public abstract int getParentType();

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree, so no row stays visible under a hidden one.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node node : children) {
                node.setExpand(false);
            }
        }
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children == null ? new ArrayList<Node>() : children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
