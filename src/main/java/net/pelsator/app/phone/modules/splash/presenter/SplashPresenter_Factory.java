/*
 * Dagger factory that builds a new SplashPresenter on every get call, taking the use case from the
 * supplied provider each time, so no presenter is shared between calls.
 */
package net.pelsator.app.phone.modules.splash.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ParametersUseCase> initAppUseCaseProvider;

  public SplashPresenter_Factory(Provider<ParametersUseCase> initAppUseCaseProvider) {  
    // The assert only fires when assertions are enabled.
    assert initAppUseCaseProvider != null;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {  
    return new SplashPresenter(initAppUseCaseProvider.get());
  }

  public static Factory<SplashPresenter> create(Provider<ParametersUseCase> initAppUseCaseProvider) {  
    return new SplashPresenter_Factory(initAppUseCaseProvider);
  }
}
