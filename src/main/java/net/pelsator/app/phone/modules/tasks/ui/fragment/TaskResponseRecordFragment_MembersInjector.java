/*
 * Fills the fragment's two injected fields from providers. The constructor, or create, stores one
 * provider for the presenter and one for the adapter. Each injectMembers call asks both providers
 * for a value and assigns it straight to the package-visible fields.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.tasks.adapter.TaskResponseRecordsAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseRecordsPresenter;

public final class TaskResponseRecordFragment_MembersInjector implements MembersInjector<TaskResponseRecordFragment> {
  private final Provider<TaskResponseRecordsPresenter> recordsPresenterProvider;

  private final Provider<TaskResponseRecordsAdapter> recordsAdapterProvider;

  public TaskResponseRecordFragment_MembersInjector(
      Provider<TaskResponseRecordsPresenter> recordsPresenterProvider,
      Provider<TaskResponseRecordsAdapter> recordsAdapterProvider) {
    // These assert statements only take effect when Java assertions are enabled.
    assert recordsPresenterProvider != null;
    this.recordsPresenterProvider = recordsPresenterProvider;
    assert recordsAdapterProvider != null;
    this.recordsAdapterProvider = recordsAdapterProvider;
  }

  public static MembersInjector<TaskResponseRecordFragment> create(
      Provider<TaskResponseRecordsPresenter> recordsPresenterProvider,
      Provider<TaskResponseRecordsAdapter> recordsAdapterProvider) {
    return new TaskResponseRecordFragment_MembersInjector(recordsPresenterProvider, recordsAdapterProvider);
  }

  @Override
  public void injectMembers(TaskResponseRecordFragment instance) {
    // A null fragment is rejected with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns the same presenter or a new one depends on the provider's scope.
    instance.recordsPresenter = recordsPresenterProvider.get();
    instance.recordsAdapter = recordsAdapterProvider.get();
  }
}
