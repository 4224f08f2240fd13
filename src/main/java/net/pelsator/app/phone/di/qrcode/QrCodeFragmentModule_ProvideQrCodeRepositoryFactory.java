/*
 * Supplies QrScanRepository through QrCodeFragmentModule.provideQrCodeRepository. It holds the
 * module and an inner repository provider, and on each get() it feeds the provider's value to the
 * module method. The static create() gives callers a Factory-typed instance.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.qrcode.QrScanRepository;

public final class QrCodeFragmentModule_ProvideQrCodeRepositoryFactory
    implements Factory<QrScanRepository> {
  private final QrCodeFragmentModule module;

  private final Provider<QrScanRepository> qrScanRepositoryProvider;

  /**
   * The asserts only run when assertions are enabled. Otherwise a null module or provider surfaces
   * later as a NullPointerException inside get().
   */
  public QrCodeFragmentModule_ProvideQrCodeRepositoryFactory(
      QrCodeFragmentModule module, Provider<QrScanRepository> qrScanRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert qrScanRepositoryProvider != null;
    this.qrScanRepositoryProvider = qrScanRepositoryProvider;
  }

  /**
   * A null from the module method is turned into a NullPointerException with the message below.
   */
  @Override
  public QrScanRepository get() {
    return Preconditions.checkNotNull(
        module.provideQrCodeRepository(qrScanRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrScanRepository> create(
      QrCodeFragmentModule module, Provider<QrScanRepository> qrScanRepositoryProvider) {
    return new QrCodeFragmentModule_ProvideQrCodeRepositoryFactory(
        module, qrScanRepositoryProvider);
  }
}
