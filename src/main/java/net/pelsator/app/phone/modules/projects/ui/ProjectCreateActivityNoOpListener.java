/*
 * Dialog button listener whose onClick does nothing.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.content.DialogInterface;

class ProjectCreateActivityNoOpListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
