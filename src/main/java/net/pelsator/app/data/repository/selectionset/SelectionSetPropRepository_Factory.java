/*
 * Dagger Factory for SelectionSetPropRepository that holds five providers, one for each
 * constructor parameter. Each get call takes a value from every provider and builds a new
 * repository. create is a static shortcut to the constructor.
 */
package net.pelsator.app.data.repository.selectionset;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class SelectionSetPropRepository_Factory
    implements Factory<SelectionSetPropRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  /**
   * The null checks are asserts, so they take effect only when Java assertions are enabled.
   */
  public SelectionSetPropRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert selectionSetRepostoryProvider != null;
    this.selectionSetRepostoryProvider = selectionSetRepostoryProvider;
    assert entityRepositoryProvider != null;
    this.entityRepositoryProvider = entityRepositoryProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
  }

  /**
   * Arguments follow the repository constructor's order: operators, network status, selection-set
   * repository, entity repository, cache repository. No instance is kept here, so sharing depends
   * on the providers.
   */
  @Override
  public SelectionSetPropRepository get() {
    return new SelectionSetPropRepository(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        selectionSetRepostoryProvider.get(),
        entityRepositoryProvider.get(),
        cacheRepostoryProvider.get());
  }

  /**
   * Returns a new factory over the given providers, typed as the Factory interface.
   */
  public static Factory<SelectionSetPropRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    return new SelectionSetPropRepository_Factory(
        appDataOperatorsProvider,
        appNetStatusProvider,
        selectionSetRepostoryProvider,
        entityRepositoryProvider,
        cacheRepostoryProvider);
  }
}
