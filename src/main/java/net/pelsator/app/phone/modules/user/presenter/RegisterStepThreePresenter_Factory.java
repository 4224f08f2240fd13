/*
 * Builds a RegisterStepThreePresenter on each get() call by taking a UserInfoUseCase from the
 * stored provider and passing it to the presenter's constructor.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class RegisterStepThreePresenter_Factory implements Factory<RegisterStepThreePresenter> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public RegisterStepThreePresenter_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public RegisterStepThreePresenter get() {  
    // The provider is asked again on every call, so whether presenters share one use case depends
    // on that provider.
    return new RegisterStepThreePresenter(userInfoUseCaseProvider.get());
  }

  public static Factory<RegisterStepThreePresenter> create(Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    return new RegisterStepThreePresenter_Factory(userInfoUseCaseProvider);
  }
}
