/*
 * Dagger factory for TopicListAdapter. Every get call takes a Context and a BimImageLoader from
 * their providers, in that order, and builds the adapter through its injected constructor. It then
 * runs the members injector on that instance before returning it. No adapter is kept between
 * calls, so each call returns a new one. create wires the injector and both providers. The null
 * asserts only run when assertions are enabled; otherwise a missing dependency first fails inside
 * get.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicListAdapter_Factory implements Factory<TopicListAdapter> {
    private final MembersInjector<TopicListAdapter> topicListAdapterMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BimImageLoader> bimImageLoaderProvider;

    public TopicListAdapter_Factory(MembersInjector<TopicListAdapter> topicListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        assert topicListAdapterMembersInjector != null;
        this.topicListAdapterMembersInjector = topicListAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert bimImageLoaderProvider != null;
        this.bimImageLoaderProvider = bimImageLoaderProvider;
    }

    @Override
    public TopicListAdapter get() {
        // Both providers are asked again on each call, so sharing of the context or loader depends
        // on how those providers are scoped.
        return MembersInjectors.injectMembers(topicListAdapterMembersInjector, new TopicListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
    }

    public static Factory<TopicListAdapter> create(MembersInjector<TopicListAdapter> topicListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        return new TopicListAdapter_Factory(topicListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
    }
}
