/*
 * Dagger factory for UpdateSelectionSetAction. It keeps one provider for each of the five
 * constructor dependencies. On every get() call it asks each provider for an instance and passes
 * them to a new action.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateSelectionSetAction_Factory implements Factory<UpdateSelectionSetAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<SelectionSetRepostory> setRepostoryProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public UpdateSelectionSetAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<SelectionSetRepostory> setRepostoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.setRepostoryProvider = setRepostoryProvider;
    this.appNetStatusProvider = appNetStatusProvider;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Static create does the same as the constructor, so callers can build the factory from
   * providers without calling the constructor directly.
   */
  public static UpdateSelectionSetAction_Factory create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<SelectionSetRepostory> setRepostoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {
    return new UpdateSelectionSetAction_Factory(appDataOperatorsProvider, offlineRepositoryProvider, setRepostoryProvider, appNetStatusProvider, appBaseCacheProvider);
  }

  @Override
  public UpdateSelectionSetAction get() {
    // Argument order must match the action's constructor exactly: data operators, offline
    // repository, selection-set repository, network status, base cache. Each call builds a
    // separate action.
    return new UpdateSelectionSetAction(appDataOperatorsProvider.get(), offlineRepositoryProvider.get(), setRepostoryProvider.get(), appNetStatusProvider.get(), appBaseCacheProvider.get());
  }

}
