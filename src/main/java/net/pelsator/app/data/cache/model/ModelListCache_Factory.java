/*
 * Dagger factory for ModelListCache: it pulls a file manager, thread executor and context from its
 * providers, constructs the cache, then hands it to the members injector before returning it.
 */
package net.pelsator.app.data.cache.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelListCache_Factory implements Factory<ModelListCache> {
    private MembersInjector<ModelListCache> modelListCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;
    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null is stored and fails later in get.
     */
    public ModelListCache_Factory(
            MembersInjector<ModelListCache> modelListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        assert modelListCacheMembersInjector != null;
        this.modelListCacheMembersInjector = modelListCacheMembersInjector;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public ModelListCache get() {
        // Construction comes first and member injection second, so the constructor runs before any
        // injected fields or methods are set.
        return MembersInjectors.injectMembers(modelListCacheMembersInjector, new ModelListCache(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
    }
}
