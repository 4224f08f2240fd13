/*
 * Dialog button listener that does nothing; the dialog still closes because button clicks dismiss
 * it.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
