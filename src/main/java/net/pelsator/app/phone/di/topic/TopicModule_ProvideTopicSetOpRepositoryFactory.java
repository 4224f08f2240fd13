/*
 * Delivers ITopicSetOptionRepository objects. On each get(), a TopicSetOptionRepository comes from
 * the stored provider and passes through TopicModule.provideTopicSetOpRepository. The module and
 * provider are set once in the constructor and never change. The factory itself keeps no result,
 * so repeated calls return whatever the provider supplies.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicSetOptionRepository;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;

public final class TopicModule_ProvideTopicSetOpRepositoryFactory implements Factory<ITopicSetOptionRepository> {
  private final TopicModule module;
  /**
   * The concrete set-option repository source. It is queried on every get() call.
   */
  private final Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider;

  /**
   * Null checks rely on assert, so they are skipped unless the JVM runs with assertions enabled,
   * and a null would only fail at get().
   */
  public TopicModule_ProvideTopicSetOpRepositoryFactory(TopicModule module, Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert topicSetOptionRepositoryProvider != null;
    this.topicSetOptionRepositoryProvider = topicSetOptionRepositoryProvider;
  }

  @Override
  public ITopicSetOptionRepository get() {
    // checkNotNull turns a null result from the module method into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideTopicSetOpRepository(topicSetOptionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a newly built factory on every call, equivalent to invoking the constructor directly.
   */
  public static Factory<ITopicSetOptionRepository> create(TopicModule module, Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider) {
    return new TopicModule_ProvideTopicSetOpRepositoryFactory(module, topicSetOptionRepositoryProvider);
  }
}
