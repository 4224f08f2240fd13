/*
 * Dagger factory that builds a ModelHisDataRepository from two providers. The constructor takes
 * and keeps the providers, and each get() call asks both of them for a value and passes those
 * values to the repository constructor. create() is a static shortcut for the constructor, so
 * callers can hold the result as a plain Factory.
 */
package net.pelsator.app.data.repository.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ModelHisDataRepository_Factory implements Factory<ModelHisDataRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  public ModelHisDataRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ModelOpenHisCache> modelOpenHisCacheProvider) {
    // The asserts only run when JVM assertions are enabled, so with assertions off a null provider
    // is stored and fails later, inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert modelOpenHisCacheProvider != null;
    this.modelOpenHisCacheProvider = modelOpenHisCacheProvider;
  }

  @Override
  public ModelHisDataRepository get() {
    // A new repository is built on every call, so whether its two inputs are shared between calls
    // depends on how each provider is scoped.
    return new ModelHisDataRepository(
        appDataOperatorsProvider.get(), modelOpenHisCacheProvider.get());
  }

  public static Factory<ModelHisDataRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ModelOpenHisCache> modelOpenHisCacheProvider) {
    return new ModelHisDataRepository_Factory(appDataOperatorsProvider, modelOpenHisCacheProvider);
  }
}
