/*
 * Builds TopicScreenPresenter instances for injection. Each get call asks both providers for a use
 * case and constructs a new presenter. The asserts run only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicScreenPresenter_Factory implements Factory<TopicScreenPresenter> {
  private final Provider<ParametersUseCase> topicInfoUseCaseProvider;
  private final Provider<ParametersUseCase> optionUseCaseProvider;

  public TopicScreenPresenter_Factory(Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<ParametersUseCase> optionUseCaseProvider) {  
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
    assert optionUseCaseProvider != null;
    this.optionUseCaseProvider = optionUseCaseProvider;
  }

  @Override
  public TopicScreenPresenter get() {  
    // The argument order must match the constructor: the topic info use case first, then the
    // option use case. Both share the ParametersUseCase type, so a swap would still compile and
    // then fail the casts in the constructor.
    return new TopicScreenPresenter(topicInfoUseCaseProvider.get(), optionUseCaseProvider.get());
  }

  public static Factory<TopicScreenPresenter> create(
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<ParametersUseCase> optionUseCaseProvider) {  
    return new TopicScreenPresenter_Factory(topicInfoUseCaseProvider, optionUseCaseProvider);
  }
}
