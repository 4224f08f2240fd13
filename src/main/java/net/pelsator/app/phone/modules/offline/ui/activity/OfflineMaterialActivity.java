/*
 * Lists material records kept offline and uploads them. onCreate wires the RecyclerView to the
 * injected MaterialTraceAdapter, attaches OfflineMaterialPresenter to this view and asks it to
 * load. The presenter then answers through the view callbacks below, which update the adapter or
 * show and hide the progress dialog. The upload menu item hands the adapter's current list to the
 * presenter, and cancelling the progress dialog asks the presenter to stop partway.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.offline.upload.DaggerOfflineMaterialComponent;
import net.pelsator.app.phone.di.offline.upload.OfflineMaterialModule;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.app.phone.modules.offline.presenter.OfflineMaterialPresenter;
import net.pelsator.base.view.BaseActivity;

public class OfflineMaterialActivity extends BaseActivity implements IOfflineContract.IOfflineMaterialView{

    @BindView(R.id.rv_material_aty_offline)
    RecyclerView rvMaterialAtyOffline;

    /**
     * Dagger fills both fields; onCreate dereferences them, so injection must be done before its
     * body runs.
     */
    @Inject
    OfflineMaterialPresenter offlineMaterialPresenter;
    @Inject
    MaterialTraceAdapter materialTraceAdapter;

    /**
     * Built by the first showLoading call and reused afterwards; it stays null if loading was
     * never shown.
     */
    private ProgressDialog progressDialog;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OfflineMaterialActivity.class);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_offline_material, true, R.string.offline_material, true);
        rvMaterialAtyOffline.setLayoutManager(new LinearLayoutManager(context()));
        rvMaterialAtyOffline.setAdapter(materialTraceAdapter);
        materialTraceAdapter.setType(0);
        setPresenter(offlineMaterialPresenter);
        // The view is attached before getOfflineMaterial, so the presenter has somewhere to send
        // its results.
        offlineMaterialPresenter.setAssociatedView(this);
        offlineMaterialPresenter.getOfflineMaterial();
    }

    @Override
    protected void initializeInjector() {
        DaggerOfflineMaterialComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .offlineMaterialModule(new OfflineMaterialModule())
                .build()
                .inject(this);
    }

    @Override
    public void renderOfflineMaterials(List<VoMaterial> boMaterialList) {
        // A null or empty result clears the adapter and refreshes the list directly; a non-empty
        // one replaces the adapter's contents through setObjectList.
        if (boMaterialList!=null&&boMaterialList.size()>0){
            materialTraceAdapter.setObjectList(boMaterialList);
        }else {
            materialTraceAdapter.clearData();
            materialTraceAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteSuccess(int pos) {
        // Removes the row at the position the presenter passes back after a delete.
        materialTraceAdapter.removeDataPostion(pos);
    }

    @Override
    public void postSuccess(String uuid) {
        // Hands the uploaded record's uuid to the adapter so it can update that record's row.
        materialTraceAdapter.removeSuccess(uuid);
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage(getString(R.string.offline_upload_progress));
            // Cancelling the dialog, for example with the back key, asks the presenter to stop the
            // running upload and then closes the dialog.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    offlineMaterialPresenter.halfwayStop();
                    dialog.dismiss();
                }
            });
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a call before showLoading, or a
        // repeated call, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upload, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_offline_upload) {
            // Passes whatever list the adapter holds at that moment straight to the presenter,
            // with no check on it here.
            List<VoMaterial> objectList = materialTraceAdapter.getObjectList();
            offlineMaterialPresenter.uploadAll(objectList);
        }
        return super.onOptionsItemSelected(item);
    }
}
