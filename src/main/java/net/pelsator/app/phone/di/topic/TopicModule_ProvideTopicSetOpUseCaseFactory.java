/*
 * Supplies a ParametersUseCase backed by TopicSetOptionUseCase. Each get() obtains an instance
 * from the stored provider and passes it through TopicModule.provideTopicSetOpUseCase. This class
 * keeps no instance between calls, so reuse is decided by the provider.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;

public final class TopicModule_ProvideTopicSetOpUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicModule module;
  /**
   * Asked for a use-case instance on every get().
   */
  private final Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider;

  /**
   * These asserts guard against null only when the JVM enables assertions.
   */
  public TopicModule_ProvideTopicSetOpUseCaseFactory(TopicModule module, Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert topicSetOptionUseCaseProvider != null;
    this.topicSetOptionUseCaseProvider = topicSetOptionUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // A null from the module method ends in a NullPointerException with the message below rather
    // than a null injection.
    return Preconditions.checkNotNull(
        module.provideTopicSetOpUseCase(topicSetOptionUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a fresh factory from the given module and provider on each call.
   */
  public static Factory<ParametersUseCase> create(TopicModule module, Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider) {
    return new TopicModule_ProvideTopicSetOpUseCaseFactory(module, topicSetOptionUseCaseProvider);
  }
}
