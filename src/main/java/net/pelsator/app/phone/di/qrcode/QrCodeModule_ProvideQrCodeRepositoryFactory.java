/*
 * Supplies QrScanRepository through QrCodeModule.provideQrCodeRepository. It keeps the module and
 * an inner repository provider, and on each get() it passes the provider's value to the module
 * method. The static create() returns the instance typed as Factory.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.qrcode.QrScanRepository;

public final class QrCodeModule_ProvideQrCodeRepositoryFactory
    implements Factory<QrScanRepository> {
  private final QrCodeModule module;

  private final Provider<QrScanRepository> qrScanRepositoryProvider;

  /**
   * The asserts take effect only with assertions enabled. Without them a null module or provider
   * shows up as a NullPointerException when get() runs.
   */
  public QrCodeModule_ProvideQrCodeRepositoryFactory(
      QrCodeModule module, Provider<QrScanRepository> qrScanRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert qrScanRepositoryProvider != null;
    this.qrScanRepositoryProvider = qrScanRepositoryProvider;
  }

  /**
   * A null result from the module method raises NullPointerException with the message below.
   */
  @Override
  public QrScanRepository get() {
    return Preconditions.checkNotNull(
        module.provideQrCodeRepository(qrScanRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrScanRepository> create(
      QrCodeModule module, Provider<QrScanRepository> qrScanRepositoryProvider) {
    return new QrCodeModule_ProvideQrCodeRepositoryFactory(module, qrScanRepositoryProvider);
  }
}
