/*
 * Opens the app detail settings screen through ViewNavigator when the dialog button is clicked;
 * activity must be set first.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.content.DialogInterface;

import net.pelsator.app.phone.navigation.ViewNavigator;

class  MomentCreateActivity$8 implements DialogInterface.OnClickListener{
    MomentCreateActivity activity;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewNavigator.navigateToAppDetailSetting(activity.context());
      }
}
