/*
 * Builds DocumentInfoRespository instances for Dagger from seven injected providers. The
 * constructor only stores the providers. Each get() call resolves every provider once and passes
 * the results, in a fixed order, to a new repository. The static create() method is a shortcut to
 * the constructor. Whether the resolved dependencies are shared or new on each call is decided by
 * each provider, not by this class, which holds no other state.
 */
package net.pelsator.app.data.repository.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.document.docinfo.DocumentInfoDataStoreFactory;
import net.pelsator.app.data.document.DocumentRepository;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class DocumentInfoRespository_Factory implements Factory<DocumentInfoRespository> {
    /**
     * Providers rather than resolved values are kept, so no dependency is built until get() runs.
     */
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<DocumentInfoDataStoreFactory> dataStoreFactoryProvider;
    private final Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;
    private final Provider<SelectionSetRepostory> setRepostoryProvider;
    private final Provider<DocumentRepository> documentRepositoryProvider;
    private final Provider<CacheRepostory> cacheRepostoryProvider;

  public DocumentInfoRespository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<DocumentInfoDataStoreFactory> dataStoreFactoryProvider,
      Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {  
    // These checks only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;  
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;  
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;  
    assert documentInfoDataMapperProvider != null;
    this.documentInfoDataMapperProvider = documentInfoDataMapperProvider;  
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;  
    assert documentRepositoryProvider != null;
    this.documentRepositoryProvider = documentRepositoryProvider;  
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
  }

  @Override
  public DocumentInfoRespository get() {    
    // Every call returns a new repository. The argument order must match the
    // DocumentInfoRespository constructor's parameter order, and Java evaluates the provider calls
    // left to right, so a provider that depends on another sees that order.
    return new DocumentInfoRespository(
        appDataOperatorsProvider.get(), 
        appNetStatusProvider.get(), 
        dataStoreFactoryProvider.get(), 
        documentInfoDataMapperProvider.get(), 
        setRepostoryProvider.get(), 
        documentRepositoryProvider.get(), 
        cacheRepostoryProvider.get()
    );
  }

  /**
   * Static entry point that does nothing beyond the constructor, so it keeps the same
   * null-checking rules.
   */
  public static Factory<DocumentInfoRespository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<DocumentInfoDataStoreFactory> dataStoreFactoryProvider,
      Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {  
    return new DocumentInfoRespository_Factory(
          appDataOperatorsProvider, 
          appNetStatusProvider, 
          dataStoreFactoryProvider, 
          documentInfoDataMapperProvider, 
          setRepostoryProvider, 
          documentRepositoryProvider, 
          cacheRepostoryProvider
    );
  }
}
