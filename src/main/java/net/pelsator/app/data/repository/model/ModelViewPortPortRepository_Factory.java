/*
 * Dagger factory for ModelViewPortPortRepository. It holds one provider per constructor
 * dependency: the app data operators, the network status, the viewpoint mapper, the network and
 * local uploaders, and the cache repository. Each get() call pulls a fresh value from all six
 * providers and passes them positionally to the repository constructor. The static create() builds
 * the factory from the same six providers in the same order, so callers only see the Factory type.
 */
package net.pelsator.app.data.repository.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.model.ModelViewPortDbUpload;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class ModelViewPortPortRepository_Factory implements Factory<ModelViewPortPortRepository> {
  /**
   * Supplies the Retrofit client and base cache that the repository uses for requests and project
   * IDs.
   */
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  /**
   * Supplies the connectivity check that decides between the online and offline paths in every
   * repository call.
   */
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  /**
   * The network uploader is held before the local uploader here, matching the repository
   * constructor, whose parameter order differs from the order in which it assigns its fields.
   */
  private final Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

  private final Provider<ModelViewPortDbUpload> modelViewPortDbUploadProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  /**
   * Takes the six providers in the same order as create() and stores them without calling them. No
   * dependency is resolved until get() runs.
   */
  public ModelViewPortPortRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider, 
      Provider<AppNetStatus> appNetStatusProvider, 
      Provider<ModelViewPortMapper> modelViewPortMapperProvider, 
      Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider, 
      Provider<ModelViewPortDbUpload> modelViewPortDbUploadProvider, 
      Provider<CacheRepostory> cacheRepostoryProvider) {
    // Each assert guards one provider, but only when JVM assertions are enabled. Otherwise a null
    // provider is detected only when get() dereferences it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert modelViewPortMapperProvider != null;
    this.modelViewPortMapperProvider = modelViewPortMapperProvider;
    assert modelViewPortNetUploadProvider != null;
    this.modelViewPortNetUploadProvider = modelViewPortNetUploadProvider;
    assert modelViewPortDbUploadProvider != null;
    this.modelViewPortDbUploadProvider = modelViewPortDbUploadProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
  }

  /**
   * Each call builds a new repository and calls get() on every provider, so whether the mapper,
   * uploaders or cache repository are shared between repositories depends on each provider's
   * scope.
   */
  @Override
  public ModelViewPortPortRepository get() {
    return new ModelViewPortPortRepository(
        appDataOperatorsProvider.get(), 
        appNetStatusProvider.get(), 
        modelViewPortMapperProvider.get(), 
        modelViewPortNetUploadProvider.get(), 
        modelViewPortDbUploadProvider.get(), 
        cacheRepostoryProvider.get());
  }

  /**
   * Static entry point that returns the factory as its Factory interface. The argument order must
   * match the constructor, because the arguments are passed straight through.
   */
  public static Factory<ModelViewPortPortRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider, 
      Provider<AppNetStatus> appNetStatusProvider, 
      Provider<ModelViewPortMapper> modelViewPortMapperProvider, 
      Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider, 
      Provider<ModelViewPortDbUpload> modelViewPortDbUploadProvider, 
      Provider<CacheRepostory> cacheRepostoryProvider) {  
    return new ModelViewPortPortRepository_Factory(
        appDataOperatorsProvider, 
        appNetStatusProvider, 
        modelViewPortMapperProvider, 
        modelViewPortNetUploadProvider, 
        modelViewPortDbUploadProvider, 
        cacheRepostoryProvider);
  }
}
