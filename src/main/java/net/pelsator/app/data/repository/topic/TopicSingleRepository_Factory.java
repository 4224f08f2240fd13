/*
 * A Dagger factory that creates a new TopicSingleRepository on each get(), using the app data
 * operators and the topic info mapper from its providers. The providers are checked for null only
 * through Java assertions, which are off unless enabled.
 */
package net.pelsator.app.data.repository.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TopicSingleRepository_Factory
    implements Factory<TopicSingleRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  public TopicSingleRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert topicInfoDataMapperProvider != null;
    this.topicInfoDataMapperProvider = topicInfoDataMapperProvider;
  }

  @Override
  public TopicSingleRepository get() {
    // Each call asks both providers again, so it depends on their scoping whether the same
    // instances are reused.
    return new TopicSingleRepository(
        appDataOperatorsProvider.get(), topicInfoDataMapperProvider.get());
  }

  /**
   * Static creator, equivalent to the constructor, that returns the factory typed as a Factory.
   */
  public static Factory<TopicSingleRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {
    return new TopicSingleRepository_Factory(
        appDataOperatorsProvider, topicInfoDataMapperProvider);
  }
}
