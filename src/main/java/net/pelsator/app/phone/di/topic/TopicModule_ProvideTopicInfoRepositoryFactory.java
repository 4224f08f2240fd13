/*
 * Supplies ITopicInfoRepository on demand. Each get() takes a TopicInfoRepository from its
 * provider and passes it through TopicModule.provideTopicInfoRepository. The module and provider
 * are fixed at construction. The factory caches nothing, so repeated calls return whatever the
 * provider yields each time.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;

public final class TopicModule_ProvideTopicInfoRepositoryFactory implements Factory<ITopicInfoRepository> {
  private final TopicModule module;
  /**
   * Source of the concrete repository. It is queried on every get(), so its own scoping decides
   * whether the same instance comes back.
   */
  private final Provider<TopicInfoRepository> topicInfoRepositoryProvider;

  /**
   * Assertions run only when the JVM has them enabled. With them off, a null argument is stored
   * and fails later at get().
   */
  public TopicModule_ProvideTopicInfoRepositoryFactory(TopicModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert topicInfoRepositoryProvider != null;
    this.topicInfoRepositoryProvider = topicInfoRepositoryProvider;
  }

  @Override
  public ITopicInfoRepository get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideTopicInfoRepository(topicInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that builds a new factory on each call.
   */
  public static Factory<ITopicInfoRepository> create(TopicModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {
    return new TopicModule_ProvideTopicInfoRepositoryFactory(module, topicInfoRepositoryProvider);
  }
}
