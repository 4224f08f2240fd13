/*
 * Dagger factory that builds a SelectUsersCache each time get is called: it pulls a fresh value
 * from each of the three providers, passes them to the constructor, then runs the members injector
 * on the new instance before returning it.
 */
package net.pelsator.app.data.cache.user;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class SelectUsersCache_Factory implements Factory<SelectUsersCache> {
  private final MembersInjector<SelectUsersCache> selectUsersCacheMembersInjector;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<Context> contextProvider;

  public SelectUsersCache_Factory(
      MembersInjector<SelectUsersCache> selectUsersCacheMembersInjector,
      Provider<FileManager> fileManagerProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<Context> contextProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later inside get.
    assert selectUsersCacheMembersInjector != null;
    this.selectUsersCacheMembersInjector = selectUsersCacheMembersInjector;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectUsersCache get() {
    // Field injection runs after construction, so injected fields are not yet set while the
    // constructors run.
    return MembersInjectors.injectMembers(
        selectUsersCacheMembersInjector,
        new SelectUsersCache(
            fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SelectUsersCache> create(
      MembersInjector<SelectUsersCache> selectUsersCacheMembersInjector,
      Provider<FileManager> fileManagerProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<Context> contextProvider) {
    return new SelectUsersCache_Factory(
        selectUsersCacheMembersInjector,
        fileManagerProvider,
        threadExecutorProvider,
        contextProvider);
  }
}
