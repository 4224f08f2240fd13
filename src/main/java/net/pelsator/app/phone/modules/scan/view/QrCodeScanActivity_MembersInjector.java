/*
 * Supplies a QrCodeScanActivity with its presenter and network-status object by asking one
 * Provider for each and writing the result straight into the activity's fields. The providers are
 * fixed once, either through the constructor or through create. Every injectMembers call asks both
 * providers again.
 */
package net.pelsator.app.phone.modules.scan.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.scan.presenter.QrCodeScanPresenter;
import net.pelsator.base.global.AppNetStatus;

public final class QrCodeScanActivity_MembersInjector implements MembersInjector<QrCodeScanActivity> {
  private final Provider<QrCodeScanPresenter> qrCodeScanPresenterProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;

  public QrCodeScanActivity_MembersInjector(
      Provider<QrCodeScanPresenter> qrCodeScanPresenterProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces later as a NullPointerException inside injectMembers.
    assert qrCodeScanPresenterProvider != null;
    this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  public static MembersInjector<QrCodeScanActivity> create(
      Provider<QrCodeScanPresenter> qrCodeScanPresenterProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new QrCodeScanActivity_MembersInjector(qrCodeScanPresenterProvider, appNetStatusProvider);
  }

  @Override
  public void injectMembers(QrCodeScanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qrCodeScanPresenter = qrCodeScanPresenterProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
  }
}
