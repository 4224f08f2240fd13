/*
 * Fills MomentCreateActivity's three injected fields from providers. create or the constructor
 * stores one provider per field, and injectMembers later asks each provider for a value and
 * assigns it directly onto the activity. Those fields must therefore stay non-private, and the
 * activity must not use them before it is injected.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.di.moments.MomentIssueComponent;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentIssuePresenter;

public final class MomentCreateActivity_MembersInjector implements MembersInjector<MomentCreateActivity> {
  private final Provider<PhotoAdapter> mPhotoAdapterProvider;

  private final Provider<MomentIssuePresenter> momentIssuePresenterProvider;

  private final Provider<MomentIssueComponent> momentIssueComponentProvider;

  public MomentCreateActivity_MembersInjector(
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<MomentIssuePresenter> momentIssuePresenterProvider,
      Provider<MomentIssueComponent> momentIssueComponentProvider) {
    // These assertions only run when the JVM has assertions enabled. Without that, a null provider
    // is stored here and fails later, on the first injectMembers call.
    assert mPhotoAdapterProvider != null;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
    assert momentIssuePresenterProvider != null;
    this.momentIssuePresenterProvider = momentIssuePresenterProvider;
    assert momentIssueComponentProvider != null;
    this.momentIssueComponentProvider = momentIssueComponentProvider;
  }

  public static MembersInjector<MomentCreateActivity> create(
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<MomentIssuePresenter> momentIssuePresenterProvider,
      Provider<MomentIssueComponent> momentIssueComponentProvider) {
    return new MomentCreateActivity_MembersInjector(
        mPhotoAdapterProvider, momentIssuePresenterProvider, momentIssueComponentProvider);
  }

  @Override
  public void injectMembers(MomentCreateActivity instance) {
    // A null activity is rejected before any provider is asked, so no provider's get() runs for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection. Whether two activities share an adapter, presenter or
    // component therefore depends on how each provider is scoped, not on this class.
    instance.mPhotoAdapter = mPhotoAdapterProvider.get();
    instance.momentIssuePresenter = momentIssuePresenterProvider.get();
    instance.momentIssueComponent = momentIssueComponentProvider.get();
  }
}
