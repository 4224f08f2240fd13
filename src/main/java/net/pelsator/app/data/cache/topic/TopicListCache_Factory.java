/*
 * Dagger factory that creates TopicListCache instances. The constructor or the static create()
 * takes a members injector and three providers. Each get() builds a new cache from fresh provider
 * values and runs member injection on it before returning it.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * The fields are final, so a factory's injector and providers are fixed once it is built.
 */
public final class TopicListCache_Factory implements Factory<TopicListCache> {
  private final MembersInjector<TopicListCache> topicListCacheMembersInjector;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<Context> contextProvider;

  public TopicListCache_Factory(MembersInjector<TopicListCache> topicListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at get().
    assert topicListCacheMembersInjector != null;
    this.topicListCacheMembersInjector = topicListCacheMembersInjector;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicListCache get() {  
    return MembersInjectors.injectMembers(
        topicListCacheMembersInjector, new TopicListCache(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the result typed as the Factory
   * interface.
   */
  public static Factory<TopicListCache> create(MembersInjector<TopicListCache> topicListCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    return new TopicListCache_Factory(topicListCacheMembersInjector, fileManagerProvider, threadExecutorProvider, contextProvider);
  }
}
