/*
 * Builds a LoginPresenter on each get call, using whatever use case each provider returns at that
 * moment. Providers are held in the order login reply, then page init, which matches the
 * constructor's @Named parameters.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ParametersUseCase> loginReplyUseCaseProvider;

  private final Provider<ParametersUseCase> initPageUseCaseProvider;

  public LoginPresenter_Factory(Provider<ParametersUseCase> loginReplyUseCaseProvider,
      Provider<ParametersUseCase> initPageUseCaseProvider) {
    // A null provider is rejected only when assertions are enabled.
    assert loginReplyUseCaseProvider != null;
    this.loginReplyUseCaseProvider = loginReplyUseCaseProvider;
    assert initPageUseCaseProvider != null;
    this.initPageUseCaseProvider = initPageUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {    
    return new LoginPresenter(loginReplyUseCaseProvider.get(), initPageUseCaseProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<ParametersUseCase> loginReplyUseCaseProvider,
      Provider<ParametersUseCase> initPageUseCaseProvider) {  
    return new LoginPresenter_Factory(loginReplyUseCaseProvider, initPageUseCaseProvider);
  }
}
