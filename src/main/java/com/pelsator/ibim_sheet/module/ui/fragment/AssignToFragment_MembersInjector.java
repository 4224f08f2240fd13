/*
 * Sets AssignToFragment's two @Inject fields, usersRepository and appBaseCache, from their
 * providers. Each injectMembers call takes a fresh get() from both providers. Passing a null
 * fragment throws NullPointerException. The constructor asserts also reject null providers, but
 * only when assertions are enabled.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class AssignToFragment_MembersInjector implements MembersInjector<AssignToFragment> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public AssignToFragment_MembersInjector(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<AssignToFragment> create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new AssignToFragment_MembersInjector(usersRepositoryProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(AssignToFragment instance) {
    // The check runs before any field is written, so a null instance fails without touching either
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which is why they are package-visible in AssignToFragment
    // rather than private.
    instance.usersRepository = usersRepositoryProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
