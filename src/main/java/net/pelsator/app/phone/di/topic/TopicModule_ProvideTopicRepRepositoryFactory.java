/*
 * Yields ITopicReponseRepository instances. Each get() pulls a TopicResponseRepository from the
 * stored provider and hands it to TopicModule.provideTopicRepRepository, which returns it as the
 * interface. Construction only records the module and provider. No result is kept between calls,
 * so instance reuse depends entirely on the provider.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.topic.TopicResponseRepository;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;

public final class TopicModule_ProvideTopicRepRepositoryFactory implements Factory<ITopicReponseRepository> {
  private final TopicModule module;
  /**
   * Supplies the concrete response repository and is asked again on every get().
   */
  private final Provider<TopicResponseRepository> topicResponseRepositoryProvider;

  /**
   * The null checks are asserts, so they only fire when the JVM runs with assertions enabled.
   */
  public TopicModule_ProvideTopicRepRepositoryFactory(TopicModule module, Provider<TopicResponseRepository> topicResponseRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert topicResponseRepositoryProvider != null;
    this.topicResponseRepositoryProvider = topicResponseRepositoryProvider;
  }

  @Override
  public ITopicReponseRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException instead of
    // letting null be injected.
    return Preconditions.checkNotNull(
        module.provideTopicRepRepository(topicResponseRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given module and provider.
   */
  public static Factory<ITopicReponseRepository> create(TopicModule module, Provider<TopicResponseRepository> topicResponseRepositoryProvider) {
    return new TopicModule_ProvideTopicRepRepositoryFactory(module, topicResponseRepositoryProvider);
  }
}
