package net.pelsator.modelview.simple;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.pelsator.model.TreeNode;

/**
 * Lists the children of one level of a model tree. Each row shows the node's name, a mark when it
 * has children, and a check box for its visibility whose clicks go to the given listener with the
 * node as the box's tag. The level starts at the root; setCurrentTree opens a child level and
 * backUp returns to the parent.
 */
abstract class TreeControlAdapter extends BaseAdapter {
    private final Context context;
    private final TreeNode rootTree;
    private TreeNode currentTree;
    private final View.OnClickListener checkListener;

    TreeControlAdapter(Context context, TreeNode rootTree, View.OnClickListener checkListener) {
        this.context = context;
        this.rootTree = rootTree;
        this.currentTree = rootTree;
        this.checkListener = checkListener;
    }

    public TreeNode getCurrentTree() {
        return currentTree;
    }

    public void setCurrentTree(TreeNode currentTree) {
        this.currentTree = currentTree;
    }

    public boolean isRoot() {
        return currentTree == rootTree;
    }

    /**
     * Moves up one level and refreshes the list; nothing happens at the root.
     */
    public void backUp() {
        if (currentTree != null && currentTree != rootTree && currentTree.getParent() != null) {
            currentTree = currentTree.getParent();
            notifyDataSetChanged();
        }
    }

    private List<TreeNode> children() {
        return currentTree == null ? null : currentTree.getM_children();
    }

    @Override
    public int getCount() {
        List<TreeNode> children = children();
        return children == null ? 0 : children.size();
    }

    @Override
    public TreeNode getItem(int position) {
        return children().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        if (convertView == null) {
            holder = new RowHolder(context);
            convertView = holder.row;
            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        TreeNode node = getItem(position);
        holder.name.setText(node.getM_name());
        holder.more.setVisibility(node.getM_children() != null ? View.VISIBLE : View.GONE);
        holder.check.setChecked(node.getM_checkstate() != 0);
        holder.check.setTag(node);
        holder.check.setOnClickListener(checkListener);
        return convertView;
    }

    private static class RowHolder {
        final LinearLayout row;
        final TextView name;
        final TextView more;
        final CheckBox check;

        RowHolder(Context context) {
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            name = new TextView(context);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            more = new TextView(context);
            more.setText(">");
            more.setPadding(padding, 0, padding, 0);
            row.addView(more);
            check = new CheckBox(context);
            // Not focusable, so a tap on the rest of the row still reaches the list.
            check.setFocusable(false);
            row.addView(check);
        }
    }
}
