/*
 * Builds MainPresenter instances from four Dagger providers kept since construction. Each get call
 * pulls one value from every provider and passes them to the MainPresenter constructor, so every
 * call yields a new presenter. The two ParametersUseCase providers share a type and are told apart
 * only by their position.
 */
package net.pelsator.app.phone.modules.main.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<ParametersUseCase> updateUseCaseProvider;
  private final Provider<ParametersUseCase> noticeUseCaseProvider;

  public MainPresenter_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> updateUseCaseProvider,
      Provider<ParametersUseCase> noticeUseCaseProvider) {
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
    assert noticeUseCaseProvider != null;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // Argument order must match the constructor: network status, cache, then the update use case
    // before the notice use case. Swapping the last two would still compile, because both have the
    // same type.
    return new MainPresenter(
        appNetStatusProvider.get(),
        appBaseCacheProvider.get(),
        updateUseCaseProvider.get(),
        noticeUseCaseProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> updateUseCaseProvider,
      Provider<ParametersUseCase> noticeUseCaseProvider) {
    return new MainPresenter_Factory(
        appNetStatusProvider, appBaseCacheProvider, updateUseCaseProvider, noticeUseCaseProvider);
  }
}
