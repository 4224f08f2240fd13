package net.pelsator.app.data.model.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Builds ModelsRemoteDataSource from the provided AppDataOperatorsImpl each time get() is called.
 */
public final class ModelsRemoteDataSource_Factory implements Factory<ModelsRemoteDataSource> {
    /**
     * Nothing in this class assigns the provider, so get() can only work if it is set from
     * outside.
     */
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    @Override
    public ModelsRemoteDataSource get() {
        return new ModelsRemoteDataSource(appDataOperatorsProvider.get());
    }
}
