/*
 * Lists topics kept offline in rows that can be swiped open, deletes them one at a time and
 * uploads them all. onCreate sets up the RecyclerView, the swipe helper and the adapter callbacks,
 * then attaches OfflineTopicPresenter and asks it to load. A successful delete posts an
 * OFFLINE_UPLOAD_REFRESH event on EventBus. While this activity is started it is registered, so
 * that event makes it reload the topics. Cancelling the progress dialog asks the presenter to stop
 * partway.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.widget.swipehelper.SwipeOpenItemTouchHelper;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.offline.upload.DaggerOfflineTopicComponent;
import net.pelsator.app.phone.di.offline.upload.OfflineTopicModule;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.app.phone.modules.offline.adapter.OfflineTopicsAdapter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineTopicPresenter;
import net.pelsator.base.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineTopicListActivity extends BaseActivity implements IOfflineContract.IOfflineTopicView {

    @BindView(R.id.rv_topics_aty_offline)
    RecyclerView rvTopicsAtyOffline;
    @Inject
    OfflineTopicsAdapter offlineTopicsAdapter;
    @Inject
    OfflineTopicPresenter offlineTopicPresenter;


    /**
     * Built by the first showLoading call and kept for reuse; it may still be null when onDestroy
     * runs.
     */
    private ProgressDialog progressDialog;
    private SwipeOpenItemTouchHelper swipeOpenItemTouchHelper;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OfflineTopicListActivity.class);
    }

    @Override
    protected void initializeInjector() {
        DaggerOfflineTopicComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .offlineTopicModule(new OfflineTopicModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_offline_topics, true, R.string.offline_topic, true);
        rvTopicsAtyOffline.setLayoutManager(new LinearLayoutManager(context()));
        rvTopicsAtyOffline.setAdapter(offlineTopicsAdapter);
        rvTopicsAtyOffline.addItemDecoration(new DividerItemDecoration(context(),DividerItemDecoration.VERTICAL));

        /*设置滑动删除（START | END）*/
        swipeOpenItemTouchHelper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper
                .SimpleCallback(48));
        swipeOpenItemTouchHelper.attachToRecyclerView(rvTopicsAtyOffline);
        swipeOpenItemTouchHelper.setCloseOnAction(false);
        // Only a recreated activity has saved state, so the swipe helper restores its state just
        // in that case.
        if (savedInstanceState!=null){
            swipeOpenItemTouchHelper.restoreInstanceState(savedInstanceState);
        }
        offlineTopicsAdapter.setOnDetailClick(new OfflineTopicsAdapter.OnDetailClick() {
            @Override
            public void checkDetail(BoTopicInfo topicInfo) {
            }
        });
        offlineTopicsAdapter.setButtonCallbacks(new OfflineTopicsAdapter.ButtonCallbacks() {
            @Override
            public void removePosition(int pos) {

                // The delete callback gets only a row position; the presenter receives both that
                // position and the topic stored at it.
                offlineTopicPresenter.deleteOfflineTopic(pos, offlineTopicsAdapter.getObjectByPostion
                        (pos));
            }
        });
        // The view is attached before getOfflineTopic, so the loaded topics have a target.
        offlineTopicPresenter.setAssociatedView(this);
        setPresenter(offlineTopicPresenter);
        offlineTopicPresenter.getOfflineTopic();
    }

    /**
     * Runs on the main thread whatever thread posted the event. Every BaseEvent arrives here, but
     * only the OFFLINE_UPLOAD_REFRESH tag reloads the list; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event != null) {
            if ("OFFLINE_UPLOAD_REFRESH".equals(event.getTAG())) {
                    offlineTopicPresenter.getOfflineTopic();
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so refresh events posted while the screen is
        // stopped are missed. Pairing the calls this way also keeps the activity from being
        // registered twice, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, so no event is delivered while the activity is
        // stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void renderOfflineTopics(List<BoTopicInfo> boTopicInfoList) {
        // A null or empty result clears the adapter and notifies it directly; otherwise the list
        // goes in through setObjectList.
        if (boTopicInfoList!=null&&boTopicInfoList.size()>0){
            offlineTopicsAdapter.setObjectList(boTopicInfoList);
        }else {
            offlineTopicsAdapter.clearData();
            offlineTopicsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteSuccess(int pos) {
        offlineTopicsAdapter.removeDataPostion(pos);
        // After the row is removed, the refresh event is posted. This activity is registered while
        // started, so it receives its own event and asks the presenter to load the topics again,
        // as does any other registered subscriber.
        EventBus.getDefault().post(new BaseEvent<>("OFFLINE_UPLOAD_REFRESH"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upload, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_offline_upload) {
            // Uploads only when the adapter holds at least one topic; a null or empty list shows
            // the no-data toast instead.
            if (offlineTopicsAdapter.getObjectList()!=null&&offlineTopicsAdapter.getObjectList().size()>0) {
                offlineTopicPresenter.uploadAll();
            }else {
                showToastMessage(R.string.offline_upload_nodata);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // The dialog is built once; later calls just show the same instance again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage(getString(R.string.offline_upload_progress));
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog asks the presenter to stop the running upload, then
                    // closes the dialog.
                    offlineTopicPresenter.halfwayStop();
                    dialog.dismiss();
                }
            });
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only an existing dialog that is showing, so calling this before showLoading
        // does nothing.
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

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        swipeOpenItemTouchHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The dialog goes to dimissAllDialog before super.onDestroy, and may still be null here if
        // showLoading never ran.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }
}
