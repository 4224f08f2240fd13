/*
 * Dagger factory for TopicCreateCache. The constructor keeps one members injector and three
 * providers. get() draws from the providers, constructs a new cache and returns it after member
 * injection.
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
 * The constructor sets the fields that get() reads.
 */
public final class TopicCreateCache_Factory implements Factory<TopicCreateCache> {
    private MembersInjector<TopicCreateCache> topicCreateCacheMembersInjector;
    private Provider<FileManager> fileManagerProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<Context> contextProvider;

    /**
     * All four references are stored as given; none is checked or resolved until get().
     */
    public TopicCreateCache_Factory(MembersInjector<TopicCreateCache> topicCreateCacheMembersInjector, Provider<FileManager> fileManagerProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider) {
        this.topicCreateCacheMembersInjector = topicCreateCacheMembersInjector;
        this.fileManagerProvider = fileManagerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicCreateCache get() {
        // Java evaluates the arguments left to right, so the FileManager, executor and Context
        // providers are called in that order each time, and every call yields a distinct cache
        // object.
        return MembersInjectors.injectMembers(this.topicCreateCacheMembersInjector, new TopicCreateCache(this.fileManagerProvider.get(), this.threadExecutorProvider.get(), this.contextProvider.get()));
    }
}
