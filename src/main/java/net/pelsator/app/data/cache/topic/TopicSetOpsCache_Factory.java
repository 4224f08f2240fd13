/*
 * Dagger factory that turns three providers and a members injector into TopicSetOpsCache
 * instances, stored by the constructor or the static create(). Each get() pulls a FileManager, an
 * executor and a Context and constructs a new cache. It then applies member injection and returns
 * that same object.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicSetOpsCache_Factory implements Factory<TopicSetOpsCache> {
  private final MembersInjector<TopicSetOpsCache> topicSetOpsCacheMembersInjector;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<Context> contextProvider;

  /**
   * The null checks are assert statements, so they take effect only when the JVM runs with
   * assertions enabled.
   */
  public TopicSetOpsCache_Factory(MembersInjector<TopicSetOpsCache> topicSetOpsCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    assert topicSetOpsCacheMembersInjector != null;
    this.topicSetOpsCacheMembersInjector = topicSetOpsCacheMembersInjector;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicSetOpsCache get() {  
    // The factory keeps no instance, so every get() returns a new TopicSetOpsCache and calls each
    // provider again.
    return MembersInjectors.injectMembers(
        topicSetOpsCacheMembersInjector, new TopicSetOpsCache(fileManagerProvider.get(), threadExecutorProvider.get(), contextProvider.get()));
  }

  /**
   * Same as calling the constructor, except that the return type is the Factory interface.
   */
  public static Factory<TopicSetOpsCache> create(MembersInjector<TopicSetOpsCache> topicSetOpsCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {  
    return new TopicSetOpsCache_Factory(topicSetOpsCacheMembersInjector, fileManagerProvider, threadExecutorProvider, contextProvider);
  }
}
