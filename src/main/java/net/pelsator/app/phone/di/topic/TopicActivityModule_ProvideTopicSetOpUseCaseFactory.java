/*
 * Supplies ParametersUseCase to Dagger by pulling a TopicSetOptionUseCase from its provider and
 * passing it through TopicActivityModule.provideTopicSetOpUseCase.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;

public final class TopicActivityModule_ProvideTopicSetOpUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicActivityModule module;

  private final Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider;

  /**
   * Null checks here run only with assertions enabled; otherwise a null input shows up on the
   * first get().
   */
  public TopicActivityModule_ProvideTopicSetOpUseCaseFactory(TopicActivityModule module, Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert topicSetOptionUseCaseProvider != null;
    this.topicSetOptionUseCaseProvider = topicSetOptionUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideTopicSetOpUseCase(topicSetOptionUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, with the result typed as the Factory interface.
   */
  public static Factory<ParametersUseCase> create(TopicActivityModule module, Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider) {  
    return new TopicActivityModule_ProvideTopicSetOpUseCaseFactory(module, topicSetOptionUseCaseProvider);
  }
}
