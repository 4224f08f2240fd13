/*
 * Dagger factory that makes a fresh NoAssignTaskListCache on each get() call. It pulls a
 * FileManager, an executor and a Context from their providers and constructs the cache. It then
 * runs the members injector over the new cache before returning it.
 */
package net.pelsator.app.data.cache.tasks;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * The constructor sets the injector and provider fields that get() reads.
 */
public final class NoAssignTaskListCache_Factory implements Factory<NoAssignTaskListCache> {
    private MembersInjector<NoAssignTaskListCache> noAssignTaskListCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;

    /**
     * No null checks are made here, so a null provider only shows up as a NullPointerException
     * when get() first dereferences it.
     */
    public NoAssignTaskListCache_Factory(MembersInjector<NoAssignTaskListCache> noAssignTaskListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        this.noAssignTaskListCacheMembersInjector = noAssignTaskListCacheMembersInjector;
        this.fileManagerProvider = fileManagerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NoAssignTaskListCache get() {
        // The constructor runs before any @Inject fields or methods are filled in, so the new
        // instance is only complete once injectMembers returns it.
        return MembersInjectors.injectMembers(this.noAssignTaskListCacheMembersInjector, new NoAssignTaskListCache(this.fileManagerProvider.get(), this.threadExecutorProvider.get(), this.contextProvider.get()));
    }
}
