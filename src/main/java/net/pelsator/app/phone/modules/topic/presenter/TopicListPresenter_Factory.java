/*
 * Builds TopicListPresenter from a single ParametersUseCase provider. No members injector is
 * applied, and every get call returns a new presenter.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicListPresenter_Factory implements Factory<TopicListPresenter> {
  private final Provider<ParametersUseCase> topicInfoUseCaseProvider;

  public TopicListPresenter_Factory(Provider<ParametersUseCase> topicInfoUseCaseProvider) {
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
  }

  @Override
  public TopicListPresenter get() {
    // A fresh provider lookup on each call. The presenter casts the result to TopicInfoUseCase.
    return new TopicListPresenter(topicInfoUseCaseProvider.get());
  }

  public static Factory<TopicListPresenter> create(
      Provider<ParametersUseCase> topicInfoUseCaseProvider) {
    return new TopicListPresenter_Factory(topicInfoUseCaseProvider);
  }
}
