/*
 * Adapts TopicActivityModule.provideTopicRepUseCase into a Factory for ParametersUseCase, fed by a
 * TopicReponseUseCase provider.
 */
package net.pelsator.app.phone.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicReponseUseCase;

public final class TopicActivityModule_ProvideTopicRepUseCaseFactory implements Factory<ParametersUseCase> {
  private TopicActivityModule module;

  private Provider<TopicReponseUseCase> topicReponseUseCaseProvider;

  public TopicActivityModule_ProvideTopicRepUseCaseFactory(
      TopicActivityModule module, Provider<TopicReponseUseCase> topicReponseUseCaseProvider) {
    // Stores both arguments without checks, so a null one fails only when get() runs.
    this.module = module;
    this.topicReponseUseCaseProvider = topicReponseUseCaseProvider;
  }

  /**
   * Returns the concrete factory type rather than Factory, so callers keep access to the class
   * itself; otherwise it matches the constructor.
   */
  public static TopicActivityModule_ProvideTopicRepUseCaseFactory create(
      TopicActivityModule module, Provider<TopicReponseUseCase> topicReponseUseCaseProvider) {
    return new TopicActivityModule_ProvideTopicRepUseCaseFactory(module, topicReponseUseCaseProvider);
  }

  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideTopicRepUseCase(topicReponseUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
