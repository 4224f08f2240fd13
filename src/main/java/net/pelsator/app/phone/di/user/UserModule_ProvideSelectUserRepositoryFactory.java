/*
 * Maps a provided SelectUserRepository onto the ISelectUserRepository type for UserModule.
 * provideSelectUserRepository returns its argument unchanged, so get() yields the provider's own
 * object.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.SelectUserRepository;
import net.pelsator.app.domain.repository.user.ISelectUserRepository;

public final class UserModule_ProvideSelectUserRepositoryFactory
    implements Factory<ISelectUserRepository> {
  private final UserModule module;
  private final Provider<SelectUserRepository> userDataRepositoryProvider;

  public UserModule_ProvideSelectUserRepositoryFactory(
      UserModule module, Provider<SelectUserRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  /**
   * No result is stored, so two get() calls return the same instance only if the provider returns
   * the same instance.
   */
  @Override
  public ISelectUserRepository get() {
    // Throws NullPointerException with this message when the provider yields null.
    return Preconditions.checkNotNull(
        module.provideSelectUserRepository(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISelectUserRepository> create(
      UserModule module, Provider<SelectUserRepository> userDataRepositoryProvider) {
    return new UserModule_ProvideSelectUserRepositoryFactory(module, userDataRepositoryProvider);
  }
}
