/*
 * Supplies a UsersRepository by asking usersRepositoryProvider for one and passing it to
 * SheetModule.provideUsersRepository each time get() is called.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class SheetModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private Provider<UsersRepository> usersRepositoryProvider;

  private SheetModule module;

  public SheetModule_ProvideUsersRepositoryFactory(
      SheetModule module, Provider<UsersRepository> usersRepositoryProvider) {
    // No null checks here; get() dereferences both values.
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  public static Factory<UsersRepository> create(
      SheetModule module, Provider<UsersRepository> usersRepositoryProvider) {
    return new SheetModule_ProvideUsersRepositoryFactory(module, usersRepositoryProvider);
  }

  @Override
  public UsersRepository get() {
    // A null return from the module throws NullPointerException with the message below rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideUsersRepository(usersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
