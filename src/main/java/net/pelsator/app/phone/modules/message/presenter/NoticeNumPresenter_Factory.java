/*
 * Supplies NoticeNumPresenter instances, each built from the values of the two providers at get
 * time: a ParametersUseCase and an AppBaseCache. create is a static shortcut for the constructor,
 * and no members injection follows construction.
 */
package net.pelsator.app.phone.modules.message.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class NoticeNumPresenter_Factory implements Factory<NoticeNumPresenter> {
  private final Provider<ParametersUseCase> parametersUseCaseProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public NoticeNumPresenter_Factory(Provider<ParametersUseCase> parametersUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider throws
    // NullPointerException on the first get.
    assert parametersUseCaseProvider != null;
    this.parametersUseCaseProvider = parametersUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public NoticeNumPresenter get() {  
    return new NoticeNumPresenter(parametersUseCaseProvider.get(), appBaseCacheProvider.get());
  }

  public static Factory<NoticeNumPresenter> create(Provider<ParametersUseCase> parametersUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
      return new NoticeNumPresenter_Factory(parametersUseCaseProvider, appBaseCacheProvider);
  }
}
