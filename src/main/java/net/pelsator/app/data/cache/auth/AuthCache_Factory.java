/*
 * Dagger factory that builds an AuthCache from a context provider and an auth id provider.
 */
package net.pelsator.app.data.cache.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCache_Factory implements Factory<AuthCache> {
    private Provider<Context> contextProvider;
    private Provider<String> authIdProvider;
    public AuthCache_Factory(
            Provider<Context> contextProvider, Provider<String> authIdProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert authIdProvider != null;
        this.authIdProvider = authIdProvider;
    }

    /**
     * Each call asks both providers again and returns a new AuthCache; nothing is kept between
     * calls.
     */
    @Override public AuthCache get() {
        return new AuthCache(contextProvider.get(), authIdProvider.get());
    }
}
