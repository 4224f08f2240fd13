/*
 * Supplies UpdateMaterialEntityInfosAction to Dagger with no caching, so each get() call yields
 * its own action.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Dagger factory building UpdateMaterialEntityInfosAction from three providers per get(); the
 * constructor assigns them.
 */
public final class UpdateMaterialEntityInfosAction_Factory implements Factory<UpdateMaterialEntityInfosAction> {
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private Provider<MaterialRepository> materialRepositoryProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;

    /**
     * Providers are kept without null checks.
     */
    public UpdateMaterialEntityInfosAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<MaterialRepository> materialRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider) {
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        this.materialRepositoryProvider = materialRepositoryProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
    }

    @Override
    public UpdateMaterialEntityInfosAction get() {
        // Values are passed as operators, material repository, offline repository, matching the
        // action constructor's order. A change to that constructor must be mirrored here.
        return new UpdateMaterialEntityInfosAction(appDataOperatorsProvider.get(), materialRepositoryProvider.get(),
                offlineRepositoryProvider.get());
    }
}
