/*
 * Fills a TaskListFragment's presenter and adapter fields from their Providers, calling get() once
 * each per injectMembers call. The static create method builds the same object as the constructor.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.tasks.adapter.TasksListAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TasksListPresenter;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<TasksListPresenter> tasksListPresenterProvider;
  
  private final Provider<TasksListAdapter> taskListAdapterProvider;
  
  public TaskListFragment_MembersInjector(
      Provider<TasksListPresenter> tasksListPresenterProvider,
      Provider<TasksListAdapter> taskListAdapterProvider) {  
    // Java asserts run only when assertions are enabled; without them a null provider is stored
    // and fails only at its first get().
    assert tasksListPresenterProvider != null;
    this.tasksListPresenterProvider = tasksListPresenterProvider;
    assert taskListAdapterProvider != null;
    this.taskListAdapterProvider = taskListAdapterProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<TasksListPresenter> tasksListPresenterProvider,
      Provider<TasksListAdapter> taskListAdapterProvider) {  
    return new TaskListFragment_MembersInjector(tasksListPresenterProvider, taskListAdapterProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {  
    // A null target is rejected before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter; both fields are package-private so this
    // same-package class can write them.
    instance.tasksListPresenter = tasksListPresenterProvider.get();
    instance.taskListAdapter = taskListAdapterProvider.get();
  }
}
