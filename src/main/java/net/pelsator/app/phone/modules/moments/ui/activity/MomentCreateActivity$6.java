/*
 * Lets the pending permission request proceed when the dialog button is clicked; request must be
 * set first.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class  MomentCreateActivity$6 implements DialogInterface.OnClickListener{
    PermissionRequest request;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.proceed();
      }
}
