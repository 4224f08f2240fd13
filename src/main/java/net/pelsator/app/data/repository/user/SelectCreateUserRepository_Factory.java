/*
 * Dagger Factory that builds a SelectCreateUserRepository from four providers. Each get() call
 * asks every provider for its value and constructs a new repository, so no instance is cached
 * here. The static create method only wraps the constructor.
 */
package net.pelsator.app.data.repository.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class SelectCreateUserRepository_Factory implements Factory<SelectCreateUserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<StructureRepository> structureRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public SelectCreateUserRepository_Factory(
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<StructureRepository> structureRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert structureRepositoryProvider != null;
    this.structureRepositoryProvider = structureRepositoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SelectCreateUserRepository get() {
    // Arguments are passed in constructor order: context, cache, structure repository, users
    // repository.
    return new SelectCreateUserRepository(
        contextProvider.get(),
        appBaseCacheProvider.get(),
        structureRepositoryProvider.get(),
        usersRepositoryProvider.get());
  }

  public static Factory<SelectCreateUserRepository> create(
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<StructureRepository> structureRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new SelectCreateUserRepository_Factory(
        contextProvider,
        appBaseCacheProvider,
        structureRepositoryProvider,
        usersRepositoryProvider);
  }
}
