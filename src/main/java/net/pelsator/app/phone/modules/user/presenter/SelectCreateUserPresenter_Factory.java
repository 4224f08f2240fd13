/*
 * Supplies SelectCreateUserPresenter instances for Dagger: each get() call pulls a fresh value
 * from both providers and builds a new presenter from them.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class SelectCreateUserPresenter_Factory implements Factory<SelectCreateUserPresenter> {
  private final Provider<ParametersUseCase> selectUsersUseCaseProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SelectCreateUserPresenter_Factory(Provider<ParametersUseCase> selectUsersUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert selectUsersUseCaseProvider != null;
    this.selectUsersUseCaseProvider = selectUsersUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public SelectCreateUserPresenter get() {  
    // The presenter casts the first value, so the use case provider must supply a
    // SelectCreateUsersUseCase or construction throws.
    return new SelectCreateUserPresenter(selectUsersUseCaseProvider.get(), appBaseCacheProvider.get());
  }

  public static Factory<SelectCreateUserPresenter> create(Provider<ParametersUseCase> selectUsersUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    return new SelectCreateUserPresenter_Factory(selectUsersUseCaseProvider, appBaseCacheProvider);
  }
}
