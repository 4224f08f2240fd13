/*
 * Builds a UserDetailPresenter for Dagger from whatever use case its single provider yields.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class UserDetailPresenter_Factory implements Factory<UserDetailPresenter> {
  private final Provider<ParametersUseCase> userInfoUseCaseProvider;

  public UserDetailPresenter_Factory(Provider<ParametersUseCase> userInfoUseCaseProvider) {
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public UserDetailPresenter get() {
    // Each call asks the provider again and constructs a new presenter; nothing is cached in this
    // factory.
    return new UserDetailPresenter(userInfoUseCaseProvider.get());
  }

  public static Factory<UserDetailPresenter> create(
      Provider<ParametersUseCase> userInfoUseCaseProvider) {
    return new UserDetailPresenter_Factory(userInfoUseCaseProvider);
  }
}
