/*
 * Supplies an IUserInfoRepository on demand. get() takes a UserInfoRepository from the held
 * provider, passes it through AdviceModule.provideUserInfoComposable and returns that result. The
 * factory caches nothing itself, so each get() call asks the provider again. create() is the
 * static entry point that builds the factory.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;

public final class AdviceModule_ProvideUserInfoComposableFactory implements Factory<IUserInfoRepository> {
  private final AdviceModule module;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public AdviceModule_ProvideUserInfoComposableFactory(AdviceModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null module or provider
    // is first noticed when get() is called.
    assert module != null;
    this.module = module;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public IUserInfoRepository get() {  
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // yields null.
    return Preconditions.checkNotNull(
        module.provideUserInfoComposable(userInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInfoRepository> create(AdviceModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AdviceModule_ProvideUserInfoComposableFactory(module, userInfoRepositoryProvider);
  }
}
