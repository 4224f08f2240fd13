/*
 * A Dagger factory that builds a new UHFRepository on each get(), from the current app cache and
 * QR code repository providers. The non-null checks on the providers are assertions that run only
 * when Java assertions are enabled.
 */
package net.pelsator.app.data.repository.uhf;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.base.global.AppBaseCache;

public final class UHFRepository_Factory implements Factory<UHFRepository> {
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  public UHFRepository_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
  }

  @Override
  public UHFRepository get() {
    // The providers are queried on every call, so sharing of the cache and repository depends on
    // their own scoping.
    return new UHFRepository(appBaseCacheProvider.get(), qrCodeRepositoryProvider.get());
  }

  public static Factory<UHFRepository> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    return new UHFRepository_Factory(appBaseCacheProvider, qrCodeRepositoryProvider);
  }
}
