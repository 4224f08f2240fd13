/*
 * Sets the presenter field of a TaskEditFragment from a Provider, calling get() once per
 * injectMembers call. The static create method builds the same object as the constructor.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.tasks.presenter.TaskEditPresenter;

public final class TaskEditFragment_MembersInjector implements MembersInjector<TaskEditFragment> {
  private final Provider<TaskEditPresenter> taskEditPresenterProvider;
  
  public TaskEditFragment_MembersInjector(Provider<TaskEditPresenter> taskEditPresenterProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider is accepted and
    // fails later at get().
    assert taskEditPresenterProvider != null;
    this.taskEditPresenterProvider = taskEditPresenterProvider;
  }

  public static MembersInjector<TaskEditFragment> create(
      Provider<TaskEditPresenter> taskEditPresenterProvider) {  
    return new TaskEditFragment_MembersInjector(taskEditPresenterProvider);
  }

  @Override
  public void injectMembers(TaskEditFragment instance) {  
    // A null target is rejected explicitly instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    instance.taskEditPresenter = taskEditPresenterProvider.get();
  }
}
