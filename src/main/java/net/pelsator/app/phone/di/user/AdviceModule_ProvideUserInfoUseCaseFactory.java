/*
 * Supplies a ParametersUseCase on demand. get() takes a UserInfoUseCase from the held provider and
 * passes it through AdviceModule.provideUserInfoUseCase, which returns it unchanged as the
 * interface type. Nothing is cached here, so every get() call goes back to the provider.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class AdviceModule_ProvideUserInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final AdviceModule module;
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public AdviceModule_ProvideUserInfoUseCaseFactory(AdviceModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    // Checked only with JVM assertions enabled; without them a null argument fails later inside
    // get().
    assert module != null;
    this.module = module;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(userInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(AdviceModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new AdviceModule_ProvideUserInfoUseCaseFactory(module, userInfoUseCaseProvider);
  }
}
