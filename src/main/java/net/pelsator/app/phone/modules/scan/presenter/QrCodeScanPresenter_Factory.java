/*
 * Builds QrCodeScanPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value,
 * constructs a new presenter from those values, and passes it through the members injector before
 * returning it. The constructor and create only store these dependencies, so nothing is resolved
 * until get() is called.
 */
package net.pelsator.app.phone.modules.scan.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class QrCodeScanPresenter_Factory implements Factory<QrCodeScanPresenter> {
  /**
   * Applied to every new presenter in get() after construction, which fills any remaining
   * injection targets on it.
   */
  private final MembersInjector<QrCodeScanPresenter> qrCodeScanPresenterMembersInjector;

  private final Provider<QrScanRepository> codeRepositoryProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AuthCache> authCacheProvider;

  private final Provider<ModelZoomManager> zoomManagerProvider;

  public QrCodeScanPresenter_Factory(
      MembersInjector<QrCodeScanPresenter> qrCodeScanPresenterMembersInjector,
      Provider<QrScanRepository> codeRepositoryProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<ModelZoomManager> zoomManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces only when get() uses it.
    assert qrCodeScanPresenterMembersInjector != null;
    this.qrCodeScanPresenterMembersInjector = qrCodeScanPresenterMembersInjector;
    assert codeRepositoryProvider != null;
    this.codeRepositoryProvider = codeRepositoryProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
  }

  @Override
  public QrCodeScanPresenter get() {
    // Provider order matches the presenter constructor's parameter order: repository, app data
    // operators, auth cache, zoom manager.
    return MembersInjectors.injectMembers(
        qrCodeScanPresenterMembersInjector,
        new QrCodeScanPresenter(
            codeRepositoryProvider.get(),
            appDataOperatorsProvider.get(),
            authCacheProvider.get(),
            zoomManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor with the same five arguments.
   */
  public static Factory<QrCodeScanPresenter> create(
      MembersInjector<QrCodeScanPresenter> qrCodeScanPresenterMembersInjector,
      Provider<QrScanRepository> codeRepositoryProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<ModelZoomManager> zoomManagerProvider) {
    return new QrCodeScanPresenter_Factory(
        qrCodeScanPresenterMembersInjector,
        codeRepositoryProvider,
        appDataOperatorsProvider,
        authCacheProvider,
        zoomManagerProvider);
  }
}
