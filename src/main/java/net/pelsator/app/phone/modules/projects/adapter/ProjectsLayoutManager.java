/*
 * A plain LinearLayoutManager for project lists; its constructor only passes the context on,
 * giving the default vertical layout.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ProjectsLayoutManager extends LinearLayoutManager {

    public ProjectsLayoutManager(Context context) {
        super(context);
    }
}
