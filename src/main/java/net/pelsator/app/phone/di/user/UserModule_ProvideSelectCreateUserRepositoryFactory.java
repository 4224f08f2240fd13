/*
 * Builds the ISelectCreateUserRepository binding of UserModule. get() obtains a
 * SelectCreateUserRepository from the provider, and provideSelectCreateUserRepository returns it
 * unchanged, so the caller gets the provider's object under the interface type.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.SelectCreateUserRepository;
import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;

public final class UserModule_ProvideSelectCreateUserRepositoryFactory
    implements Factory<ISelectCreateUserRepository> {
  private final UserModule module;
  /**
   * Yields SelectCreateUserRepository instances and is queried once per get().
   */
  private final Provider<SelectCreateUserRepository> userDataRepositoryProvider;

  public UserModule_ProvideSelectCreateUserRepositoryFactory(
      UserModule module, Provider<SelectCreateUserRepository> userDataRepositoryProvider) {
    // Asserts take effect only with assertions enabled; without them a null argument is stored and
    // surfaces as a NullPointerException on get().
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public ISelectCreateUserRepository get() {
    return Preconditions.checkNotNull(
        module.provideSelectCreateUserRepository(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISelectCreateUserRepository> create(
      UserModule module, Provider<SelectCreateUserRepository> userDataRepositoryProvider) {
    return new UserModule_ProvideSelectCreateUserRepositoryFactory(
        module, userDataRepositoryProvider);
  }
}
