/*
 * Dagger factory for the @Remote UsersRepository. Each get call reads the unqualified
 * UsersRepository provider and returns the value through provideUsersRepository.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideUsersRepositoryFactory
    implements Factory<UsersRepository> {
  private CommonActivityModule module;
  private Provider<UsersRepository> usersRepositoryProvider;

  public CommonActivityModule_ProvideUsersRepositoryFactory(
      CommonActivityModule module, Provider<UsersRepository> usersRepositoryProvider) {
    // Nothing is validated here, so a null module or provider causes a NullPointerException only
    // inside get.
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public UsersRepository get() {
    // The module result is null-checked, and a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUsersRepository(usersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
