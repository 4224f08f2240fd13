/*
 * Dagger factory for ModelOpenHisCache. Unlike the other factories here, it keeps its dependencies
 * in final fields and offers a static create method. get constructs the cache from fresh provider
 * values and then runs the members injector on it.
 */
package net.pelsator.app.data.cache.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelOpenHisCache_Factory implements Factory<ModelOpenHisCache> {
    private final MembersInjector<ModelOpenHisCache> modelOpenHisCacheMembersInjector;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<IThreadExecutor> threadExecutorProvider;
    private final Provider<Context> contextProvider;

    public ModelOpenHisCache_Factory(
            MembersInjector<ModelOpenHisCache> modelOpenHisCacheMembersInjector,
            Provider<FileManager> fileManagerProvider,
            Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        // These asserts check for null only when assertions are enabled at run time.
        assert modelOpenHisCacheMembersInjector != null;
        this.modelOpenHisCacheMembersInjector = modelOpenHisCacheMembersInjector;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public ModelOpenHisCache get() {
        // Each call builds a new instance; the injector runs on it after the constructor has
        // finished.
        return MembersInjectors.injectMembers(modelOpenHisCacheMembersInjector,
                new ModelOpenHisCache(fileManagerProvider.get(), threadExecutorProvider.get(),
                        contextProvider.get()));
    }

    /**
     * Same as calling the constructor directly, with the same four providers in the same order.
     */
    public static Factory<ModelOpenHisCache> create(
            MembersInjector<ModelOpenHisCache> modelOpenHisCacheMembersInjector,
            Provider<FileManager> fileManagerProvider,
            Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        return new ModelOpenHisCache_Factory(modelOpenHisCacheMembersInjector, fileManagerProvider,
                threadExecutorProvider, contextProvider);
    }
}
