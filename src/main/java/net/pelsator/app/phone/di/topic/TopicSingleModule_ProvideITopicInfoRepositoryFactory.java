/*
 * Builds ITopicInfoRepository values for TopicSingleModule. Each get() takes a TopicInfoRepository
 * from the stored provider and passes it through provideITopicInfoRepository, which returns it as
 * the interface. The module and provider are set once at construction. No result is stored between
 * calls, so sharing is decided by the provider.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;

public final class TopicSingleModule_ProvideITopicInfoRepositoryFactory implements Factory<ITopicInfoRepository> {
  private final TopicSingleModule module;
  /**
   * Source of the concrete info repository. It is called once per get().
   */
  private final Provider<TopicInfoRepository> topicInfoRepositoryProvider;

  /**
   * Null arguments are caught only by assert, which the JVM ignores unless assertions are enabled.
   * Otherwise the failure shows up at get().
   */
  public TopicSingleModule_ProvideITopicInfoRepositoryFactory(TopicSingleModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert topicInfoRepositoryProvider != null;
    this.topicInfoRepositoryProvider = topicInfoRepositoryProvider;
  }

  @Override
  public ITopicInfoRepository get() {
    // checkNotNull throws a NullPointerException with this message if the module method hands back
    // null.
    return Preconditions.checkNotNull(
        module.provideITopicInfoRepository(topicInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns a new factory wrapping the given module and provider.
   */
  public static Factory<ITopicInfoRepository> create(TopicSingleModule module, Provider<TopicInfoRepository> topicInfoRepositoryProvider) {
    return new TopicSingleModule_ProvideITopicInfoRepositoryFactory(module, topicInfoRepositoryProvider);
  }
}
