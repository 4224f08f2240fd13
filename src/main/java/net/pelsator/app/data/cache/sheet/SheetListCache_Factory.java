/*
 * Dagger factory for SheetListCache. On each get, it creates a new cache from the file manager,
 * thread executor and context providers and passes it through the members injector before
 * returning it.
 */
package net.pelsator.app.data.cache.sheet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetListCache_Factory implements Factory<SheetListCache> {
    private MembersInjector<SheetListCache> sheetListCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;
    public SheetListCache_Factory(
            MembersInjector<SheetListCache> sheetListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        // The asserts guard against null providers only when assertions are enabled; otherwise the
        // check is skipped.
        assert sheetListCacheMembersInjector != null;
        this.sheetListCacheMembersInjector = sheetListCacheMembersInjector;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public SheetListCache get() {
        // The providers are queried on every call, so any scoping of the returned values depends
        // on them, not on this factory.
        return MembersInjectors.injectMembers(sheetListCacheMembersInjector, new SheetListCache(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
    }
}
