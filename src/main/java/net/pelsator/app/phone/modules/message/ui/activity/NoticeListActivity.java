/*
 * Lists notices of one type, with pull-to-refresh, loading in pages of 20, and an edit mode for
 * marking selected notices read or deleting them. The int type from the intent picks the title and
 * is passed to both the adapter and the presenter. The presenter loads data and reports back
 * through the INoticeListView callbacks such as renderNoticeData, renderReceipts and
 * showDeleteResult. Dagger injects the adapter and presenter. The select-all label text tracks the
 * adapter's selection state. While started, the activity listens on EventBus for a sync tag that
 * reloads the list.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.notification.DaggerNoticeComponent;
import net.pelsator.app.phone.di.notification.NoticeComponent;
import net.pelsator.app.phone.di.notification.NoticeModule;
import net.pelsator.app.phone.modules.message.INotificationContract;
import net.pelsator.app.phone.modules.message.adapter.NoticeListAdapter;
import net.pelsator.app.phone.modules.message.event.NotificaiotnEvent;
import net.pelsator.app.phone.modules.message.presenter.NoticeListPresenter;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListActivity extends BaseActivity implements INotificationContract.INoticeListView, HasComponent<NoticeComponent> {
    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @Inject
    NoticeListAdapter noticeListAdapter;
    @Inject
    NoticeListPresenter noticeListPresenter;
    @BindView(R.id.select_or_cancel_tv)
    TextView selectOrCancelTv;
    @BindView(R.id.edit_bar_notice_ll)
    LinearLayout editBarNoticeLl;
    /**
     * Notice type code from the intent; it is 100 when the extra is absent and is converted with
     * NoticeTypeEnum.valueOf wherever an enum is needed.
     */
    private int type;

    private NoticeComponent noticeComponent;

    /**
     * @description 跳转到推送列表
     */
    public static Intent getCallingIntent(Context context, int type) {
        // The extra key must match the one read in onCreate, or the list falls back to the default
        // type.
        Intent intent = new Intent(context, NoticeListActivity.class);
        intent.putExtra("NOTICE_LIST_TYPE", type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read before createView because the toolbar title is chosen from it.
        type = getIntent().getIntExtra("NOTICE_LIST_TYPE", 100);
        createView(R.layout.activity_notice_list, true, getNoticeName(NoticeTypeEnum.valueOf(type)),true);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop. Because the subscriber is sticky, EventBus
        // delivers the last sticky matching event on each registration, so returning to the screen
        // can trigger a reload.
        EventBus.getDefault().register(this);
    }

    @StringRes
    public int getNoticeName(NoticeTypeEnum typeEnum){
        // Maps each known type to its title string; any other enum value gets notice_unknow.
        switch (typeEnum){
            case TYPE_ISSUE:
                return R.string.notice_issue;
            case TYPE_REPORT:
                return R.string.notice_report;
            case TYPE_TASK:
                return R.string.notice_task;
            case TYPE_PROJECT:
                return R.string.notice_prject;
            case TYPE_SYSTEM:
                return R.string.notice_system;
            default:
                return R.string.notice_unknow;
        }
    }

    @Override
    public void onStop() {
        // Only a registered subscriber is removed, which keeps onStop balanced with onStart.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BaseEvent<String> eventTag) {
        if (eventTag != null) {
            // Only events tagged BIM_SERVICE_TAG reload the first page; other string events are
            // ignored.
            if ("BIM_SERVICE_TAG".equals(eventTag.getTAG())) {
                noticeListPresenter.getNoticeData();
            }
        }
    }

    @OnClick({R.id.select_or_cancel_tv, R.id.mark_read_tv, R.id.delete_tv})
    public void onViewClicked(View view) {
        // Set and read only by the delete branch.
        boolean isEmpty = false;
        switch (view.getId()) {
            case R.id.select_or_cancel_tv:
                // The label text itself holds the select-all state. For example, if it shows
                // notice_select_all, a tap switches it to notice_no_select_all and tells the
                // adapter to select everything. If the text matches neither string, nothing
                // changes.
                String label = selectOrCancelTv.getText().toString();
                if (label.equals(getString(R.string.notice_select_all))) {
                    selectOrCancelTv.setText(R.string.notice_no_select_all);
                    noticeListAdapter.setSelectAllChoise(true);
                } else if (label.equals(getString(R.string.notice_no_select_all))) {
                    selectOrCancelTv.setText(R.string.notice_select_all);
                    noticeListAdapter.setSelectAllChoise(false);
                }

                break;
            case R.id.mark_read_tv:
                // With select-all on, one presenter call marks every notice read; otherwise only
                // the selected array is sent. A null or empty selection does nothing.
                if (noticeListAdapter.isSelectAll()) {
                    noticeListPresenter.setReceiptsAll();
                } else {
                    if (noticeListAdapter.getSelected() != null && noticeListAdapter.getSelected().length > 0){
                        BoNotice[] selectItemBoNoticeList = noticeListAdapter.getSelected();
                        noticeListPresenter.setReceipts(selectItemBoNoticeList);

                    }
                }

                break;
            case R.id.delete_tv:
                // Delete first marks the selected notices read, then deletes them by id. A null or
                // empty selection skips both calls.
                BoNotice[] selectItemBoNoticeList = noticeListAdapter.getSelected();
                if (selectItemBoNoticeList == null || selectItemBoNoticeList.length == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    noticeListPresenter.setReceipts(selectItemBoNoticeList);
                    noticeListPresenter.deleteNotice(noticeListAdapter.getSelectedIds());
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The presenter must know its view before the first getNoticeData call below, because
        // results come back through this activity.
        noticeListPresenter.setAssociatedView(this);
        setPresenter(noticeListPresenter);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(context()));
        // The adapter learns the notice type before it is attached and gets data.
        noticeListAdapter.setNoticeType(type);
        rvNoticeList.setAdapter(noticeListAdapter);
        noticeListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoNotice>() {
            @Override
            public void onObjectItemClicked(int pos, BoNotice boNotice) {
                // Outside edit mode a tap opens the notice; in edit mode it toggles that item's
                // selection at pos.
                if (!noticeListAdapter.isShowChoise()) {
                    choiseNotice(boNotice);
                } else {
                    noticeListAdapter.setSelectItem(boNotice, pos);
                }
            }
        });
        noticeListAdapter.setLoadMoreView(R.layout.default_loading);
        // Pages hold 20 items; reaching the load-more footer asks the presenter for the next page.
        noticeListAdapter.setPageLimit(20);

        noticeListAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                noticeListPresenter.getNoticeDataNextPage();
            }
        });
        // Both the raw code and its enum are set before the first getNoticeData call below.
        noticeListPresenter.setType(type);
        noticeListPresenter.setTypeEnum(NoticeTypeEnum.valueOf(type));
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noticeListPresenter.getNoticeData();
            }
        });
        noticeListPresenter.getNoticeData();
        // The adapter reports changes in its select-all state, so the label stays in step with
        // selections made item by item.
        noticeListAdapter.setFontListener(new NoticeListAdapter.SelectAllFontListener() {
            @Override
            public void SelectAllFontListener(boolean selectState) {
                if (selectState) {
                    selectOrCancelTv.setText(R.string.notice_no_select_all);
                } else {
                    selectOrCancelTv.setText(R.string.notice_select_all);

                }
            }
        });
    }

    @Override
    public void closeLoadMore() {
        noticeListAdapter.hideLoadMoreView();
    }

    private void choiseNotice(BoNotice boNotice) {
        // The notice's project is given to the presenter before any branch runs. The type prefix
        // is checked in order, every branch marks the notice read, and only issue, report, form,
        // task, moment and system notices open a detail screen.
        noticeListPresenter.setProject(boNotice.getProjectId());
        if (boNotice.getType().startsWith("issue")) {
            String issueId = boNotice.getIssueId();
            noticeListPresenter.setReceipts(boNotice);
            // An empty issue id still marks the notice read but opens nothing.
            if (!TextUtils.isEmpty(issueId)) {
                ViewNavigator.navigateToTopicDetailActivity(context(), issueId);
            }

        } else if (boNotice.getType().startsWith("report")) {
            String reportId = boNotice.getReportId();
            noticeListPresenter.setReceipts(boNotice);
            if (!TextUtils.isEmpty(reportId)) {
                ViewNavigator.navigateToSheetDetailActivity(-1,context(), reportId);
            }

        } else if (boNotice.getType().startsWith("form")) {
            noticeListPresenter.setReceipts(boNotice);
            // The request code is negative, so by the Android contract no result comes back to
            // onActivityResult.
            startActivityForResult(FormDetailActivity.getCallingIntent(this,boNotice.getFormId(),null),-1);
        } else if (boNotice.getType().startsWith("task")) {
            String taskId = boNotice.getTaskId();
            String planId = boNotice.getPlanId();
            noticeListPresenter.setReceipts(boNotice);
            // The task id decides navigation, and planId is passed as it is. For example, a "task"
            // notice with an empty task id is marked read and shows notice_task_error instead.
            if (!TextUtils.isEmpty(taskId)){
                ViewNavigator.navigateToTaskDetailActivity(context(),planId,taskId);
            }else {
                showToastMessage(R.string.notice_task_error);
            }
        } else if (boNotice.getType().startsWith("moment")){
            String momentId = boNotice.getMomentId();
            noticeListPresenter.setReceipts(boNotice);
            if (!TextUtils.isEmpty(momentId)){
                startActivity(MomentDetailActivity.getCallingIntent(context(),momentId));
            }
        } else if (boNotice.getType().startsWith("project")) {
            // Project, circle and unrecognised types are only marked read.
            noticeListPresenter.setReceipts(boNotice);
        } else if (boNotice.getType().startsWith("circle")) {
            noticeListPresenter.setReceipts(boNotice);
        } else if (boNotice.getType().startsWith("system")) {
            noticeListPresenter.setReceipts(boNotice);
            // A system notice opens its own text.
            startActivity(new Intent(context(), NoticeDetailActivity.class)
                    .putExtra("notice_detail_title", boNotice.getTitle())
                    .putExtra("notice_detail_date", boNotice.getDate())
                    .putExtra("notice_detail_from", boNotice.getFrom())
                    .putExtra("notice_detail_message", boNotice.getShowMessage()));
        } else {
            noticeListPresenter.setReceipts(boNotice);
        }
    }

    @Override
    public void renderReceipts() {
        // Redraws the rows to show read state and posts a refresh event so other subscribers can
        // update.
        noticeListAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new NotificaiotnEvent.Refresh());
    }

    @Override
    public void renderReceiptsAll() {
        noticeListAdapter.setAllNoticeReceipts();
        EventBus.getDefault().post(new NotificaiotnEvent.Refresh());
    }

    @Override
    public void showDeleteResult() {
        // After deleting the selected rows, the label and the adapter's select-all flag are reset.
        // Otherwise a later mark-read would still take the setReceiptsAll path.
        noticeListAdapter.deleteSelected();
        String label = selectOrCancelTv.getText().toString();
        if (label.equals(getString(R.string.notice_no_select_all))) {
            selectOrCancelTv.setText(R.string.notice_select_all);
            noticeListAdapter.setSelectAllChoise(false);
        }
        showToastMessage(R.string.clear);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public NoticeComponent getComponent() {
        return noticeComponent;
    }

    @Override
    protected void initializeInjector() {
        // Builds the notice component from the application component, the activity module and a
        // new NoticeModule. inject then fills the @Inject fields. initView uses those fields, so
        // injection must have happened first.
        this.noticeComponent = DaggerNoticeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .noticeModule(new NoticeModule())
                .build();
        this.noticeComponent.inject(this);
    }

    @Override
    public void renderNoticeData(List<BoNotice> boNoticeList, boolean needClear) {
        // needClear replaces the list, as on refresh; otherwise a page is appended. A null or
        // empty result clears the adapter whatever needClear is.
        if (needClear) {
            noticeListAdapter.clearData();
        }
        if (boNoticeList != null && boNoticeList.size() > 0) {
            noticeListAdapter.addData(boNoticeList);
        } else {
            noticeListAdapter.clearData();
        }
    }

    @Override
    public void showLoading() {
        // setRefreshing is called only when the state actually changes.
        if (!swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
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
        getMenuInflater().inflate(R.menu.menu_notice, menu);
        // The inflated menu provides the edit item handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_notice_edit:
                // Edit mode is read from the menu title. "Edit" shows the action bar and the
                // adapter's choice boxes and relabels the item "cancel"; "cancel" reverses all
                // three.
                String menuTitle = item.getTitle().toString();
                if (menuTitle.equals(getString(R.string.notice_edit))) {
                    editBarNoticeLl.setVisibility(View.VISIBLE);
                    item.setTitle(R.string.notice_cancel);
                    noticeListAdapter.setShowChoise(true);
                } else if (menuTitle.equals(getString(R.string.notice_cancel))) {
                    editBarNoticeLl.setVisibility(View.GONE);
                    item.setTitle(R.string.notice_edit);
                    noticeListAdapter.setShowChoise(false);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
