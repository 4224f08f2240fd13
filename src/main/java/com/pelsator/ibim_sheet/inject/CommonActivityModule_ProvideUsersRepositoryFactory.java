package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Factory with no constructor; module and provider stay null, so get throws unless both are set
 * first.
 */
public final class CommonActivityModule_ProvideUsersRepositoryFactory
    implements Factory<UsersRepository> {
  private CommonActivityModule module;
  private Provider<UsersRepository> usersRepositoryProvider;

  @Override
  public UsersRepository get() {
    return Preconditions.checkNotNull(
        module.provideUsersRepository(usersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
