/*
 * Assigns a SheetShowActivity's seven bound view fields from a view source and clears them again.
 * The constructor looks up each id through the Finder as a required view of the stated type.
 * unbind nulls the same fields and drops the target, so it can succeed only once.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetShowActivity_ViewBinding<T extends SheetShowActivity> implements Unbinder {
    protected T target;

    public SheetShowActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The quoted field name is used in the error raised when a view is absent or has another
        // type.
        target.pbSheetdetail = finder.findRequiredViewAsType(source, R.id.pb_sheetdetail_aty, "field 'pbSheetdetail'", ProgressBar.class);
        target.webviewSheetdetail = finder.findRequiredViewAsType(source, R.id.webview_sheetdetail_aty, "field 'webviewSheetdetail'", WebView.class);
        target.approvalRejectSheetdetail = finder.findRequiredViewAsType(source, R.id.approval_reject_sheetdetail_aty, "field 'approvalRejectSheetdetail'", TextView.class);
        target.approvalPassSheetdetail = finder.findRequiredViewAsType(source, R.id.approval_pass_sheetdetail_aty, "field 'approvalPassSheetdetail'", TextView.class);
        target.approvalFootmenuSheetdetail = finder.findRequiredViewAsType(source, R.id.approval_footmenu_sheetdetail_aty, "field 'approvalFootmenuSheetdetail'", LinearLayout.class);
        target.footmenuSheetdetail = finder.findRequiredViewAsType(source, R.id.footmenu_sheetdetail_aty, "field 'footmenuSheetdetail'", FrameLayout.class);
        target.sheetRootSheetdetail = finder.findRequiredViewAsType(source, R.id.sheet_root_sheetdetail_aty, "field 'sheetRootSheetdetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target at its end, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, the activity's progress callback skips its bar updates.
        target.pbSheetdetail = null;
        target.webviewSheetdetail = null;
        target.approvalRejectSheetdetail = null;
        target.approvalPassSheetdetail = null;
        target.approvalFootmenuSheetdetail = null;
        target.footmenuSheetdetail = null;
        target.sheetRootSheetdetail = null;

        // Drops the reference to the activity so this binding no longer keeps it alive.
        this.target = null;
    }
}
