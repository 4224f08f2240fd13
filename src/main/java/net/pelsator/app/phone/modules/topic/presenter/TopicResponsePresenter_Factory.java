/*
 * Builds TopicResponsePresenter instances for injection. On every get call it asks the provider
 * for a use case and passes it to a new presenter, so each get returns a fresh presenter. The
 * assert checks the provider only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicResponsePresenter_Factory implements Factory<TopicResponsePresenter> {
  private final Provider<ParametersUseCase> reponseUseCaseProvider;

  public TopicResponsePresenter_Factory(Provider<ParametersUseCase> reponseUseCaseProvider) {  
    assert reponseUseCaseProvider != null;
    this.reponseUseCaseProvider = reponseUseCaseProvider;
  }

  @Override
  public TopicResponsePresenter get() {  
    return new TopicResponsePresenter(reponseUseCaseProvider.get());
  }

  public static Factory<TopicResponsePresenter> create(Provider<ParametersUseCase> reponseUseCaseProvider) {  
    return new TopicResponsePresenter_Factory(reponseUseCaseProvider);
  }
}
