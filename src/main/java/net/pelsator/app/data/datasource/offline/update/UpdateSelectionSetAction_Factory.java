package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

/**
 * Dagger factory that passes its five providers to UpdateSelectionSetAction in constructor order
 * on each get().
 */
public final class UpdateSelectionSetAction_Factory implements Factory<UpdateSelectionSetAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<SelectionSetRepostory> setRepostoryProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  @Override
  public UpdateSelectionSetAction get() {
    return new UpdateSelectionSetAction(appDataOperatorsProvider.get(), offlineRepositoryProvider.get(), setRepostoryProvider.get(), appNetStatusProvider.get(), appBaseCacheProvider.get());
  }

}
