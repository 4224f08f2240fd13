/*
 * Exposes a ScanResultRepository as IScanResultRepository through ScanModule. Each get() pulls a
 * repository from the held provider, passes it through provideScanResultRepository and rejects a
 * null result. DaggerScanComponent builds it with create() and wraps it in DoubleCheck, so there
 * this get() runs once per component.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.qrcode.ScanResultRepository;
import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;

public final class ScanModule_ProvideScanResultRepositoryFactory
    implements Factory<IScanResultRepository> {
  private final ScanModule module;

  private final Provider<ScanResultRepository> scanResultRepositoryProvider;

  /**
   * With assertions disabled these checks are skipped, and a null module or provider fails later
   * as a NullPointerException in get().
   */
  public ScanModule_ProvideScanResultRepositoryFactory(
      ScanModule module, Provider<ScanResultRepository> scanResultRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert scanResultRepositoryProvider != null;
    this.scanResultRepositoryProvider = scanResultRepositoryProvider;
  }

  /**
   * A null return from the module method is turned into a NullPointerException with the message
   * below.
   */
  @Override
  public IScanResultRepository get() {
    return Preconditions.checkNotNull(
        module.provideScanResultRepository(scanResultRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IScanResultRepository> create(
      ScanModule module, Provider<ScanResultRepository> scanResultRepositoryProvider) {
    return new ScanModule_ProvideScanResultRepositoryFactory(
        module, scanResultRepositoryProvider);
  }
}
