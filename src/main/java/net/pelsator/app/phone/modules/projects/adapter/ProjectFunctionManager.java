/*
 * A grid layout manager that adds nothing to GridLayoutManager; it takes a context and the number
 * of columns.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class ProjectFunctionManager extends GridLayoutManager {
    public ProjectFunctionManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
