/*
 * Lets Dagger supply UpdateDocmentsAction. No instance is cached, so each action gets whatever the
 * providers return at the moment of the call.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.document.DocumentRepository;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Dagger factory building UpdateDocmentsAction from its four providers on each get(); the
 * constructor assigns the providers.
 */
public final class UpdateDocmentsAction_Factory implements Factory<UpdateDocmentsAction> {
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<DocumentRepository> documentRepositoryProvider;

    /**
     * Providers are stored without null checks, so a null provider fails only when get() is
     * called.
     */
    public UpdateDocmentsAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<DocumentRepository> documentRepositoryProvider) {
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        this.documentInfoDataMapperProvider = documentInfoDataMapperProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
    }

    @Override
    public UpdateDocmentsAction get() {
        // Values are passed in the action constructor's parameter order: operators, mapper,
        // offline repository, document repository. Any change to that constructor must be mirrored
        // here.
        return new UpdateDocmentsAction(appDataOperatorsProvider.get(), documentInfoDataMapperProvider.get(),
                offlineRepositoryProvider.get(), documentRepositoryProvider.get());
    }
}
