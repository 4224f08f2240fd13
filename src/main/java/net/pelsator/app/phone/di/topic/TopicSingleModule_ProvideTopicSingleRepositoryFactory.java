/*
 * Produces ITopicSingleRepository instances. On every get(), a TopicSingleRepository is fetched
 * from the stored provider and routed through TopicSingleModule.provideTopicSingleRepository. The
 * module and provider are captured once and never reassigned. Because nothing is cached here,
 * whether callers share one repository depends on the provider's scoping.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicSingleRepository;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;

public final class TopicSingleModule_ProvideTopicSingleRepositoryFactory implements Factory<ITopicSingleRepository> {
  private final TopicSingleModule module;
  /**
   * Supplies the concrete single-topic repository. It is queried afresh on each get() call.
   */
  private final Provider<TopicSingleRepository> topicSingleRepositoryProvider;

  /**
   * The asserts run only with JVM assertions enabled. Without them, a null provider fails only
   * when get() runs.
   */
  public TopicSingleModule_ProvideTopicSingleRepositoryFactory(TopicSingleModule module, Provider<TopicSingleRepository> topicSingleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert topicSingleRepositoryProvider != null;
    this.topicSingleRepositoryProvider = topicSingleRepositoryProvider;
  }

  @Override
  public ITopicSingleRepository get() {
    // A null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideTopicSingleRepository(topicSingleRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, returning a distinct factory every time.
   */
  public static Factory<ITopicSingleRepository> create(TopicSingleModule module, Provider<TopicSingleRepository> topicSingleRepositoryProvider) {
    return new TopicSingleModule_ProvideTopicSingleRepositoryFactory(module, topicSingleRepositoryProvider);
  }
}
