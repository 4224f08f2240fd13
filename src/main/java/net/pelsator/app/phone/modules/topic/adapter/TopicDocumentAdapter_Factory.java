/*
 * Dagger factory for TopicDocumentAdapter. Each get call pulls a Context and a BimImageLoader from
 * their providers, in that order, and passes them to the adapter's injected constructor. It then
 * runs the members injector on the result and returns it. No instance is kept, so every call
 * yields a new adapter. create builds the factory from the injector and the two providers. The
 * constructor's asserts reject null only when assertions are enabled.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicDocumentAdapter_Factory implements Factory<TopicDocumentAdapter> {
    private final MembersInjector<TopicDocumentAdapter> topicDocumentAdapterMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BimImageLoader> bimImageLoaderProvider;

    public TopicDocumentAdapter_Factory(MembersInjector<TopicDocumentAdapter> topicDocumentAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        assert topicDocumentAdapterMembersInjector != null;
        this.topicDocumentAdapterMembersInjector = topicDocumentAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert bimImageLoaderProvider != null;
        this.bimImageLoaderProvider = bimImageLoaderProvider;
    }

    @Override
    public TopicDocumentAdapter get() {
        // The providers are asked again on each call, so their own scoping decides whether
        // adapters share a context or an image loader.
        return MembersInjectors.injectMembers(topicDocumentAdapterMembersInjector, new TopicDocumentAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
    }

    public static Factory<TopicDocumentAdapter> create(MembersInjector<TopicDocumentAdapter> topicDocumentAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        return new TopicDocumentAdapter_Factory(topicDocumentAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
    }
}
