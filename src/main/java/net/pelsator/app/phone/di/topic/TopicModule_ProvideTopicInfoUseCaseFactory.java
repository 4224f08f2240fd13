/*
 * Produces a ParametersUseCase by fetching a TopicInfoUseCase from its provider on every get()
 * call. It then routes that instance through TopicModule.provideTopicInfoUseCase. The factory
 * holds no instance of its own between calls.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;

public final class TopicModule_ProvideTopicInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicModule module;
  /**
   * Queried on each get(). Any instance reuse depends on how this provider is scoped.
   */
  private final Provider<TopicInfoUseCase> topicInfoUseCaseProvider;

  /**
   * Both arguments are checked only by assert, which is inactive unless the JVM enables
   * assertions.
   */
  public TopicModule_ProvideTopicInfoUseCaseFactory(TopicModule module, Provider<TopicInfoUseCase> topicInfoUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Rejects a null from the module method with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideTopicInfoUseCase(topicInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience constructor wrapper that returns a fresh factory each time.
   */
  public static Factory<ParametersUseCase> create(TopicModule module, Provider<TopicInfoUseCase> topicInfoUseCaseProvider) {
    return new TopicModule_ProvideTopicInfoUseCaseFactory(module, topicInfoUseCaseProvider);
  }
}
