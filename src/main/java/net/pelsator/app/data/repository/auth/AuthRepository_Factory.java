/*
 * Builds AuthRepository instances for dependency injection, taking each of the three dependencies
 * from its own provider when an instance is requested.
 */
package net.pelsator.app.data.repository.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AuthCache> authCacheProvider;

  public AuthRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AuthCache> authCacheProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call creates a new repository and asks every provider again, so any sharing of
    // instances comes from the providers, not from this factory.
    return new AuthRepository(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), authCacheProvider.get());
  }

  public static Factory<AuthRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AuthCache> authCacheProvider) {
    // Static entry point that returns the factory typed as the Factory interface.
    return new AuthRepository_Factory(appDataOperatorsProvider, appNetStatusProvider, authCacheProvider);
  }
}
