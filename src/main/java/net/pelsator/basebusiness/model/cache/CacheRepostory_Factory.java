/*
 * Dagger-style factory that builds a new CacheRepostory on each get, taking AppDataOperatorsImpl
 * from its provider at that moment; create is the static entry point that wraps a provider.
 */
package net.pelsator.basebusiness.model.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class CacheRepostory_Factory implements Factory<CacheRepostory> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public CacheRepostory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {

        // The check runs only with Java assertions enabled; otherwise a null provider surfaces
        // later as a NullPointerException in get.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public CacheRepostory get() {
        return new CacheRepostory(appDataOperatorsProvider.get());

    }

    public static Factory<CacheRepostory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new CacheRepostory_Factory(appDataOperatorsProvider);
    }


}
