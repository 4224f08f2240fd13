/*
 * Exposes a UserInfoUseCase as a ParametersUseCase for UserActivityModule. get() fetches a
 * UserInfoUseCase from the provider, and provideUserInfoUseCase returns that same object under the
 * wider ParametersUseCase type.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class UserActivityModule_ProvideUserInfoUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final UserActivityModule module;
  /**
   * Typed to the concrete use case while get() returns ParametersUseCase; the widening happens in
   * the module method's return type.
   */
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public UserActivityModule_ProvideUserInfoUseCaseFactory(
      UserActivityModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Fails with NullPointerException only if the provider yields null.
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(userInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      UserActivityModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new UserActivityModule_ProvideUserInfoUseCaseFactory(module, userInfoUseCaseProvider);
  }
}
