/*
 * Shows the responses recorded for one task in a pull-to-refresh RecyclerView. getInstance packs
 * the plan, task and user ids into the fragment arguments, and onCreate hands them to the injected
 * presenter through initData. onViewCreated then wires the adapter, the refresh gesture and image
 * clicks before asking the presenter for records. The presenter answers through the view methods:
 * showLoading and hideLoading drive the refresh spinner, renderResponse pushes the list into the
 * adapter, and showError shows a toast.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTaskComponent;
import net.pelsator.app.phone.di.tasks.TaskComponent;
import net.pelsator.app.phone.di.tasks.TaskModule;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.adapter.TaskResponseRecordsAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseRecordsPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;

public class TaskResponseRecordFragment extends BaseComponentFragment implements ITaskListContract.ITaskResponseRecordsView  {
    @Inject
    TaskResponseRecordsPresenter recordsPresenter;
    @Inject
    TaskResponseRecordsAdapter recordsAdapter;

    @BindView(R.id.rv_response_record)
    RecyclerView rvResponseRecord;
    @BindView(R.id.rf_swipe_container_response_record)
    SwipeRefreshLayout rfSwipeContainer;

    TaskComponent taskComponent;

    @Override
    protected void initializeInjector() {
         // Builds a task component from the application component and the fragment module given by
         // the base class, plus a new TaskModule. inject then fills recordsPresenter and
         // recordsAdapter. onCreate and onViewCreated use both fields, so injection has to be done
         // before those callbacks run.
         taskComponent = DaggerTaskComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .taskModule(new TaskModule())
                .build();
        taskComponent.inject(this);
    }

    /**
     * Use this instead of the constructor. The ids travel in the arguments Bundle, which the
     * framework keeps when it recreates the fragment, so onCreate can read them again after a
     * restart. Null ids are stored as given.
     */
    public static TaskResponseRecordFragment getInstance(String planId, String taskId, String userId){
        TaskResponseRecordFragment recordFragment = new TaskResponseRecordFragment();
        Bundle bundle = new Bundle();
        // These key strings must match the ones read in onCreate. A mismatch leaves that id null
        // when it reaches initData.
        bundle.putString("KEY_PLAN_ID", planId);
        bundle.putString("KEY_TASK_ID", taskId);
        bundle.putString("KEY_USER_ID", userId);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the presenter with the base class right after super.onCreate, so
        // recordsPresenter must already be non-null here.
        setPresenter(recordsPresenter);
        // Without arguments, for example when the fragment was built with new instead of
        // getInstance, initData is skipped.
        if (getArguments() != null){
            String taskId = getArguments().getString("KEY_TASK_ID");
            String planId = getArguments().getString("KEY_PLAN_ID");
            String userId = getArguments().getString("KEY_USER_ID");
            recordsPresenter.initData(planId,taskId,userId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_task_response_record);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches this view to the presenter before any request is made, so the results of
        // getRecords below have a view to render into.
        recordsPresenter.setAssociatedView(this);
        recordsAdapter.setOnClickListener(new TaskResponseRecordsAdapter.OnClickListener() {
            @Override
            public void onImagesClick(List<String> images, int position, int imageSizeType) {
                // The argument order differs from the callback's: the size type comes before the
                // image list and the start position.
                ViewNavigator.navigateToImagesPreviewActivity(context(),imageSizeType,images,position);
            }
        });
        // Sets the refresh spinner's end position 24 dp from the top, converted to pixels for this
        // screen. False means the spinner is not scaled as it appears.
        rfSwipeContainer.setProgressViewOffset(false,0, (int) BimMeasureUtils.dp2px(context(),24.0F));
        rvResponseRecord.setLayoutManager(new LinearLayoutManager(context()));
        rvResponseRecord.setAdapter(recordsAdapter);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recordsPresenter.getRecords();
            }
        });
        // Shows the spinner at once for the first load, because no swipe has started it. The swipe
        // listener above reaches the same getRecords call, and hideLoading clears the spinner.
        rfSwipeContainer.setRefreshing(true);
        recordsPresenter.getRecords();
    }

    @Override
    public void showLoading() {
        rfSwipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        rfSwipeContainer.setRefreshing(false);
    }

    @Override
    public Context context() {
        // Returns the hosting activity, which is null before attach and after detach. Both context
        // methods only give a usable context while the fragment is attached.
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

    @Override
    public void renderResponse(List<BoTaskResponse> responseList) {
        // Replaces the adapter's list with the presenter's result as is.
        recordsAdapter.setObjectList(responseList);
    }
}
