/*
 * Provides the ParametersUseCase that UserModule.provideSelectCreateUsersUseCase binds. On each
 * get() a SelectCreateUsersUseCase comes from the provider and is returned as is, widened to
 * ParametersUseCase.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectCreateUsersUseCase;

public final class UserModule_ProvideSelectCreateUsersUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final UserModule module;
  private final Provider<SelectCreateUsersUseCase> selectUsersUseCaseProvider;

  public UserModule_ProvideSelectCreateUsersUseCaseFactory(
      UserModule module, Provider<SelectCreateUsersUseCase> selectUsersUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert selectUsersUseCaseProvider != null;
    this.selectUsersUseCaseProvider = selectUsersUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // The module passes its argument through, so a null here means the provider returned null, and
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideSelectCreateUsersUseCase(selectUsersUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed as Factory<ParametersUseCase>.
   */
  public static Factory<ParametersUseCase> create(
      UserModule module, Provider<SelectCreateUsersUseCase> selectUsersUseCaseProvider) {
    return new UserModule_ProvideSelectCreateUsersUseCaseFactory(module, selectUsersUseCaseProvider);
  }
}
