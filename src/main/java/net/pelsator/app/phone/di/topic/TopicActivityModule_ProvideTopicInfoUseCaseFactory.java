/*
 * Supplies ParametersUseCase to Dagger by drawing a TopicInfoUseCase from its provider and passing
 * it through TopicActivityModule.provideTopicInfoUseCase.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;

public final class TopicActivityModule_ProvideTopicInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final TopicActivityModule module;

  private final Provider<TopicInfoUseCase> topicInfoUseCaseProvider;

  /**
   * Null arguments are rejected here only with assertions enabled; otherwise the failure appears
   * on the first get().
   */
  public TopicActivityModule_ProvideTopicInfoUseCaseFactory(TopicActivityModule module, Provider<TopicInfoUseCase> topicInfoUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideTopicInfoUseCase(topicInfoUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<ParametersUseCase> create(TopicActivityModule module, Provider<TopicInfoUseCase> topicInfoUseCaseProvider) {  
    return new TopicActivityModule_ProvideTopicInfoUseCaseFactory(module, topicInfoUseCaseProvider);
  }
}
