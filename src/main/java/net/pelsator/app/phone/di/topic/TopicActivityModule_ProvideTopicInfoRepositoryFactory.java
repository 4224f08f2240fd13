/*
 * Supplies ITopicInfoRepository to Dagger by pulling a TopicInfoRepository from its provider and
 * passing it through TopicActivityModule.provideTopicInfoRepository.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;

public final class TopicActivityModule_ProvideTopicInfoRepositoryFactory implements Factory<ITopicInfoRepository> {
  private final TopicActivityModule module;

  private final Provider<TopicInfoRepository> topicInfoRepositoryProvider;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
   * argument surfaces later in get().
   */
  public TopicActivityModule_ProvideTopicInfoRepositoryFactory(TopicActivityModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert topicInfoRepositoryProvider != null;
    this.topicInfoRepositoryProvider = topicInfoRepositoryProvider;
  }

  @Override
  public ITopicInfoRepository get() {  
    return Preconditions.checkNotNull(
        module.provideTopicInfoRepository(topicInfoRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static Factory<ITopicInfoRepository> create(TopicActivityModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {  
    return new TopicActivityModule_ProvideTopicInfoRepositoryFactory(module, topicInfoRepositoryProvider);
  }
}
