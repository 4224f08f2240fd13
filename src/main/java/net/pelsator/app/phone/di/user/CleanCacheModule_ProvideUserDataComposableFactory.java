/*
 * Supplies an IUserRepository on demand. get() takes a UserDataRepository from the held provider,
 * passes it through CleanCacheModule.provideUserDataComposable and returns the same object typed
 * as the interface. The factory holds no instance of its own, so each get() call asks the provider
 * again; create() builds a new factory.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;

public final class CleanCacheModule_ProvideUserDataComposableFactory implements Factory<IUserRepository> {
  private final CleanCacheModule module;
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public CleanCacheModule_ProvideUserDataComposableFactory(CleanCacheModule module, Provider<UserDataRepository> userDataRepositoryProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null argument surfaces inside
    // get().
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public IUserRepository get() {  
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserDataComposable(userDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserRepository> create(CleanCacheModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CleanCacheModule_ProvideUserDataComposableFactory(module, userDataRepositoryProvider);
  }
}
