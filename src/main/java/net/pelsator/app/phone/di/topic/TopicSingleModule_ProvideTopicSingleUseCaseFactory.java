/*
 * Provides the ParametersUseCase bound under "topicUseCase". Each get() draws a TopicSingleUseCase
 * from the stored provider and passes it through TopicSingleModule.provideTopicSingleUseCase. The
 * factory keeps no instance between calls, so reuse follows the provider's scope.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSingleUseCase;

public final class TopicSingleModule_ProvideTopicSingleUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicSingleModule module;
  /**
   * Queried for a new use-case instance on every get().
   */
  private final Provider<TopicSingleUseCase> topicSingleUseCaseProvider;

  /**
   * Null checks are asserts, effective only when the JVM has assertions switched on.
   */
  public TopicSingleModule_ProvideTopicSingleUseCaseFactory(TopicSingleModule module, Provider<TopicSingleUseCase> topicSingleUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert topicSingleUseCaseProvider != null;
    this.topicSingleUseCaseProvider = topicSingleUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideTopicSingleUseCase(topicSingleUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the given module and provider on every call.
   */
  public static Factory<ParametersUseCase> create(TopicSingleModule module, Provider<TopicSingleUseCase> topicSingleUseCaseProvider) {
    return new TopicSingleModule_ProvideTopicSingleUseCaseFactory(module, topicSingleUseCaseProvider);
  }
}
