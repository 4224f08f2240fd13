/*
 * Dagger factory that builds a new UpdateMaterialStateIdNameAction on each get() call from the
 * TraceStateRepository and AppBaseCache providers it holds.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.base.global.AppBaseCache;

public final class UpdateMaterialStateIdNameAction_Factory implements Factory<UpdateMaterialStateIdNameAction> {
  private Provider<TraceStateRepository> stateRepositoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  public UpdateMaterialStateIdNameAction_Factory(
      Provider<TraceStateRepository> stateRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public UpdateMaterialStateIdNameAction get() {
    // Both providers are asked again on every call, so whether the repository and cache are shared
    // depends on how those providers are scoped.
    return new UpdateMaterialStateIdNameAction(stateRepositoryProvider.get(), appBaseCacheProvider.get());
  }

}
