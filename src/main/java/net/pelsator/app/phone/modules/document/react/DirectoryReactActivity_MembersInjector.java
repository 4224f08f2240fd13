/*
 * Fills the six @Inject fields of DirectoryReactActivity from providers. The component builds it
 * once through create, with one provider per field, and then calls injectMembers on each activity
 * it injects, which happens when initializeInjector runs. The fields are written directly, so they
 * must stay non-private and in this package.
 */
package net.pelsator.app.phone.modules.document.react;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class DirectoryReactActivity_MembersInjector implements MembersInjector<DirectoryReactActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  private final Provider<ModelZoomManager> zoomManagerProvider;

  public DirectoryReactActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<CacheRepostory> cacheRepostoryProvider, Provider<ModelZoomManager> zoomManagerProvider) {  
    // These asserts only check when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at its get() call.
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
  }

  public static MembersInjector<DirectoryReactActivity> create(Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<CacheRepostory> cacheRepostoryProvider, Provider<ModelZoomManager> zoomManagerProvider) {  
    return new DirectoryReactActivity_MembersInjector(appBaseCacheProvider, appNetStatusProvider, appDataOperatorsProvider, qrCodeRepositoryProvider, cacheRepostoryProvider, zoomManagerProvider);
  }

  @Override
  public void injectMembers(DirectoryReactActivity instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection; whether it returns a fresh or shared
    // object depends on how the provider is bound, not on this class.
    instance.appBaseCache = appBaseCacheProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
    instance.appDataOperators = appDataOperatorsProvider.get();
    instance.qrCodeRepository = qrCodeRepositoryProvider.get();
    instance.cacheRepostory = cacheRepostoryProvider.get();
    instance.zoomManager = zoomManagerProvider.get();
  }
}
