/*
 * Supplies NoticeListPresenter instances, each built with a ParametersUseCase taken from
 * noticeUseCaseProvider. No members injection follows construction.
 */
package net.pelsator.app.phone.modules.message.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<ParametersUseCase> noticeUseCaseProvider;

  public NoticeListPresenter_Factory(Provider<ParametersUseCase> noticeUseCaseProvider) {  
    assert noticeUseCaseProvider != null;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
  }

  @Override
  public NoticeListPresenter get() {  
    // The provided value must be a NoticeUseCase, because the presenter's constructor casts it.
    return new NoticeListPresenter(noticeUseCaseProvider.get());
  }

  public static Factory<NoticeListPresenter> create(Provider<ParametersUseCase> noticeUseCaseProvider) {  
      return new NoticeListPresenter_Factory(noticeUseCaseProvider);
  }
}
