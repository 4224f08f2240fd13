/*
 * Supplies UpdateExpandPropertiesAction to Dagger with no caching. Separate callers get separate
 * actions, and those actions share only what the providers themselves share.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.entitymapper.entity.ExpandPropertiesDataMapper;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Dagger factory creating UpdateExpandPropertiesAction from its four providers per get(); the
 * constructor assigns them.
 */
public final class UpdateExpandPropertiesAction_Factory implements Factory<net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction> {
    /**
     * The fields are set once in the constructor and nothing reassigns them afterward.
     */
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private Provider<ExpandPropertiesDataMapper> expandPropertiesDataMapperProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<EntityExtendPropertiesRepository> entityExtendPropertiesRepositoryProvider;

    /**
     * No null checks are made here, so a null provider surfaces as an exception only when get()
     * runs.
     */
    public UpdateExpandPropertiesAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<ExpandPropertiesDataMapper> expandPropertiesDataMapperProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<EntityExtendPropertiesRepository> entityExtendPropertiesRepositoryProvider) {
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        this.expandPropertiesDataMapperProvider = expandPropertiesDataMapperProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.entityExtendPropertiesRepositoryProvider = entityExtendPropertiesRepositoryProvider;
    }

    @Override
    public net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction get() {
        // Arguments follow the action constructor's order: operators, mapper, offline repository,
        // property repository. A signature change there must be mirrored here. The fully qualified
        // name refers to the class in this same package.
        return new net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction(
                appDataOperatorsProvider.get(),expandPropertiesDataMapperProvider.get(),offlineRepositoryProvider.get(),
                entityExtendPropertiesRepositoryProvider.get());
    }
}
