/*
 * Sets a TaskResponseCreateFragment's createPresenter and mPhotoAdapter from the two providers
 * given at construction, calling each provider once per injectMembers call. The fragment fields
 * are package-private, so they are written directly here.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseCreatePresenter;

public final class TaskResponseCreateFragment_MembersInjector implements MembersInjector<TaskResponseCreateFragment> {
  private final Provider<TaskResponseCreatePresenter> createPresenterProvider;

  private final Provider<PhotoAdapter> mPhotoAdapterProvider;

  public TaskResponseCreateFragment_MembersInjector(Provider<TaskResponseCreatePresenter> createPresenterProvider, Provider<PhotoAdapter> mPhotoAdapterProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider only fails
    // later, inside injectMembers.
    assert createPresenterProvider != null;
    this.createPresenterProvider = createPresenterProvider;
    assert mPhotoAdapterProvider != null;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
  }

  public static MembersInjector<TaskResponseCreateFragment> create(Provider<TaskResponseCreatePresenter> createPresenterProvider, Provider<PhotoAdapter> mPhotoAdapterProvider) {
    return new TaskResponseCreateFragment_MembersInjector(createPresenterProvider, mPhotoAdapterProvider);
  }

  @Override
  public void injectMembers(TaskResponseCreateFragment instance) {
    // A null target fails at once, with a message naming the cause, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.createPresenter = createPresenterProvider.get();
    instance.mPhotoAdapter = mPhotoAdapterProvider.get();
  }
}
