/*
 * Supplies RegisterStepOnePresenter instances for Dagger: each get() call asks the provider for a
 * UserInfoUseCase and builds a new presenter around it, so no presenter is cached here.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class RegisterStepOnePresenter_Factory implements Factory<RegisterStepOnePresenter> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public RegisterStepOnePresenter_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    // A Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, on the first get().
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public RegisterStepOnePresenter get() {  
    return new RegisterStepOnePresenter(userInfoUseCaseProvider.get());
  }

  public static Factory<RegisterStepOnePresenter> create(Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    return new RegisterStepOnePresenter_Factory(userInfoUseCaseProvider);
  }
}
