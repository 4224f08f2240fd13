/*
 * Supplies UserInfoUseCase instances by routing the provider's value through
 * RegisterModule.provideUserInfoUseCase on every get() call, with a non-null check on what the
 * module returns.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class RegisterModule_ProvideUserInfoUseCaseFactory
    implements Factory<UserInfoUseCase> {
  private final RegisterModule module;
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public RegisterModule_ProvideUserInfoUseCaseFactory(
      RegisterModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public UserInfoUseCase get() {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(userInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; returns the factory typed as Factory<UserInfoUseCase>,
   * so callers see only the interface.
   */
  public static Factory<UserInfoUseCase> create(
      RegisterModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new RegisterModule_ProvideUserInfoUseCaseFactory(module, userInfoUseCaseProvider);
  }
}
