/*
 * A Dagger factory for TopicSetOptionRepository. Each get() builds a new repository from the
 * current values of the mapper and data-store factory providers. The non-null checks on the
 * providers are Java assertions, so they take effect only when assertions are enabled.
 */
package net.pelsator.app.data.repository.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;

public final class TopicSetOptionRepository_Factory
    implements Factory<TopicSetOptionRepository> {
  private final Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider;
  private final Provider<TopicSetOpsFactory> topicSetOpsFactoryProvider;

  public TopicSetOptionRepository_Factory(
      Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider,
      Provider<TopicSetOpsFactory> topicSetOpsFactoryProvider) {
    assert topicSetOpsDataMapperProvider != null;
    this.topicSetOpsDataMapperProvider = topicSetOpsDataMapperProvider;
    assert topicSetOpsFactoryProvider != null;
    this.topicSetOpsFactoryProvider = topicSetOpsFactoryProvider;
  }

  @Override
  public TopicSetOptionRepository get() {
    // The providers are resolved on each call, not cached in the factory, so their scoping decides
    // whether instances repeat.
    return new TopicSetOptionRepository(
        topicSetOpsDataMapperProvider.get(), topicSetOpsFactoryProvider.get());
  }

  /**
   * Static creator, equivalent to the constructor, which lets callers obtain the factory as a
   * Factory.
   */
  public static Factory<TopicSetOptionRepository> create(
      Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider,
      Provider<TopicSetOpsFactory> topicSetOpsFactoryProvider) {
    return new TopicSetOptionRepository_Factory(
        topicSetOpsDataMapperProvider, topicSetOpsFactoryProvider);
  }
}
