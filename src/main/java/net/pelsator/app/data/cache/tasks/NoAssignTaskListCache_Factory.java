package net.pelsator.app.data.cache.tasks;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * The provider fields are never assigned here, so get() depends on them being set before it is
 * called; otherwise it throws a NullPointerException.
 */
public final class NoAssignTaskListCache_Factory implements Factory<NoAssignTaskListCache> {
    private MembersInjector<NoAssignTaskListCache> noAssignTaskListCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;

    @Override
    public NoAssignTaskListCache get() {
        // Members are injected after the constructor runs, so field injection cannot be used
        // inside the constructor.
        return MembersInjectors.injectMembers(this.noAssignTaskListCacheMembersInjector, new NoAssignTaskListCache(this.fileManagerProvider.get(), this.threadExecutorProvider.get(), this.contextProvider.get()));
    }
}
