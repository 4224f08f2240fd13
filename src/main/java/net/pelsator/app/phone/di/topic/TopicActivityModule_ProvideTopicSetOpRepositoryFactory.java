/*
 * Supplies ITopicSetOptionRepository to Dagger by pulling a TopicSetOptionRepository from its
 * provider and passing it through TopicActivityModule.provideTopicSetOpRepository.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicSetOptionRepository;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;

public final class TopicActivityModule_ProvideTopicSetOpRepositoryFactory implements Factory<ITopicSetOptionRepository> {
  private final TopicActivityModule module;

  private final Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider;

  /**
   * The asserts guard against null only when assertions are enabled; without them a null argument
   * fails later, in get().
   */
  public TopicActivityModule_ProvideTopicSetOpRepositoryFactory(TopicActivityModule module, Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert topicSetOptionRepositoryProvider != null;
    this.topicSetOptionRepositoryProvider = topicSetOptionRepositoryProvider;
  }

  @Override
  public ITopicSetOptionRepository get() {  
    return Preconditions.checkNotNull(
        module.provideTopicSetOpRepository(topicSetOptionRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<ITopicSetOptionRepository> create(TopicActivityModule module, Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider) {  
    return new TopicActivityModule_ProvideTopicSetOpRepositoryFactory(module, topicSetOptionRepositoryProvider);
  }
}
