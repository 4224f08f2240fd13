/*
 * Builds a TopicRespDataOpsImpl by drawing its cache and mapper from two providers. Each get call
 * does this again, so every call yields a new instance wired with whatever those providers return
 * at that moment.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.topic.TopicResponseCache;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper;

public final class TopicRespDataOpsImpl_Factory implements Factory<TopicRespDataOpsImpl> {
  private final Provider<TopicResponseCache> topicResponseCacheProvider;
  private final Provider<TopicResDataMapper> topicResDataMapperProvider;

  public TopicRespDataOpsImpl_Factory(
      Provider<TopicResponseCache> topicResponseCacheProvider,
      Provider<TopicResDataMapper> topicResDataMapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as an exception inside get.
    assert topicResponseCacheProvider != null;
    this.topicResponseCacheProvider = topicResponseCacheProvider;
    assert topicResDataMapperProvider != null;
    this.topicResDataMapperProvider = topicResDataMapperProvider;
  }

  @Override
  public TopicRespDataOpsImpl get() {  
    return new TopicRespDataOpsImpl(
        topicResponseCacheProvider.get(), topicResDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two providers.
   */
  public static Factory<TopicRespDataOpsImpl> create(
      Provider<TopicResponseCache> topicResponseCacheProvider,
      Provider<TopicResDataMapper> topicResDataMapperProvider) {  
    return new TopicRespDataOpsImpl_Factory(topicResponseCacheProvider, topicResDataMapperProvider);
  }
}
