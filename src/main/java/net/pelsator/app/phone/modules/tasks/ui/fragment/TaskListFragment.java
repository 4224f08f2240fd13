/*
 * Shows a pull-to-refresh list of tasks filtered by a BoTaskScreen and opens a task's detail on
 * tap. The filter arrives under "key_screen", is kept in taskScreen, and is reused for every load:
 * the first load in onViewCreated, each swipe refresh, and the reload after the filter screen
 * returns a new filter under request code 110. The presenter fetches tasks and calls updateTasks
 * to fill the adapter, while showLoading/hideLoading drive the swipe spinner.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTasksComponent;
import net.pelsator.app.phone.di.tasks.TasksComponent;
import net.pelsator.app.phone.di.tasks.TasksModule;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.adapter.TasksListAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TasksListPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TaskListFragment extends BaseComponentFragment implements ITaskListContract.TasksListView,BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.rv_frg_tasklist)
    RecyclerView rvFrgTasklist;
    @BindView(R.id.rf_swipe_container)
    SwipeRefreshLayout rfSwipeContainer;
    @Inject
    TasksListPresenter tasksListPresenter;
    @Inject
    TasksListAdapter taskListAdapter;
    /**
     * Null when no arguments were given, and passed to getTasks unchanged; it is replaced when the
     * filter screen returns.
     */
    private BoTaskScreen taskScreen;

    private TasksComponent tasksComponent;

    @Override
    protected void initializeInjector() {
        this.tasksComponent = DaggerTasksComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .tasksModule(new TasksModule())
                .build();
        this.tasksComponent.inject(this);
    }

    public static TaskListFragment newInstance(BoTaskScreen taskScreen) {
        TaskListFragment taskListFragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_screen", taskScreen);
        taskListFragment.setArguments(bundle);
        return taskListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables onCreateOptionsMenu so the filter item appears; the presenter registered next
        // must already be injected.
        setHasOptionsMenu(true);
        setPresenter(tasksListPresenter);
        if (getArguments() != null) {
            // The same "key_screen" key is read back from the filter screen's result in
            // onActivityResult.
            taskScreen = getArguments().getParcelable("key_screen");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_task_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any getTasks call so the presenter can deliver results and
        // loading state.
        tasksListPresenter.setAssociatedView(this);
        rvFrgTasklist.setLayoutManager(new LinearLayoutManager(context()));
        rvFrgTasklist.setAdapter(taskListAdapter);
        // Taps reach onObjectItemClicked with the item's position and object.
        taskListAdapter.setOnItemClickListener(this);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads with the current filter; hideLoading stops the spinner.
                tasksListPresenter.getTasks(taskScreen);
            }
        });
        // With scale false, the spinner starts at 0 and pulls down to 24dp, which is converted to
        // pixels first.
        rfSwipeContainer.setProgressViewOffset(false,0, (int) BimMeasureUtils.dp2px(context(),24.0F));
        // Initial load, made once the adapter and refresh listener are in place.
        tasksListPresenter.getTasks(taskScreen);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.frg_task_list,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled; only items other than the filter item go to super.
        boolean result = true;
        switch (item.getItemId()){
            case R.id.menu_task_screen: {
                // Request code 110 ties the result to onActivityResult; the current filter is
                // passed so that screen can start from it.
                ViewNavigator.navigateToTaskScreenActivity(this,110,taskScreen);
                break;
            }
            default:{
                result = super.onOptionsItemSelected(item);
                break;
            }

        }
        return result;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void updateTasks(List<BoTaskInfo> tasklist) {
        // Passes the list straight to the adapter as its data.
        taskListAdapter.setObjectList(tasklist);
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
    public void onObjectItemClicked(int pos, Object o) {
        // An object of another type throws ClassCastException at this cast; null passes the cast
        // and is skipped below.
        BoTaskInfo taskInfo = (BoTaskInfo) o;
        if (taskInfo != null){
            String planId = taskInfo.getPlanId();
            String taskId = taskInfo.getTaskId();
            // Started from the context rather than for a result, so nothing returns to this
            // fragment from the detail screen.
            ViewNavigator.navigateToTaskDetailActivity(context(),planId,taskId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancel, keeps the old filter and list.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            taskScreen = data.getParcelableExtra("key_screen");
            tasksListPresenter.getTasks(taskScreen);
        }
    }
}
