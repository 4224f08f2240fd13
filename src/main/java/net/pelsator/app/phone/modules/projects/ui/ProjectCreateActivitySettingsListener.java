/*
 * Dialog button listener that opens the app's detail settings screen through ViewNavigator, using
 * the context of the activity held in its field.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.content.DialogInterface;

import net.pelsator.app.phone.navigation.ViewNavigator;

class ProjectCreateActivitySettingsListener implements DialogInterface.OnClickListener {
    /**
     * Must be set before a click, since onClick dereferences it.
     */
    ProjectCreateActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewNavigator.navigateToAppDetailSetting(activity.context());
    }
}
