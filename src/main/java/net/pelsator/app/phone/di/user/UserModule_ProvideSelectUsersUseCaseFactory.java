/*
 * Delivers a SelectUsersUseCase under the ParametersUseCase type bound by
 * UserModule.provideSelectUsersUseCase, which returns the provider's object unchanged.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectUsersUseCase;

public final class UserModule_ProvideSelectUsersUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final UserModule module;
  /**
   * Read on every get() call rather than once at construction, so each call reflects what the
   * provider returns at that moment.
   */
  private final Provider<SelectUsersUseCase> selectUsersUseCaseProvider;

  public UserModule_ProvideSelectUsersUseCaseFactory(
      UserModule module, Provider<SelectUsersUseCase> selectUsersUseCaseProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails with
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert selectUsersUseCaseProvider != null;
    this.selectUsersUseCaseProvider = selectUsersUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideSelectUsersUseCase(selectUsersUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      UserModule module, Provider<SelectUsersUseCase> selectUsersUseCaseProvider) {
    return new UserModule_ProvideSelectUsersUseCaseFactory(module, selectUsersUseCaseProvider);
  }
}
