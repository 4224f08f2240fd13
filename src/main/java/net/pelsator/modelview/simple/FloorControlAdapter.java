package net.pelsator.modelview.simple;

import android.content.Context;
import android.view.View;

import net.pelsator.model.TreeNode;

/**
 * Shows the floor tree (project, storey) level by level.
 */
public class FloorControlAdapter extends TreeControlAdapter {

    public FloorControlAdapter(Context context, TreeNode rootTree, View.OnClickListener checkListener) {
        super(context, rootTree, checkListener);
    }
}
