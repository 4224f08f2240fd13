/*
 * Dagger factory that builds a QrScanRepository from three providers. Each get() call asks every
 * provider for a value and constructs a new repository, so any sharing depends on how the
 * providers passed in are scoped.
 */
package net.pelsator.app.data.repository.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class QrScanRepository_Factory implements Factory<QrScanRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  public QrScanRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
  }

  @Override
  public QrScanRepository get() {
    // Arguments follow the constructor's parameter order, which must stay in step if that
    // constructor changes.
    return new QrScanRepository(
        appDataOperatorsProvider.get(), qrCodeRepositoryProvider.get(), setRepostoryProvider.get());
  }

  public static Factory<QrScanRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {
    return new QrScanRepository_Factory(
        appDataOperatorsProvider, qrCodeRepositoryProvider, setRepostoryProvider);
  }
}
