/*
 * Returns a UserInfoUseCase typed as ParametersUseCase through UserModule.provideUserInfoUseCase,
 * which hands back the provider's object unchanged. Every get() repeats both the provider call and
 * the null check.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class UserModule_ProvideUserInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final UserModule module;
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public UserModule_ProvideUserInfoUseCaseFactory(
      UserModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(userInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, typed as Factory<ParametersUseCase>.
   */
  public static Factory<ParametersUseCase> create(
      UserModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new UserModule_ProvideUserInfoUseCaseFactory(module, userInfoUseCaseProvider);
  }
}
