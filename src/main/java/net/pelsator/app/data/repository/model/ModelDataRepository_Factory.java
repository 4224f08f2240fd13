/*
 * Supplies ModelDataRepository instances through Dagger's Factory interface, holding one provider
 * for each of the four constructor arguments. Each get() pulls a value from every provider and
 * builds a new repository, so whether instances or their caches are shared depends only on what
 * the providers return. The static create method is a shorthand for the constructor.
 */
package net.pelsator.app.data.repository.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ModelDataRepository_Factory implements Factory<ModelDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public ModelDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<ModelOpenHisCache> modelOpenHisCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; without them a
    // null provider is stored and fails only when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert modelOpenHisCacheProvider != null;
    this.modelOpenHisCacheProvider = modelOpenHisCacheProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public ModelDataRepository get() {
    // Provider order must match the repository constructor's parameter order: context,
    // open-history cache, data operators, network status.
    return new ModelDataRepository(
        contextProvider.get(), modelOpenHisCacheProvider.get(), appDataOperatorsProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<ModelDataRepository> create(
      Provider<Context> contextProvider,
      Provider<ModelOpenHisCache> modelOpenHisCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
    return new ModelDataRepository_Factory(
        contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);
  }
}
