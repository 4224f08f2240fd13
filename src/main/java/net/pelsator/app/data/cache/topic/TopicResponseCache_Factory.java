/*
 * Dagger factory for TopicResponseCache, made through the constructor or create() and holding one
 * members injector and three providers in final fields. get() resolves the providers, constructs a
 * new cache, passes it through the members injector and returns it. Each call therefore yields a
 * separate cache.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicResponseCache_Factory implements Factory<TopicResponseCache> {
  private final MembersInjector<TopicResponseCache> topicResponseCacheMembersInjector;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<Context> contextProvider;

  public TopicResponseCache_Factory(MembersInjector<TopicResponseCache> topicResponseCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    // Each assert precedes its assignment and runs only with assertions enabled; when they are
    // disabled, nulls are accepted without any error.
    assert topicResponseCacheMembersInjector != null;
    this.topicResponseCacheMembersInjector = topicResponseCacheMembersInjector;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicResponseCache get() {  
    // Construction happens before injectMembers, so any @Inject fields or methods on
    // TopicResponseCache are set after its constructor has run.
    return MembersInjectors.injectMembers(
        topicResponseCacheMembersInjector, new TopicResponseCache(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
  }

  /**
   * Returns a new factory typed as the Factory interface.
   */
  public static Factory<TopicResponseCache> create(MembersInjector<TopicResponseCache> topicResponseCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    return new TopicResponseCache_Factory(topicResponseCacheMembersInjector, fileManagerProvider, threadExecutorProvider, contextProvider);
  }
}
