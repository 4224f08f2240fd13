/*
 * Dagger factory for BimCacheImpl: get() pulls a FileManager, a thread executor and a Context from
 * their providers and constructs a new BimCacheImpl. It then passes that instance through the
 * members injector before returning it. Each get() therefore yields a fresh cache object.
 */
package net.pelsator.app.data.cache;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.executor.IThreadExecutor;

public final class BimCacheImpl_Factory implements Factory<BimCacheImpl> {
  private MembersInjector<BimCacheImpl> bimCacheImplMembersInjector;
  private Provider<FileManager> fileManagerProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<Context> contextProvider;

  public BimCacheImpl_Factory(
      MembersInjector<BimCacheImpl> bimCacheImplMembersInjector,
      Provider<FileManager> fileManagerProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<Context> contextProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument surfaces
    // only when get() uses it.
    assert bimCacheImplMembersInjector != null;
    this.bimCacheImplMembersInjector = bimCacheImplMembersInjector;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BimCacheImpl get() {  
    // Construction comes first, so the BimCache constructor and initCacheParames have already run
    // before member injection. injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
      bimCacheImplMembersInjector, new BimCacheImpl(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
  }

  public static Factory<BimCacheImpl> create(
      MembersInjector<BimCacheImpl> bimCacheImplMembersInjector,
      Provider<FileManager> fileManagerProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<Context> contextProvider) {  
    return new BimCacheImpl_Factory(bimCacheImplMembersInjector, fileManagerProvider, threadExecutorProvider, contextProvider);
  }
}
