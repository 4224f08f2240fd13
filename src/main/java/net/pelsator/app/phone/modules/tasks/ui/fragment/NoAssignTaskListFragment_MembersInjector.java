/*
 * Fills the presenter and adapter fields of a NoAssignTaskListFragment from two Dagger providers,
 * asking each provider for a value on every injectMembers call.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.tasks.adapter.NoAssignTasksListAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.NoAssignTasksListPresenter;

public final class NoAssignTaskListFragment_MembersInjector implements MembersInjector<NoAssignTaskListFragment> {
  private final Provider<NoAssignTasksListPresenter> tasksListPresenterProvider;

  private final Provider<NoAssignTasksListAdapter> taskListAdapterProvider;

  public NoAssignTaskListFragment_MembersInjector(
      Provider<NoAssignTasksListPresenter> tasksListPresenterProvider, 
      Provider<NoAssignTasksListAdapter> taskListAdapterProvider) {
    // Assertions run only when enabled, so with them off a null provider shows up later, as a
    // failure inside injectMembers.
    assert tasksListPresenterProvider != null;
    this.tasksListPresenterProvider = tasksListPresenterProvider;
    assert taskListAdapterProvider != null;
    this.taskListAdapterProvider = taskListAdapterProvider;
  }

  public static MembersInjector<NoAssignTaskListFragment> create(
      Provider<NoAssignTasksListPresenter> tasksListPresenterProvider, 
      Provider<NoAssignTasksListAdapter> taskListAdapterProvider) {
    return new NoAssignTaskListFragment_MembersInjector(
        tasksListPresenterProvider, taskListAdapterProvider);
  }

  @Override
  public void injectMembers(NoAssignTaskListFragment instance) {
    // A null fragment is rejected up front, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the fragment's onCreate, which hands tasksListPresenter to
    // setPresenter.
    instance.tasksListPresenter = tasksListPresenterProvider.get();
    instance.taskListAdapter = taskListAdapterProvider.get();
  }
}
