/*
 * Supplies a ParametersUseCase on demand. get() takes a UserLoginUseCase from the held provider,
 * passes it through CleanCacheModule.provideLoginReplyUseCase and returns the result unchanged. No
 * instance is cached here, so every call to get() goes back to the provider; create() is the
 * static way to build this factory.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;

public final class CleanCacheModule_ProvideLoginReplyUseCaseFactory implements Factory<ParametersUseCase> {
  private final CleanCacheModule module;
  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  public CleanCacheModule_ProvideLoginReplyUseCaseFactory(CleanCacheModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {  
    // Runs only with JVM assertions enabled; otherwise a null argument fails later inside get().
    assert module != null;
    this.module = module;
    assert userLoginUseCaseProvider != null;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginReplyUseCase(userLoginUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(CleanCacheModule module, Provider<UserLoginUseCase> userLoginUseCaseProvider) {
    return new CleanCacheModule_ProvideLoginReplyUseCaseFactory(module, userLoginUseCaseProvider);
  }
}
