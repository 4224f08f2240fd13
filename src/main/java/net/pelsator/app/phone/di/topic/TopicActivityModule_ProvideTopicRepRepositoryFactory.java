/*
 * Adapts TopicActivityModule.provideTopicRepRepository into a Factory for ITopicReponseRepository,
 * fed by a TopicResponseRepository provider; it is built only through its constructor.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicResponseRepository;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;

public final class TopicActivityModule_ProvideTopicRepRepositoryFactory implements Factory<ITopicReponseRepository> {
  private TopicActivityModule module;

  private Provider<TopicResponseRepository> topicResponseRepositoryProvider;

  public TopicActivityModule_ProvideTopicRepRepositoryFactory(
      TopicActivityModule module,
      Provider<TopicResponseRepository> topicResponseRepositoryProvider) {
    // No null checks happen here: a null module or provider is only detected when get()
    // dereferences it, as a NullPointerException.
    this.module = module;
    this.topicResponseRepositoryProvider = topicResponseRepositoryProvider;
  }

  @Override
  public ITopicReponseRepository get() {  
    return Preconditions.checkNotNull(
        module.provideTopicRepRepository(topicResponseRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
