/*
 * Implements Dagger's Factory for MaterialManager. It holds one Provider per dependency, seven in
 * all: the project cache, network status, and the material, template, state, CacheRepostory and
 * statistics repositories. get() draws one instance from each and hands them to MaterialManager's
 * constructor in field order, and create() wraps the constructor as a static entry.
 */
package net.pelsator.app.data.manager.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class MaterialManager_Factory implements Factory<MaterialManager> {
  /**
   * Each field holds a Provider, not the dependency, so nothing is obtained until get() runs, and
   * each get() call asks every provider again.
   */
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<TraceTemplateRepository> templateRepositoryProvider;

  private final Provider<TraceStateRepository> stateRepositoryProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  private final Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  public MaterialManager_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider,
      Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider) {
    // assert statements are skipped unless the JVM runs with -ea, so in a normal run a null
    // provider is accepted here and only fails with a NullPointerException when get() calls it.
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert materialRepositoryProvider != null;
    this.materialRepositoryProvider = materialRepositoryProvider;
    assert templateRepositoryProvider != null;
    this.templateRepositoryProvider = templateRepositoryProvider;
    assert stateRepositoryProvider != null;
    this.stateRepositoryProvider = stateRepositoryProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
    assert materialStatisticsRepositoryProvider != null;
    this.materialStatisticsRepositoryProvider = materialStatisticsRepositoryProvider;
  }

  @Override
  public MaterialManager get() {
    // Builds a fresh MaterialManager per call; the arguments follow the same order as the
    // constructor parameters above, which is also the order create() takes.
    return new MaterialManager(
        appBaseCacheProvider.get(),
        appNetStatusProvider.get(),
        materialRepositoryProvider.get(),
        templateRepositoryProvider.get(),
        stateRepositoryProvider.get(),
        cacheRepostoryProvider.get(),
        materialStatisticsRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument and returns the result as the Factory interface,
   * so the concrete factory class is not exposed by its return type.
   */
  public static Factory<MaterialManager> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider,
      Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider) {
    return new MaterialManager_Factory(
        appBaseCacheProvider,
        appNetStatusProvider,
        materialRepositoryProvider,
        templateRepositoryProvider,
        stateRepositoryProvider,
        cacheRepostoryProvider,
        materialStatisticsRepositoryProvider);
  }
}
