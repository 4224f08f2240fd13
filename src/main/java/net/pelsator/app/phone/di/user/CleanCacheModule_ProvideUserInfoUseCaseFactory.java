/*
 * Supplies a ParametersUseCase on demand. get() takes a UserInfoUseCase from the held provider and
 * passes it through CleanCacheModule.provideUserInfoUseCase, which returns it unchanged. The
 * factory caches nothing, so each get() call goes back to the provider; create() is the static way
 * to build it.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;

public final class CleanCacheModule_ProvideUserInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final CleanCacheModule module;
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public CleanCacheModule_ProvideUserInfoUseCaseFactory(CleanCacheModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null argument fails inside get().
    assert module != null;
    this.module = module;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoUseCase(userInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(CleanCacheModule module, Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new CleanCacheModule_ProvideUserInfoUseCaseFactory(module, userInfoUseCaseProvider);
  }
}
