/*
 * Builds TopicInfoDataOps for dependency injection from a provider of TopicListCache and a
 * provider of TopicInfoDataMapper.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;

public final class TopicInfoDataOps_Factory implements Factory<TopicInfoDataOps> {
  private final Provider<TopicListCache> topicListCacheProvider;
  private final Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  public TopicInfoDataOps_Factory(
      Provider<TopicListCache> topicListCacheProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails in get().
    assert topicListCacheProvider != null;
    this.topicListCacheProvider = topicListCacheProvider;
    assert topicInfoDataMapperProvider != null;
    this.topicInfoDataMapperProvider = topicInfoDataMapperProvider;
  }

  @Override
  public TopicInfoDataOps get() {
    // Each get() asks both providers again and builds a new TopicInfoDataOps, so whether the cache
    // or mapper is shared depends on how those providers are scoped.
    return new TopicInfoDataOps(topicListCacheProvider.get(), topicInfoDataMapperProvider.get());
  }

  public static Factory<TopicInfoDataOps> create(
      Provider<TopicListCache> topicListCacheProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {
    return new TopicInfoDataOps_Factory(topicListCacheProvider, topicInfoDataMapperProvider);
  }
}
