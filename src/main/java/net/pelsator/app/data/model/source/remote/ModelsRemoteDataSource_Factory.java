/*
 * Dagger factory that builds ModelsRemoteDataSource from a provider of AppDataOperatorsImpl.
 */
package net.pelsator.app.data.model.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ModelsRemoteDataSource_Factory implements Factory<ModelsRemoteDataSource> {
    /**
     * Assigned by the constructor and used by get() to build each data source.
     */
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public ModelsRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public ModelsRemoteDataSource get() {
        // Each get call asks the provider again and returns a new data source, with no caching.
        return new ModelsRemoteDataSource(appDataOperatorsProvider.get());
    }
}
