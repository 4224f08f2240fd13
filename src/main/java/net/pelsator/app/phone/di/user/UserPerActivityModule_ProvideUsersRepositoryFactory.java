/*
 * Supplies a UsersDataSource by passing the instance from usersRepositoryProvider to
 * UserPerActivityModule's provideUsersRepository on each get() call.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class UserPerActivityModule_ProvideUsersRepositoryFactory
    implements Factory<UsersDataSource> {
  private UserPerActivityModule module;

  private Provider<UsersRepository> usersRepositoryProvider;

  public UserPerActivityModule_ProvideUsersRepositoryFactory(
      UserPerActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public UsersDataSource get() {
    // A null from the module is rejected with this message instead of being returned to the caller
    // that asked for the data source.
    return Preconditions.checkNotNull(
        module.provideUsersRepository(usersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
