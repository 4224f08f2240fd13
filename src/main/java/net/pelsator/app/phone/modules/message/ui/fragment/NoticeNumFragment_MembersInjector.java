/*
 * Assigns NoticeNumFragment's presenter and adapter fields from the two Dagger providers it holds.
 * It is built once with both providers, and injectMembers can then be applied to any number of
 * fragments.
 */
package net.pelsator.app.phone.modules.message.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.message.adapter.NoticeNumAdapter;
import net.pelsator.app.phone.modules.message.presenter.NoticeNumPresenter;

public final class NoticeNumFragment_MembersInjector
    implements MembersInjector<NoticeNumFragment> {
  private final Provider<NoticeNumPresenter> noticeNumPresenterProvider;
  private final Provider<NoticeNumAdapter> noticeNumAdapterProvider;

  public NoticeNumFragment_MembersInjector(
      Provider<NoticeNumPresenter> noticeNumPresenterProvider,
      Provider<NoticeNumAdapter> noticeNumAdapterProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside injectMembers.
    assert noticeNumPresenterProvider != null;
    this.noticeNumPresenterProvider = noticeNumPresenterProvider;
    assert noticeNumAdapterProvider != null;
    this.noticeNumAdapterProvider = noticeNumAdapterProvider;
  }

  public static MembersInjector<NoticeNumFragment> create(
      Provider<NoticeNumPresenter> noticeNumPresenterProvider,
      Provider<NoticeNumAdapter> noticeNumAdapterProvider) {
    return new NoticeNumFragment_MembersInjector(noticeNumPresenterProvider, noticeNumAdapterProvider);
  }

  @Override
  public void injectMembers(NoticeNumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether fragments share a presenter or adapter depends
    // on each provider's scope, not on this class.
    instance.noticeNumPresenter = noticeNumPresenterProvider.get();
    instance.noticeNumAdapter = noticeNumAdapterProvider.get();
  }
}
