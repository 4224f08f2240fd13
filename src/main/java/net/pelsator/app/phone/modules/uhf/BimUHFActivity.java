/*
 * Screen built on the UHF library's activity that turns scanned tag EPC strings into QR codes and
 * returns them to its caller. On creation it injects a UHFPresenter and registers itself as that
 * presenter's view; confirmClick passes the EPC list to the presenter, which later calls
 * renderQrCode. A non-empty result is returned under "UHF_RESULT_QRCODES" with result code 25; an
 * empty or null one shows a toast and closes with no result data. A lazily created progress dialog
 * covers the lookup and is dismissed on destroy.
 */
package net.pelsator.app.phone.modules.uhf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.uhf.DaggerUHFActivityComponent;
import net.pelsator.app.phone.di.uhf.UHFActivityModule;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.uhflibrary.UHFActivity;

public class BimUHFActivity extends UHFActivity implements IUHFContract.IUHFView {
    @Inject
    UHFPresenter uhfPresenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and setAssociatedView both happen in onCreate, so the presenter and its view
        // link exist before confirmClick can reach it.
        DaggerUHFActivityComponent.builder()
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .uHFActivityModule(new UHFActivityModule())
                .build().inject(this);
        super.onCreate(savedInstanceState);
        uhfPresenter.setAssociatedView(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away avoids leaking its window; the
        // presenter then unsubscribes its pending lookup.
        hideLoading();
        super.onDestroy();
        uhfPresenter.destroy();
    }

    @Override
    public void confirmClick(ArrayList<String> epcStrs) {
        uhfPresenter.getQrCodesByQrIds(epcStrs);
    }

    @Override
    public void renderQrCode(ArrayList<String> qrCodes) {
        // A null list and an empty list are handled alike: toast, then finish without setting a
        // result.
        if (qrCodes != null && qrCodes.size() > 0) {
            Intent i = new Intent();
            i.putStringArrayListExtra("UHF_RESULT_QRCODES", qrCodes);
            // Callers must check result code 25 and read the list from the same extra key.
            setResult(25, i);
            finish();
        } else {
            Toast.makeText(appContext(), R.string.uhf_nocode, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; it can be dismissed by back or an outside touch,
        // and the isShowing check prevents showing it twice.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return this.getApplicationContext();
    }

    /**
     * Toasts use the application context, so they are not tied to this activity's lifetime.
     */
    @Override
    public void showError(@NonNull String message) {
        Toast.makeText(appContext(), message, Toast.LENGTH_SHORT).show();
    }
}
