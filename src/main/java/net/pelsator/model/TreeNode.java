/*
 * Tree node with an id, a name and an integer check state. Changing the state pushes it down to
 * every descendant and then recomputes each ancestor's state from its children. Pushing down uses
 * m_children, while updating upward uses parent plus the parent's child list, so callers must set
 * both links for propagation to work in either direction.
 */
package net.pelsator.model;

import java.util.ArrayList;

public class TreeNode {
	
	public TreeNode(int id, String name,int state){
		this.m_id = id;
		this.m_name = name;
		this.m_checkstate = state;
	}
	
	private int m_id;
	
	private String m_name;
	
	private int m_checkstate = 0;
	
	private ArrayList<TreeNode> m_children;
	
	private TreeNode parent;

	public int getM_id() {
		return m_id;
	}

	public void setM_id(int mId) {
		m_id = mId;
	}

	public String getM_name() {
		return m_name;
	}

	public void setM_name(String mName) {
		m_name = mName;
	}

	public int getM_checkstate() {
		return m_checkstate;
	}

	public void setM_checkstate(int mCheckstate) {
		setM_checkstate(mCheckstate, true);
	}
	
	/**
	 * When ergodicChildren is true, each child is set through the public overload. That call
	 * recurses further down and also re-derives this node's state from its children.
	 */
	private void setM_checkstate(int mCheckstate, boolean ergodicChildren){
		this.m_checkstate = mCheckstate;
		//选中子节点
		if(ergodicChildren) {
			if (m_children != null) {
				for (TreeNode treeNode : m_children) {
					treeNode.setM_checkstate(mCheckstate);
				}
			}
		}
		//选中父节点
		if(parent != null) {
			// The parent takes the last non-zero sibling state in list order, or 0 when every
			// sibling is 0. For example, siblings with states 1, 0, 2 give the parent 2.
			int p_state = 0;
			for (TreeNode child : parent.getM_children()) {
				if (child.getM_checkstate() != 0) {
					p_state = child.getM_checkstate();
				}
			}
			// Passing false stops the parent from overwriting its children again, while still
			// letting it update its own parent.
			parent.setM_checkstate(p_state, false);
		}
	}

	public ArrayList<TreeNode> getM_children() {
		return m_children;
	}

	public void setM_children(ArrayList<TreeNode> mChildren) {
		m_children = mChildren;
	}

	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}
	
	protected void clear(){
		m_checkstate = 0;
		m_id = 0;
		m_name = "";
		m_children = null;
	}
}
