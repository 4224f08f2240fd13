/*
 * Exposes a ScanResultUseCase as ParametersUseCase through ScanModule. Each get() pulls a use case
 * from the held provider, passes it through provideScanResultUseCase and rejects a null result.
 * DaggerScanComponent creates it with create() and wraps it in DoubleCheck, so the presenter
 * factory receives one cached instance.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.qrcode.ScanResultUseCase;

public final class ScanModule_ProvideScanResultUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final ScanModule module;

  private final Provider<ScanResultUseCase> scanResultUseCaseProvider;

  /**
   * These asserts only apply when assertions are enabled. Otherwise a null module or provider
   * surfaces as a NullPointerException in get().
   */
  public ScanModule_ProvideScanResultUseCaseFactory(
      ScanModule module, Provider<ScanResultUseCase> scanResultUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert scanResultUseCaseProvider != null;
    this.scanResultUseCaseProvider = scanResultUseCaseProvider;
  }

  /**
   * A null from the module method raises NullPointerException with the message below.
   */
  @Override
  public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideScanResultUseCase(scanResultUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      ScanModule module, Provider<ScanResultUseCase> scanResultUseCaseProvider) {
    return new ScanModule_ProvideScanResultUseCaseFactory(module, scanResultUseCaseProvider);
  }
}
