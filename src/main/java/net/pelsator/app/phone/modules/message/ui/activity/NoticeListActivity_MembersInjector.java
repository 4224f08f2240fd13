/*
 * Dagger members injector that fills NoticeListActivity's two @Inject fields. create builds it
 * from the adapter and presenter providers. injectMembers calls get on each provider every time it
 * runs, so whether instances are shared depends on the providers' scoping.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.message.adapter.NoticeListAdapter;
import net.pelsator.app.phone.modules.message.presenter.NoticeListPresenter;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListAdapter> noticeListAdapterProvider;

  private final Provider<NoticeListPresenter> noticeListPresenterProvider;

  public NoticeListActivity_MembersInjector(
      Provider<NoticeListAdapter> noticeListAdapterProvider,
      Provider<NoticeListPresenter> noticeListPresenterProvider) {
    // A Java assert is checked only when assertions are enabled, so a null provider may otherwise
    // go unnoticed until get is called.
    assert noticeListAdapterProvider != null;
    this.noticeListAdapterProvider = noticeListAdapterProvider;
    assert noticeListPresenterProvider != null;
    this.noticeListPresenterProvider = noticeListPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListAdapter> noticeListAdapterProvider,
      Provider<NoticeListPresenter> noticeListPresenterProvider) {
    return new NoticeListActivity_MembersInjector(
        noticeListAdapterProvider, noticeListPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null activity fails at once instead of partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.noticeListAdapter = noticeListAdapterProvider.get();
    instance.noticeListPresenter = noticeListPresenterProvider.get();
  }
}
