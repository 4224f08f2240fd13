/*
 * Hands out splash data stores bound to the app data operators it receives through injection.
 */
package net.pelsator.app.data.datasource.splash;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Factory that creates {@link ISplashDataStore} instances.
 */

public class SplashDataStoreFactory {

    private final AppDataOperatorsImpl appDataOperators;

    /**
     * Construct a {@link SplashDataStoreFactory}.
     */
    @Inject
    public SplashDataStoreFactory(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;

    }

    /**
     * Returns a new SplashDataStoreImpl on each call, and every one shares the same operators.
     */
    public ISplashDataStore getSplashDataStore() {
        return new SplashDataStoreImpl(appDataOperators);
    }

}
