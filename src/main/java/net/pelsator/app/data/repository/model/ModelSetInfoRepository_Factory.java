/*
 * Dagger factory that creates a new ModelSetInfoRepository on each get() call, using whatever
 * AppBaseCache the stored provider supplies. create() wraps the constructor.
 */
package net.pelsator.app.data.repository.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class ModelSetInfoRepository_Factory implements Factory<ModelSetInfoRepository> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ModelSetInfoRepository_Factory(Provider<AppBaseCache> appBaseCacheProvider) {
    // This check only takes effect when JVM assertions are enabled.
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public ModelSetInfoRepository get() {
    return new ModelSetInfoRepository(appBaseCacheProvider.get());
  }

  public static Factory<ModelSetInfoRepository> create(Provider<AppBaseCache> appBaseCacheProvider) {
    return new ModelSetInfoRepository_Factory(appBaseCacheProvider);
  }
}
