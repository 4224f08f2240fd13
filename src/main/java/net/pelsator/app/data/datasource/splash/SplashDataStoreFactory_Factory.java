/*
 * Dagger factory that builds a SplashDataStoreFactory from a provider of app data operators. The
 * static create method wraps the provider, and get takes operators from it every time it builds a
 * factory.
 */
package net.pelsator.app.data.datasource.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SplashDataStoreFactory_Factory implements Factory<SplashDataStoreFactory> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public SplashDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Runs only when assertions are enabled, so it does not always guard against a null
        // provider.
        assert (appDataOperatorsProvider != null);
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public SplashDataStoreFactory get() {
        return new SplashDataStoreFactory(appDataOperatorsProvider.get());
    }

    public static Factory<SplashDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new SplashDataStoreFactory_Factory(appDataOperatorsProvider);
    }
}
