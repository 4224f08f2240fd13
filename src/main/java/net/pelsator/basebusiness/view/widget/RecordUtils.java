/*
 * Shows a RecordView inside a BottomDialog and forwards both recording callbacks to the caller's
 * listener, which may be null. When a recording completes, the dialog is dismissed before the path
 * is passed on.
 */
package net.pelsator.basebusiness.view.widget;

import android.app.Activity;

/**
 * @file net.pelsator.basebusiness.view.widget.RecordUtils.java.
 */

public class RecordUtils {
  public static void showRecordDialog(final Activity activity,
      final RecordView.RecordListener listener) {
    final BottomDialog dialog = new BottomDialog(activity);
    RecordView recordView = new RecordView(activity);
    recordView.setRecordLister(new RecordView.RecordListener() {

      @Override public void startRecord() {

        if (null != listener) {
          listener.startRecord();
        }
      }

      @Override public void onSuccess(final String path) {

        // The dialog is closed first, so it goes away even when no listener was supplied.
        dialog.dismiss();
        if (null != listener) {
          listener.onSuccess(path);
        }
      }
    });
    dialog.setContentView(recordView);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOwnerActivity(activity);
    dialog.show();
  }
}
