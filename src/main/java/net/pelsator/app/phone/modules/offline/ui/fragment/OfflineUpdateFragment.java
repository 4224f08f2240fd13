/*
 * Shows when entities, selection sets and mixins were last synced, and lets the user update each
 * one, or all of them from the menu. Off Wi-Fi, an update waits for a confirmation dialog.
 * onViewCreated attaches the presenter and requests the dates, which come back through
 * renderLastUpdateData; pulling the swipe layout repeats that request. During an update the
 * presenter drives a horizontal progress dialog via showLoading, changeProgress and hideLoading.
 * Progress values pass through a Handler before reaching that dialog, which is created once and
 * released in onDestroyView.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.offline.update.DaggerOfflineUpdateComponent;
import net.pelsator.app.phone.di.offline.update.OfflineUpdateModule;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUpdatePresenter;
import net.pelsator.base.view.BaseComponentFragment;

public class OfflineUpdateFragment extends BaseComponentFragment implements IOfflineContract.IOfflineUpdateView{

    @Inject
    OfflineUpdatePresenter offlineUpdatePresenter;
    @BindView(R.id.frag_offlineupdate_swipe)
    SwipeRefreshLayout updateSwipe;
    @BindView(R.id.frag_offlineupdate_entity)
    TextView updateEntiyDate;
    @BindView(R.id.frag_offlineupdate_selecton_set)
    TextView updateSelectionDate;
    @BindView(R.id.frag_offlineupdate_mixin)
    TextView updateMixinDate;

    private ProgressDialog progressDialog;

    /**
     * Applies the progress carried in the message's what field, on the looper of the thread that
     * created the fragment; messages come only from changeProgress, which sends after the dialog
     * exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.setProgress(msg.what);
        }
    };



    @Override
    protected void initializeInjector() {
        DaggerOfflineUpdateComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .offlineUpdateModule(new OfflineUpdateModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu for this fragment and the update-all
        // item appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_offlineupdate);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPremium();
        // The presenter is attached before the first getLastUpdateDate call so its answer reaches
        // renderLastUpdateData; the swipe listener repeats that same request.
        setPresenter(offlineUpdatePresenter);
        offlineUpdatePresenter.setAssociatedView(this);
        offlineUpdatePresenter.getLastUpdateDate();
        updateSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offlineUpdatePresenter.getLastUpdateDate();
            }
        });
    }

    private void initViewPremium(){

    }

    @Override
    public void renderLastUpdateData(BoUpdateDate boUpdateDate) {
        // The spinner is stopped before anything else, so even a null result from a swipe refresh
        // ends the refresh animation.
        if(updateSwipe.isRefreshing()){
            updateSwipe.setRefreshing(false);
        }

        if(boUpdateDate != null){
            updateEntiyDate.setText(getLastDbDate(boUpdateDate.getEntitySyncAt()));
            updateSelectionDate.setText(getLastDbDate(boUpdateDate.getSelectionSetSyncAt()));
            updateMixinDate.setText(getLastDbDate(boUpdateDate.getMixinSyncAt()));

        }else {
            // With no sync record at all, each of the three rows shows the date template filled
            // with the common_na text.
            String date = getString(R.string.offline_update_date, getString(R.string.common_na));

            updateEntiyDate.setText(date);
            updateSelectionDate.setText(date);
            updateMixinDate.setText(date);
        }

    }

    /**
     * Formats one sync time into the offline_update_date template; null and empty strings
     * (TextUtils.isEmpty covers both) get the common_na text instead, so a missing field never
     * shows a blank.
     */
    private String getLastDbDate(String date){

        return (TextUtils.isEmpty(date)) ? getString(R.string.offline_update_date, getString(R.string.common_na))
                : getString(R.string.offline_update_date, date);
    }

    @Override
    public void changeProgress(BoProgress boProgress) {
        // Updates are dropped unless the dialog is on screen and a message resource is given (id 0
        // means none). Max and message change only when the total differs from the current max:
        // with max 100, an update of total 40, now 10 sets max 40, sets the message and sends 10;
        // a following total 40, now 20 only sends 20.
        if(progressDialog != null && progressDialog.isShowing() && boProgress.getResStringId() != 0){
            if(boProgress.getAllProgress() != progressDialog.getMax()){
                progressDialog.setMax(boProgress.getAllProgress());
                progressDialog.setMessage(getString(boProgress.getResStringId()));
            }
            handler.sendEmptyMessage(boProgress.getNowProgress());

        }
    }

    @Override
    public void showLoading() {
        // While the fragment is not visible no dialog is shown, and changeProgress then ignores
        // every update because nothing is showing.
        if(isVisible()){
            if(progressDialog == null){
                progressDialog = new ProgressDialog(context());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The back key cancels the dialog and asks the presenter to stop midway; touches
                // outside do not cancel it.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        offlineUpdatePresenter.halfwayStop();
                    }
                });


            }
            // The message is reset on every show; changeProgress replaces it only when a new total
            // is reported.
            progressDialog.setMessage(getString(R.string.offline_upload_progress));
            if(!progressDialog.isShowing()){
                progressDialog.show();
            }
        }

    }

    @Override
    public void hideLoading() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
        // getActivity() returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @OnClick({R.id.frag_offlineupdate_entity,
    R.id.frag_offlineupdate_selecton_set,
    R.id.frag_offlineupdate_mixin})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.frag_offlineupdate_entity:
                // Each row follows the same rule: off Wi-Fi the update runs only after OK in a
                // confirmation dialog; on Wi-Fi it starts at once.
                if(!offlineUpdatePresenter.isWifi()){
                    BimDialogUtils.createSimpleDialog(context(), R.string.hint_download_no_wifi, new BimDialogUtils.OnOkListener() {
                        @Override
                        public void doConcrete() {
                            offlineUpdatePresenter.updateEntity();
                        }
                    }).show();

                }else {
                    offlineUpdatePresenter.updateEntity();
                }

                break;
            case R.id.frag_offlineupdate_selecton_set:
                if(!offlineUpdatePresenter.isWifi()){
                    BimDialogUtils.createSimpleDialog(context(), R.string.hint_download_no_wifi, new BimDialogUtils.OnOkListener() {
                        @Override
                        public void doConcrete() {
                            offlineUpdatePresenter.updateSelectionSet();
                        }
                    }).show();

                }else {
                    offlineUpdatePresenter.updateSelectionSet();
                }

                break;
            case R.id.frag_offlineupdate_mixin:
                if(!offlineUpdatePresenter.isWifi()){
                    BimDialogUtils.createSimpleDialog(context(), R.string.hint_download_no_wifi, new BimDialogUtils.OnOkListener() {
                        @Override
                        public void doConcrete() {
                            offlineUpdatePresenter.updateMixin();
                        }
                    }).show();
                }else {
                    offlineUpdatePresenter.updateMixin();
                }

                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_update, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Update-all uses the same Wi-Fi confirmation as the single rows; the base call runs for
        // every item.
        if(item.getItemId() == R.id.menu_offline_update){
            if(!offlineUpdatePresenter.isWifi()){
                BimDialogUtils.createSimpleDialog(context(), R.string.hint_download_no_wifi, new BimDialogUtils.OnOkListener() {
                    @Override
                    public void doConcrete() {
                        offlineUpdatePresenter.updateAll();
                    }
                }).show();
            }else {
                offlineUpdatePresenter.updateAll();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // The dialog goes with the view; it is still null if showLoading never ran while the
        // fragment was visible.
        dimissAllDialog(progressDialog);
        super.onDestroyView();
    }
}
