/*
 * Provides a ParametersUseCase backed by TopicReponseUseCase. Each get() asks the stored provider
 * for a fresh instance and passes it through TopicModule.provideTopicRepUseCase. Nothing is cached
 * here between calls.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicReponseUseCase;

public final class TopicModule_ProvideTopicRepUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicModule module;
  /**
   * Consulted on every get(), so whether the use case is shared depends on this provider's scope.
   */
  private final Provider<TopicReponseUseCase> topicReponseUseCaseProvider;

  /**
   * The asserts only take effect when the JVM enables assertions. Otherwise a null is kept until
   * get() uses it.
   */
  public TopicModule_ProvideTopicRepUseCaseFactory(TopicModule module, Provider<TopicReponseUseCase> topicReponseUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert topicReponseUseCaseProvider != null;
    this.topicReponseUseCaseProvider = topicReponseUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Throws a NullPointerException with this message when the module method gives back null.
    return Preconditions.checkNotNull(
        module.provideTopicRepUseCase(topicReponseUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory method that returns a new instance for the given module and provider.
   */
  public static Factory<ParametersUseCase> create(TopicModule module, Provider<TopicReponseUseCase> topicReponseUseCaseProvider) {
    return new TopicModule_ProvideTopicRepUseCaseFactory(module, topicReponseUseCaseProvider);
  }
}
