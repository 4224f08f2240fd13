/*
 * Supplies the ParametersUseCase bound by UserModule.provideLoginReplyUseCase. Each get() takes a
 * UserLoginUseCase from the provider and returns that same object, because the module method
 * passes its argument straight through.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;

public final class UserModule_ProvideLoginReplyUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final UserModule module;
  /**
   * Asked again on every get(); this factory caches nothing, so whether instances are shared rests
   * on this provider.
   */
  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  public UserModule_ProvideLoginReplyUseCaseFactory(
      UserModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert userLoginUseCaseProvider != null;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Throws NullPointerException with this message if the provider yields null.
    return Preconditions.checkNotNull(
        module.provideLoginReplyUseCase(userLoginUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      UserModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {
    return new UserModule_ProvideLoginReplyUseCaseFactory(module, userLoginUseCaseProvider);
  }
}
