/*
 * Builds MomentManager instances for the dependency injection framework from three providers,
 * asking each provider for a value every time get is called.
 */
package net.pelsator.app.data.manager.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.moment.MomentRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class MomentManager_Factory implements Factory<MomentManager> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public MomentManager_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // These assert checks only run when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later inside get.
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public MomentManager get() {
    // Arguments follow the constructor's parameter order, and each call to get creates a new
    // MomentManager.
    return new MomentManager(
        appBaseCacheProvider.get(),
        momentRepositoryProvider.get(),
        usersRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<MomentManager> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new MomentManager_Factory(
        appBaseCacheProvider, momentRepositoryProvider, usersRepositoryProvider);
  }
}
