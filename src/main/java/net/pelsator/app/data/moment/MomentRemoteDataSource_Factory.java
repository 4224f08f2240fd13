/*
 * Dagger factory that builds a MomentRemoteDataSource from a provider of the data operators. Each
 * get call asks the provider for its value and returns a new instance; create is the static way to
 * obtain the factory.
 */
package net.pelsator.app.data.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MomentRemoteDataSource_Factory implements Factory<MomentRemoteDataSource> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public MomentRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Checked only when Java assertions are enabled.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public MomentRemoteDataSource get() {

        return new MomentRemoteDataSource(appDataOperatorsProvider.get());
    }

    public static Factory<MomentRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new MomentRemoteDataSource_Factory(appDataOperatorsProvider);
    }
}
