/*
 * Supplies CustomerAdvicesPresenter for Dagger. Each get() takes a ParametersUseCase from the
 * provider and passes it to the constructor, which casts it to UserInfoUseCase, so every call
 * yields a new presenter.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class CustomerAdvicesPresenter_Factory implements Factory<CustomerAdvicesPresenter> {
  private final Provider<ParametersUseCase> userInfoUseCaseProvider;

  public CustomerAdvicesPresenter_Factory(Provider<ParametersUseCase> userInfoUseCaseProvider) {
    // This assert rejects a null provider only when assertions are enabled.
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public CustomerAdvicesPresenter get() {
    return new CustomerAdvicesPresenter(userInfoUseCaseProvider.get());
  }

  public static Factory<CustomerAdvicesPresenter> create(
      Provider<ParametersUseCase> userInfoUseCaseProvider) {
    return new CustomerAdvicesPresenter_Factory(userInfoUseCaseProvider);
  }
}
