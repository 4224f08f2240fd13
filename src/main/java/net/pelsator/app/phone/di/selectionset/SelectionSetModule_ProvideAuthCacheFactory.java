/*
 * Factory that makes an AuthCache for the injector by asking its two providers for a Context and
 * an AppBaseCache and passing both to SelectionSetModule.provideAuthCache. Nothing here keeps the
 * result, so each get() call builds a new AuthCache.
 */
package net.pelsator.app.phone.di.selectionset;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class SelectionSetModule_ProvideAuthCacheFactory
        implements Factory<AuthCache> {
    private final SelectionSetModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppBaseCache> appBaseCacheProvider;

    public SelectionSetModule_ProvideAuthCacheFactory(
            SelectionSetModule module,
            Provider<Context> contextProvider,
            Provider<AppBaseCache> appBaseCacheProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later, when get() calls it.
        assert module != null;
        this.module = module;

        assert contextProvider != null;
        this.contextProvider = contextProvider;

        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
    }

    @Override
    public AuthCache get() {
        // A null from the module method becomes a NullPointerException with this message instead
        // of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, typed as Factory<AuthCache> so callers depend only on
     * the interface.
     */
    public static Factory<AuthCache> create(
            SelectionSetModule module,
            Provider<Context> contextProvider,
            Provider<AppBaseCache> appBaseCacheProvider) {
        return new SelectionSetModule_ProvideAuthCacheFactory(
                module, contextProvider, appBaseCacheProvider);
    }
}
