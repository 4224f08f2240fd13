/*
 * Supplies an IUserInfoRepository on demand. get() takes a UserInfoRepository from the held
 * provider, passes it through CleanCacheModule.provideUserInfoComposable and returns the same
 * object as the interface type. Nothing is cached here, so every get() call asks the provider
 * again; create() builds a new factory from a module and provider.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;

public final class CleanCacheModule_ProvideUserInfoComposableFactory implements Factory<IUserInfoRepository> {
  private final CleanCacheModule module;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CleanCacheModule_ProvideUserInfoComposableFactory(CleanCacheModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    // Runs only with JVM assertions enabled; without them a null argument fails later in get().
    assert module != null;
    this.module = module;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public IUserInfoRepository get() {  
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoComposable(userInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInfoRepository> create(CleanCacheModule module, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CleanCacheModule_ProvideUserInfoComposableFactory(module, userInfoRepositoryProvider);
  }
}
