/*
 * Produces the IUserRepository binding of UserModule from a UserDataRepository provider.
 * provideUserDataComposable returns its argument unchanged, so get() returns that repository typed
 * as IUserRepository.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;

public final class UserModule_ProvideUserDataComposableFactory implements Factory<IUserRepository> {
  private final UserModule module;
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserModule_ProvideUserDataComposableFactory(
      UserModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public IUserRepository get() {
    // A null can only come from the provider here, and it becomes a NullPointerException with the
    // message below rather than a null return.
    return Preconditions.checkNotNull(
        module.provideUserDataComposable(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; returns the result as Factory<IUserRepository>.
   */
  public static Factory<IUserRepository> create(
      UserModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserModule_ProvideUserDataComposableFactory(module, userDataRepositoryProvider);
  }
}
