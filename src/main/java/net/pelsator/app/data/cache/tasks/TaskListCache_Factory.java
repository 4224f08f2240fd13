/*
 * Dagger factory that produces a new TaskListCache on each get() call from three providers. It
 * hands each cache to the members injector for any field or method injection before returning it.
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
 * The constructor sets all four fields that get() reads.
 */
public final class TaskListCache_Factory implements Factory<TaskListCache> {
    private MembersInjector<TaskListCache> taskListCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;

    /**
     * Providers are only stored here and nothing is resolved yet, so each dependency is fetched
     * only when get() runs, once per cache produced.
     */
    public TaskListCache_Factory(MembersInjector<TaskListCache> taskListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        this.taskListCacheMembersInjector = taskListCacheMembersInjector;
        this.fileManagerProvider = fileManagerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TaskListCache get() {
        // Each call asks every provider again, so separate caches share a dependency only if that
        // provider itself returns a shared object.
        return MembersInjectors.injectMembers(this.taskListCacheMembersInjector, new TaskListCache(this.fileManagerProvider.get(), this.threadExecutorProvider.get(), this.contextProvider.get()));
    }
}
