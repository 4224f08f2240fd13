/*
 * Builds TopicResponseAdapter instances for Dagger. Each get call asks the three providers for a
 * context, an image loader and a cache, constructs a new adapter with them, and passes it through
 * the members injector before returning it. Every call therefore yields a fresh adapter. create is
 * the static entry that wires the injector and providers into a factory.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicResponseAdapter_Factory implements Factory<TopicResponseAdapter> {
  private final MembersInjector<TopicResponseAdapter> topicResponseAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public TopicResponseAdapter_Factory(
      MembersInjector<TopicResponseAdapter> topicResponseAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and surfaces only when get uses it.
    assert topicResponseAdapterMembersInjector != null;
    this.topicResponseAdapterMembersInjector = topicResponseAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public TopicResponseAdapter get() {
    // Constructor injection happens first, and then the members injector performs field or method
    // injection on the built instance.
    return MembersInjectors.injectMembers(
        topicResponseAdapterMembersInjector,
        new TopicResponseAdapter(
            contextProvider.get(), bimImageLoaderProvider.get(), appBaseCacheProvider.get()));
  }

  public static Factory<TopicResponseAdapter> create(
      MembersInjector<TopicResponseAdapter> topicResponseAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new TopicResponseAdapter_Factory(
        topicResponseAdapterMembersInjector,
        contextProvider,
        bimImageLoaderProvider,
        appBaseCacheProvider);
  }
}
