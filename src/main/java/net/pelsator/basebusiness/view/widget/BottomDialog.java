/*
 * Bottom sheet dialog that ignores the back key unless setBackable(true) was called, in which case
 * back goes to the superclass handling.
 */
package net.pelsator.basebusiness.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

/**
 * Bottom sheet dialog whose back key closes it only after setBackable(true).
 */
public class BottomDialog extends BottomSheetDialog {

    /**
     * Starts false, so a dialog never configured stays open on back.
     */
    private boolean backable = false;

    public BottomDialog(@NonNull Context context) {
        super(context);
    }

    public void setBackable(boolean backable) {
        this.backable = backable;
    }

    @Override
    public void onBackPressed() {
        if (backable) {
            super.onBackPressed();
        }
    }
}
