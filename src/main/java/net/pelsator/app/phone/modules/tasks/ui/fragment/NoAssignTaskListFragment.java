/*
 * Shows a list of BoNoAssignTaskInfo items in a RecyclerView with pull to refresh, loading them
 * through an injected NoAssignTasksListPresenter. Arguments set by newInstance are read in
 * onCreate to configure the presenter; onViewCreated wires the adapter and refresh listener and
 * requests the first load with the current filter, and the presenter calls back
 * updateNoAssignTasks, showLoading and hideLoading. When filtering is enabled a menu item opens
 * the task filter screen with request code 110, and a RESULT_OK reply replaces the filter and
 * reloads. Tapping an item opens its task detail.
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

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTasksComponent;
import net.pelsator.app.phone.di.tasks.TasksComponent;
import net.pelsator.app.phone.di.tasks.TasksModule;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.adapter.NoAssignTasksListAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.NoAssignTasksListPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class NoAssignTaskListFragment extends BaseComponentFragment implements ITaskListContract.NoAssignTasksListView, BaseRecyclerViewAdapter.OnItemClickListener<BoNoAssignTaskInfo> {
  /**
   * Current filter sent with every getTasks call; it is null when the two-argument newInstance was
   * used, and is replaced by the filter screen's result.
   */
  private BoTaskScreen taskScreen;
  @BindView(R.id.rv_frg_tasklist)
  RecyclerView rvFrgTasklist;
  @Inject
  NoAssignTasksListPresenter tasksListPresenter;
  @BindView(R.id.rf_swipe_container_frg_tasklist)
  SwipeRefreshLayout rfSwipeContainer;
  @Inject
  NoAssignTasksListAdapter taskListAdapter;
  private TasksComponent tasksComponent;

  @Override
  protected void initializeInjector() {
    tasksComponent = DaggerTasksComponent.builder().applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule()).tasksModule(new TasksModule()).build();
    tasksComponent.inject(this);
  }


  /**
   * Filter-enabled list: no code type (the NONE enum value), no code, and the options menu turned
   * on.
   */
  public static NoAssignTaskListFragment newInstance(BoTaskScreen taskScreen) {
    return newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_NONE.getEnumType(), null, true, taskScreen);
  }

  /**
   * Plain list scoped by a code type and code, with no filter menu and no initial filter.
   */
  public static NoAssignTaskListFragment newInstance(int codeType, String code) {
    return newInstance(codeType, code, false, null);
  }

  /**
   * The bundle keys written here must match the ones read back in onCreate.
   */
  public static NoAssignTaskListFragment newInstance(int codeType, String code, boolean canScreen, BoTaskScreen taskScreen) {
    NoAssignTaskListFragment taskListFragment = new NoAssignTaskListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("TASK_LIST_CODE_TYPE", codeType);
    bundle.putString("TASK_LIST_CODE_VAULE", code);
    bundle.putBoolean("TASK_LIST_CAN_SCREEN", canScreen);
    bundle.putParcelable("key_screen", taskScreen);
    taskListFragment.setArguments(bundle);
    return taskListFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenter(tasksListPresenter);
    // Without arguments the presenter gets no initParams call and the menu stays off; a missing
    // code type defaults to -1.
    if (getArguments() != null) {
      int type = getArguments().getInt("TASK_LIST_CODE_TYPE", -1);
      String code = getArguments().getString("TASK_LIST_CODE_VAULE");
      boolean canScreen = getArguments().getBoolean("TASK_LIST_CAN_SCREEN", false);
      taskScreen = getArguments().getParcelable("key_screen");
      tasksListPresenter.initParams(type, code);
      // Only filter-enabled instances add the options menu, so onCreateOptionsMenu and the filter
      // action run just for them.
      if (canScreen) {
        setHasOptionsMenu(true);
      }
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
    // The presenter is given this view before the first getTasks below so its callbacks have
    // somewhere to go.
    tasksListPresenter.setAssociatedView(this);
    rvFrgTasklist.setLayoutManager(new LinearLayoutManager(context()));
    rvFrgTasklist.setAdapter(taskListAdapter);
    taskListAdapter.setOnItemClickListener(this);
    rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Reads the field at refresh time, so a filter chosen later on the filter screen is also
        // used by pull to refresh.
        tasksListPresenter.getTasks(taskScreen);
      }
    });
    // Places the refresh spinner's end position 24 dp below the top, converted to pixels for the
    // current display.
    rfSwipeContainer.setProgressViewOffset(false, 0, (int) BimMeasureUtils.dp2px(context(), 24));
    tasksListPresenter.getTasks(taskScreen);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.frg_no_assign_task_list, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean isHandle = false;
    switch (item.getItemId()) {
      case R.id.menu_task_screen:
        isHandle = true;
        // Request code 110 is matched again in onActivityResult; the current filter is passed
        // along so the filter screen can start from it.
        ViewNavigator.navigateToTaskScreenActivity(this, 110, "key_tag", taskScreen);
        break;
      default:
        isHandle = super.onOptionsItemSelected(item);
        break;
    }
    return isHandle;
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
  public void updateNoAssignTasks(List<BoNoAssignTaskInfo> noAssignTaskViewModels) {
    // Replaces the adapter's whole list with the presenter's latest result.
    taskListAdapter.setObjectList(noAssignTaskViewModels);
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
  public void onObjectItemClicked(int pos, BoNoAssignTaskInfo boNoAssignTaskInfo) {
    // Null items are ignored; otherwise the plan id and task id together identify the task whose
    // detail screen is opened.
    if (boNoAssignTaskInfo != null) {
      String planId = boNoAssignTaskInfo.getPlanId();
      String taskId = boNoAssignTaskInfo.getTaskId();
      ViewNavigator.navigateToTaskDetailActivity(context(), planId, taskId);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a confirmed reply to the filter screen request changes the filter; a cancel leaves the
    // current filter and list as they are.
    if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
      taskScreen = data.getParcelableExtra("key_screen");
      tasksListPresenter.getTasks(taskScreen);
    }
  }
}
