/*
 * Supplies @Local CacheRepostory objects to the graph. get() pulls a CacheRepostory from the
 * wrapped provider and passes it through CommonModule.provideCacheRepositoryLocalDataSource. A
 * null result becomes an exception.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class CommonModule_ProvideCacheRepositoryLocalDataSourceFactory
        implements Factory<CacheRepostory> {
    private Provider<CacheRepostory> cacheRepostoryProvider;

    private CommonModule module;

    public CommonModule_ProvideCacheRepositoryLocalDataSourceFactory(
            CommonModule module, Provider<CacheRepostory> cacheRepostoryProvider) {
        this.module = module;
        this.cacheRepostoryProvider = cacheRepostoryProvider;
    }

    /**
     * Static counterpart of the constructor that builds the same kind of object.
     */
    public static Factory<CacheRepostory> create(
            CommonModule module, Provider<CacheRepostory> cacheRepostoryProvider) {
        return new CommonModule_ProvideCacheRepositoryLocalDataSourceFactory(module, cacheRepostoryProvider);
    }

    @Override
    public CacheRepostory get() {
        // Keeps no copy, so each call asks the provider again; checkNotNull throws
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideCacheRepositoryLocalDataSource(cacheRepostoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
