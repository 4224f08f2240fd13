/*
 * Supplies CompleteUserInfoPresenter for Dagger. Each get() takes a UserInfoUseCase from the
 * provider and calls the constructor, so every call yields a new presenter. create wraps a
 * provider in a new factory.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class CompleteUserInfoPresenter_Factory implements Factory<CompleteUserInfoPresenter> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public CompleteUserInfoPresenter_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public CompleteUserInfoPresenter get() {
    return new CompleteUserInfoPresenter(userInfoUseCaseProvider.get());
  }

  public static Factory<CompleteUserInfoPresenter> create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new CompleteUserInfoPresenter_Factory(userInfoUseCaseProvider);
  }
}
