/*
 * Dialog button listener whose onClick takes no action of its own.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.content.DialogInterface;

class  MomentCreateActivity$7 implements DialogInterface.OnClickListener{
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
      }
}
