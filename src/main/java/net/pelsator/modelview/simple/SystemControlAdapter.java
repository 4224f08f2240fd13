package net.pelsator.modelview.simple;

import android.content.Context;
import android.view.View;

import net.pelsator.model.TreeNode;

/**
 * Shows the display tree (domain, category, template) level by level.
 */
public class SystemControlAdapter extends TreeControlAdapter {

    public SystemControlAdapter(Context context, TreeNode rootTree, View.OnClickListener checkListener) {
        super(context, rootTree, checkListener);
    }
}
