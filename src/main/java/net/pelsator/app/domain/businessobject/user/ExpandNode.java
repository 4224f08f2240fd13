/*
 * A tree node for an expandable group with a level. For a non-leaf node, selection is derived from
 * the children: it counts as selected only when every child is selected, and setting it pushes the
 * value down to all children.
 */
package net.pelsator.app.domain.businessobject.user;

/**
 * @desc 树形结构展开
 */

public class ExpandNode extends Node {

    private int level;

    public ExpandNode(String id, String pId, String label, int level) {
        super(id, pId, label,false, 1);
        this.level = level;
    }

    @Override
    public int getParentType() {
        return 1;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public boolean isSelected() {
        //父元素的结点
        boolean selected = true;
        // A non-leaf node keeps no selection of its own; it stops at the first unselected child
        // and returns false.
        if (!isLeaf()) {
            for (Node node : getChildren()) {
                if (!node.isSelected()) {
                    selected = false;
                    break;
                }
            }
            return selected;
        }
        return isSelected;

    }

    @Override
    public void setSelected(boolean selected) {
        // Only a leaf stores the flag; the loop then sets every child, and nested ExpandNodes
        // repeat this recursively.
        if (isLeaf() ) {
            isSelected = selected;
        }
        for (Node node : getChildren()) {
            node.setSelected(selected);
        }

    }
}
