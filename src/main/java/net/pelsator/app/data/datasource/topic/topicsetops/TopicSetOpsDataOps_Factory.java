/*
 * Builds TopicSetOpsDataOps instances for dependency injection, pulling a cache and a mapper from
 * their providers on each get call.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;

public final class TopicSetOpsDataOps_Factory implements Factory<TopicSetOpsDataOps> {
  private final Provider<TopicSetOpsCache> topicSetOpsCacheProvider;

  private final Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider;

  public TopicSetOpsDataOps_Factory(
      Provider<TopicSetOpsCache> topicSetOpsCacheProvider,
      Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, at the first get call.
    assert topicSetOpsCacheProvider != null;
    this.topicSetOpsCacheProvider = topicSetOpsCacheProvider;
    assert topicSetOpsDataMapperProvider != null;
    this.topicSetOpsDataMapperProvider = topicSetOpsDataMapperProvider;
  }

  @Override
  public TopicSetOpsDataOps get() {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    return new TopicSetOpsDataOps(
        topicSetOpsCacheProvider.get(), topicSetOpsDataMapperProvider.get());
  }

  public static Factory<TopicSetOpsDataOps> create(
      Provider<TopicSetOpsCache> topicSetOpsCacheProvider,
      Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider) {
    return new TopicSetOpsDataOps_Factory(topicSetOpsCacheProvider, topicSetOpsDataMapperProvider);
  }
}
