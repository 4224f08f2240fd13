/*
 * Fills six fields of DocumentReactActivity from providers: the same types, in the same order, as
 * DirectoryReactActivity uses. The component builds it once through create and then calls
 * injectMembers on each activity it injects. Because the fields are written directly,
 * DocumentReactActivity must declare all six with non-private access in this package, and renaming
 * any of them breaks this class.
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

public final class DocumentReactActivity_MembersInjector implements MembersInjector<DocumentReactActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  private final Provider<ModelZoomManager> zoomManagerProvider;

  public DocumentReactActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<CacheRepostory> cacheRepostoryProvider, Provider<ModelZoomManager> zoomManagerProvider) {  
    // Only enforced when assertions are enabled; without them a null provider is kept and the
    // failure moves to injectMembers.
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

  public static MembersInjector<DocumentReactActivity> create(Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<QrCodeRepository> qrCodeRepositoryProvider, Provider<CacheRepostory> cacheRepostoryProvider, Provider<ModelZoomManager> zoomManagerProvider) {  
    return new DocumentReactActivity_MembersInjector(appBaseCacheProvider, appNetStatusProvider, appDataOperatorsProvider, qrCodeRepositoryProvider, cacheRepostoryProvider, zoomManagerProvider);
  }

  @Override
  public void injectMembers(DocumentReactActivity instance) {
    // A null target is refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order; a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    instance.appBaseCache = appBaseCacheProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
    instance.appDataOperators = appDataOperatorsProvider.get();
    instance.qrCodeRepository = qrCodeRepositoryProvider.get();
    instance.cacheRepostory = cacheRepostoryProvider.get();
    instance.zoomManager = zoomManagerProvider.get();
  }
}
