/*
 * Dagger factory for ScanResultRepository that holds one provider per constructor dependency.
 * get() pulls a fresh value from all six providers and builds a new repository each time. create()
 * is the static entry point that wraps the providers in a factory. The AppDataOperatorsImpl
 * provider is used only so the repository can take its Retrofit client in its constructor.
 */
package net.pelsator.app.data.repository.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entitymapper.entity.EntityBaseInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ScanResultRepository_Factory implements Factory<ScanResultRepository> {
  private final Provider<EntityBaseInfoDataMapper> entityBaseInfoDataMapperProvider;

  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  public ScanResultRepository_Factory(
      Provider<EntityBaseInfoDataMapper> entityBaseInfoDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    // These null checks run only when JVM assertions are enabled; with them off, a null provider
    // fails later inside get() with a NullPointerException.
    assert entityBaseInfoDataMapperProvider != null;
    this.entityBaseInfoDataMapperProvider = entityBaseInfoDataMapperProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert entityRepositoryProvider != null;
    this.entityRepositoryProvider = entityRepositoryProvider;
  }

  @Override
  public ScanResultRepository get() {
    // Each call returns a distinct instance. Any sharing of dependencies comes from how the
    // providers themselves are scoped, and the argument order must match the repository
    // constructor's six parameters.
    return new ScanResultRepository(
        entityBaseInfoDataMapperProvider.get(),
        setRepostoryProvider.get(),
        appDataOperatorsProvider.get(),
        appBaseCacheProvider.get(),
        appNetStatusProvider.get(),
        entityRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor directly, and takes the providers in the same order
   * as the repository's constructor parameters.
   */
  public static Factory<ScanResultRepository> create(
      Provider<EntityBaseInfoDataMapper> entityBaseInfoDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<EntityRepository> entityRepositoryProvider) {
    return new ScanResultRepository_Factory(
        entityBaseInfoDataMapperProvider,
        setRepostoryProvider,
        appDataOperatorsProvider,
        appBaseCacheProvider,
        appNetStatusProvider,
        entityRepositoryProvider);
  }
}
