/*
 * Dialog button listener that opens the app's details settings screen through ViewNavigator, using
 * the context of the activity held in its activity field, which must be set before a click.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.DialogInterface;

import net.pelsator.app.phone.navigation.ViewNavigator;

final class AppSettingClickListener implements DialogInterface.OnClickListener {
    SheetCreateActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewNavigator.navigateToAppDetailSetting(activity.context());
    }
}
