/*
 * Builds confirmation dialogs: both createSimpleDialog variants share one builder with a message,
 * an OK and a Cancel button, and the first also sets a title. OK closes the dialog before calling
 * the listener; Cancel only closes. The dialogs are created but not shown, so the caller must call
 * show.
 */
package net.pelsator.app.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import net.pelsator.app.common.R;

/**
 * Dialog builders shared by the screens.
 */
public class BimDialogUtils {

    /**
     * Called when the user confirms a dialog made by createSimpleDialog.
     */
    public interface OnOkListener {
        /**
         * Runs after the dialog has been dismissed, and only for OK.
         */
        void doConcrete();
    }

    /**
     * Plain AlertDialog builder that every dialog here starts from.
     */
    public static AlertDialog.Builder createAdjustTitleDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * Confirmation dialog: OK runs the listener, Cancel just closes.
     */
    public static AlertDialog createSimpleDialog(Context context, @StringRes int title, @StringRes int message,
                                                 OnOkListener listener) {
        return createConfirmBuilder(context, message, listener).setTitle(title).create();
    }

    public static AlertDialog createSimpleDialog(Context context, @StringRes int message, OnOkListener listener) {
        return createConfirmBuilder(context, message, listener).create();
    }

    private static AlertDialog.Builder createConfirmBuilder(Context context, @StringRes int message,
                                                            final OnOkListener listener) {
        return createAdjustTitleDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With a null listener, OK behaves like Cancel.
                        if (listener != null) {
                            listener.doConcrete();
                        }
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }
}
