package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicPicturesAdapter_Factory implements Factory<TopicPicturesAdapter> {
    private final MembersInjector<TopicPicturesAdapter> topicPicturesAdapterMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BimImageLoader> bimImageLoaderProvider;

    public TopicPicturesAdapter_Factory(MembersInjector<TopicPicturesAdapter> topicPicturesAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        assert topicPicturesAdapterMembersInjector != null;
        this.topicPicturesAdapterMembersInjector = topicPicturesAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert bimImageLoaderProvider != null;
        this.bimImageLoaderProvider = bimImageLoaderProvider;
    }

    @Override
    public TopicPicturesAdapter get() {
        return MembersInjectors.injectMembers(topicPicturesAdapterMembersInjector, new TopicPicturesAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
    }

    public static Factory<TopicPicturesAdapter> create(MembersInjector<TopicPicturesAdapter> topicPicturesAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
        return new TopicPicturesAdapter_Factory(topicPicturesAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
    }
}
