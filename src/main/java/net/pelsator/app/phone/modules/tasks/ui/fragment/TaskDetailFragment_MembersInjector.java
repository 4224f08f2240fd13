/*
 * Fills TaskDetailFragment's two @Inject fields, the presenter and the feedback adapter, from
 * providers supplied at construction or through create. Each injectMembers call asks each provider
 * again.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.tasks.adapter.TaskFeedBackAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskDetailPresenter;

public final class TaskDetailFragment_MembersInjector
    implements MembersInjector<TaskDetailFragment> {
  private final Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private final Provider<TaskFeedBackAdapter> feedBackAdapterProvider;

  public TaskDetailFragment_MembersInjector(
      Provider<TaskDetailPresenter> taskDetailPresenterProvider,
      Provider<TaskFeedBackAdapter> feedBackAdapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces at
    // the first injection.
    assert taskDetailPresenterProvider != null;
    this.taskDetailPresenterProvider = taskDetailPresenterProvider;
    assert feedBackAdapterProvider != null;
    this.feedBackAdapterProvider = feedBackAdapterProvider;
  }

  public static MembersInjector<TaskDetailFragment> create(
      Provider<TaskDetailPresenter> taskDetailPresenterProvider,
      Provider<TaskFeedBackAdapter> feedBackAdapterProvider) {
    return new TaskDetailFragment_MembersInjector(
        taskDetailPresenterProvider, feedBackAdapterProvider);
  }

  @Override
  public void injectMembers(TaskDetailFragment instance) {
    // A null fragment fails at once instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or shared object depends on how the provider is bound.
    instance.taskDetailPresenter = taskDetailPresenterProvider.get();
    instance.feedBackAdapter = feedBackAdapterProvider.get();
  }
}
