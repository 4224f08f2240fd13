/*
 * Builds TopicSinglePresenter instances for injection. Each get call asks the provider for a use
 * case and passes it to a new presenter. The assert runs only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicSinglePresenter_Factory implements Factory<TopicSinglePresenter> {
  private final Provider<ParametersUseCase> parametersUseCaseProvider;

  public TopicSinglePresenter_Factory(Provider<ParametersUseCase> parametersUseCaseProvider) {  
    assert parametersUseCaseProvider != null;
    this.parametersUseCaseProvider = parametersUseCaseProvider;
  }

  @Override
  public TopicSinglePresenter get() {  
    return new TopicSinglePresenter(parametersUseCaseProvider.get());
  }

  public static Factory<TopicSinglePresenter> create(
      Provider<ParametersUseCase> parametersUseCaseProvider) {  
    return new TopicSinglePresenter_Factory(parametersUseCaseProvider);
  }
}
