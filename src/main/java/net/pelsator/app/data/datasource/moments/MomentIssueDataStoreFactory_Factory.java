/*
 * Dagger factory for MomentIssueDataStoreFactory. create wraps a provider, and each get() takes
 * the current AppDataOperatorsImpl from it and builds a new instance, with nothing cached.
 */
package net.pelsator.app.data.datasource.moments;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MomentIssueDataStoreFactory_Factory  implements Factory<MomentIssueDataStoreFactory> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    public MomentIssueDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // A null provider is rejected here only when Java assertions are enabled at run time.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public MomentIssueDataStoreFactory get() {
        return new MomentIssueDataStoreFactory(appDataOperatorsProvider.get());
    }

    public static Factory<MomentIssueDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider){
        return new MomentIssueDataStoreFactory_Factory(appDataOperatorsProvider);
    }
}
