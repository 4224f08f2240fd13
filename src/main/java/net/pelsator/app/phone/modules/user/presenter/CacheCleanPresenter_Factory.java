/*
 * Creates CacheCleanPresenter for Dagger. Every get() pulls one value from each of the three
 * providers and passes them to the constructor in this order: cache, login use case, user-info use
 * case. Both use-case providers are typed ParametersUseCase, so the bindings behind them decide
 * which concrete use case each one yields, and the presenter casts them.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class CacheCleanPresenter_Factory implements Factory<CacheCleanPresenter> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ParametersUseCase> loginReplyUseCaseProvider;

  private final Provider<ParametersUseCase> userInfoUseCaseProvider;

  public CacheCleanPresenter_Factory(Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> loginReplyUseCaseProvider,
      Provider<ParametersUseCase> userInfoUseCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert loginReplyUseCaseProvider != null;
    this.loginReplyUseCaseProvider = loginReplyUseCaseProvider;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public CacheCleanPresenter get() {
    return new CacheCleanPresenter(appBaseCacheProvider.get(), loginReplyUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static Factory<CacheCleanPresenter> create(Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> loginReplyUseCaseProvider,
      Provider<ParametersUseCase> userInfoUseCaseProvider) {
    return new CacheCleanPresenter_Factory(appBaseCacheProvider, loginReplyUseCaseProvider, userInfoUseCaseProvider);
  }
}
