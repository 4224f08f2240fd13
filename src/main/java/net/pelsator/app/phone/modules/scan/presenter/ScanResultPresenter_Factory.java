/*
 * Supplies ScanResultPresenter instances by creating a new presenter from the single use-case
 * provider on every get(); create only wraps the constructor.
 */
package net.pelsator.app.phone.modules.scan.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class ScanResultPresenter_Factory implements Factory<ScanResultPresenter> {
  private final Provider<ParametersUseCase> scanResultUseCaseProvider;

  public ScanResultPresenter_Factory(Provider<ParametersUseCase> scanResultUseCaseProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert scanResultUseCaseProvider != null;
    this.scanResultUseCaseProvider = scanResultUseCaseProvider;
  }

  @Override
  public ScanResultPresenter get() {
    return new ScanResultPresenter(scanResultUseCaseProvider.get());
  }

  public static Factory<ScanResultPresenter> create(
      Provider<ParametersUseCase> scanResultUseCaseProvider) {
    return new ScanResultPresenter_Factory(scanResultUseCaseProvider);
  }
}
