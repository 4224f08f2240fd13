/*
 * Supplies SelectUsersPresenter instances to Dagger, asking the use-case provider and the
 * app-cache provider again on every get call and passing both results to the presenter
 * constructor.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class SelectUsersPresenter_Factory implements Factory<SelectUsersPresenter> {
  private final Provider<ParametersUseCase> selectUsersUseCaseProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SelectUsersPresenter_Factory(
      Provider<ParametersUseCase> selectUsersUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get.
    assert selectUsersUseCaseProvider != null;
    this.selectUsersUseCaseProvider = selectUsersUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public SelectUsersPresenter get() {
    // Arguments follow the constructor order: the use case first, then the cache; a new presenter
    // is built per call.
    return new SelectUsersPresenter(
        selectUsersUseCaseProvider.get(), appBaseCacheProvider.get());
  }

  public static Factory<SelectUsersPresenter> create(
      Provider<ParametersUseCase> selectUsersUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new SelectUsersPresenter_Factory(selectUsersUseCaseProvider, appBaseCacheProvider);
  }
}
