/*
 * Dagger Factory that builds SelectionSetCategoryRepository from six providers, one for each
 * constructor parameter. create only wraps the providers, and nothing is resolved until get is
 * called; each get asks every provider for a value and constructs a new repository.
 */
package net.pelsator.app.data.repository.selectionset;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.selectionset.SelectionCategoryDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class SelectionSetCategoryRepository_Factory
    implements Factory<SelectionSetCategoryRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<SelectionCategoryDataMapper> selectionCategoryDataMapperProvider;

  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  /**
   * These null checks are asserts, so they run only when Java assertions are enabled; otherwise a
   * null provider shows up as a NullPointerException on the first get.
   */
  public SelectionSetCategoryRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SelectionCategoryDataMapper> selectionCategoryDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert selectionCategoryDataMapperProvider != null;
    this.selectionCategoryDataMapperProvider = selectionCategoryDataMapperProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
  }

  /**
   * Arguments must follow the repository constructor's order: operators, mapper, selection-set
   * repository, network status, base cache, cache repository. This method caches nothing itself,
   * so whether instances are shared depends entirely on the providers.
   */
  @Override
  public SelectionSetCategoryRepository get() {
    return new SelectionSetCategoryRepository(
        appDataOperatorsProvider.get(),
        selectionCategoryDataMapperProvider.get(),
        setRepostoryProvider.get(),
        appNetStatusProvider.get(),
        appBaseCacheProvider.get(),
        cacheRepostoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * Factory interface.
   */
  public static Factory<SelectionSetCategoryRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SelectionCategoryDataMapper> selectionCategoryDataMapperProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    return new SelectionSetCategoryRepository_Factory(
        appDataOperatorsProvider,
        selectionCategoryDataMapperProvider,
        setRepostoryProvider,
        appNetStatusProvider,
        appBaseCacheProvider,
        cacheRepostoryProvider);
  }
}
