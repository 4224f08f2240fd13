/*
 * Lists offline viewports in a two-column grid and lets the user delete one or upload all of them.
 * onCreate wires the adapter's delete callback and the presenter, then asks for the list. The
 * presenter answers through renderOfflineViewPorts, deleteSuccess, showLoading and hideLoading. An
 * "OFFLINE_UPLOAD_REFRESH" EventBus event, received only between onStart and onStop, triggers a
 * fresh load. One progress dialog is created on first use and shared by showLoading, hideLoading
 * and onDestroy.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.offline.upload.DaggerOfflineViewPortComponent;
import net.pelsator.app.phone.di.offline.upload.OfflineViewPortModule;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.app.phone.modules.offline.adapter.OfflineViewPortAdapter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineViewPortPresenter;
import net.pelsator.base.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineViewPortActivity extends BaseActivity implements IOfflineContract.IOfflineViewPortView {

    /**
     * Builds an explicit intent for this screen; it carries no extras.
     */
    public static Intent getCallingIntent(Context context){
        return new Intent(context, OfflineViewPortActivity.class);
    }

    @Inject
    OfflineViewPortPresenter offlineViewPortPresenter;
    @Inject
    OfflineViewPortAdapter offlineViewPortAdapter;
    @BindView(R.id.rv_viewports_aty_offline)
    RecyclerView rvViewportsAtyOffline;

    private ProgressDialog progressDialog;

    @Override
    protected void initializeInjector() {
        // Fills both @Inject fields; onCreate reads them, so they must be set by the time it runs.
        DaggerOfflineViewPortComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .offlineViewPortModule(new OfflineViewPortModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_offline_viewports, true, R.string.offline_viewport, true);
        // Two columns per row. A delete tap passes its position and item straight to the
        // presenter, which reports back through deleteSuccess.
        rvViewportsAtyOffline.setLayoutManager(new GridLayoutManager(context(), 2));
        rvViewportsAtyOffline.setAdapter(offlineViewPortAdapter);
        offlineViewPortAdapter.setOnDeleteViewPort(new OfflineViewPortAdapter.OnDeleteViewPort() {
            @Override
            public void deleteViewPort(final int pos, final BoViewPort additional) {
                offlineViewPortPresenter.deleteOfflineViewPort(pos, additional);
            }
        });
        // The presenter is registered and given this view before the first load request, so the
        // result of getOfflineViewPort has a view to render into.
        setPresenter(offlineViewPortPresenter);
        offlineViewPortPresenter.setAssociatedView(this);
        offlineViewPortPresenter.getOfflineViewPort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent){
        // Null events and events with any other tag are ignored; handling runs on the main thread.
        if(baseEvent != null && "OFFLINE_UPLOAD_REFRESH".equals(baseEvent.getTAG())){
            offlineViewPortPresenter.getOfflineViewPort();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started period, so refresh events posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void renderOfflineViewPorts(List<BoViewPort> boViewPortList) {
        // A null or empty list clears the adapter and redraws it, so the grid shows no old items
        // after the last viewport is gone.
        if(boViewPortList != null && boViewPortList.size() > 0){
            offlineViewPortAdapter.setObjectList(boViewPortList);

        }else {
            offlineViewPortAdapter.clearData();
            offlineViewPortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteSuccess(int pos) {
        offlineViewPortAdapter.removeDataPostion(pos);
        // Removes the row locally first, then broadcasts the refresh tag; because this activity is
        // registered while started, its own onMessageEvent also receives it and reloads the list.
        EventBus.getDefault().post(new BaseEvent<>("OFFLINE_UPLOAD_REFRESH"));
    }

    @Override
    public void showLoading() {
        // Created on the first call and reused afterwards; cancelling it tells the presenter to
        // stop the running work midway, then dismisses it.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage(getString(R.string.offline_upload_progress));
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    offlineViewPortPresenter.halfwayStop();
                    dialog.dismiss();
                }
            });
        }

        progressDialog.show();

    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()){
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
        // Only the upload item is handled here; every selection still goes on to the base class.
        if(item.getItemId() == R.id.menu_offline_upload){
            offlineViewPortPresenter.uploadAll();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Passes the shared dialog, which is still null if showLoading was never called.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }
}
