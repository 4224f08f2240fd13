/*
 * A Dagger factory that builds a new TopicResponseRepository on each get(), taking the data mapper
 * and the data-store factory from their providers at that moment. The null checks on the providers
 * run only when Java assertions are enabled. Without them, a null provider passes construction and
 * fails later with a NullPointerException in get().
 */
package net.pelsator.app.data.repository.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.topic.topicresponse.TopicResponseFactory;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper;

public final class TopicResponseRepository_Factory implements Factory<TopicResponseRepository> {
  private final Provider<TopicResDataMapper> topicResDataMapperProvider;
  private final Provider<TopicResponseFactory> topicResponseFactoryProvider;

  public TopicResponseRepository_Factory(
      Provider<TopicResDataMapper> topicResDataMapperProvider,
      Provider<TopicResponseFactory> topicResponseFactoryProvider) {
    assert topicResDataMapperProvider != null;
    this.topicResDataMapperProvider = topicResDataMapperProvider;
    assert topicResponseFactoryProvider != null;
    this.topicResponseFactoryProvider = topicResponseFactoryProvider;
  }

  @Override
  public TopicResponseRepository get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // each dependency is scoped.
    return new TopicResponseRepository(
        topicResDataMapperProvider.get(), topicResponseFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<TopicResponseRepository> create(
      Provider<TopicResDataMapper> topicResDataMapperProvider,
      Provider<TopicResponseFactory> topicResponseFactoryProvider) {
    return new TopicResponseRepository_Factory(
        topicResDataMapperProvider, topicResponseFactoryProvider);
  }
}
