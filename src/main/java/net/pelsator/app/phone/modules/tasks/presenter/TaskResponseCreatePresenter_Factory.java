/*
 * Dagger factory for TaskResponseCreatePresenter: each get() takes a use case from the provider
 * and passes it to the constructor, which casts it to TaskResponseUseCase. create wraps a provider
 * in a new factory.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TaskResponseCreatePresenter_Factory
    implements Factory<TaskResponseCreatePresenter> {
  private final Provider<ParametersUseCase> responseUseCaseProvider;

  public TaskResponseCreatePresenter_Factory(
      Provider<ParametersUseCase> responseUseCaseProvider) {
    // Enforced only when assertions are enabled.
    assert responseUseCaseProvider != null;
    this.responseUseCaseProvider = responseUseCaseProvider;
  }

  @Override
  public TaskResponseCreatePresenter get() {
    return new TaskResponseCreatePresenter(responseUseCaseProvider.get());
  }

  public static Factory<TaskResponseCreatePresenter> create(
      Provider<ParametersUseCase> responseUseCaseProvider) {
    return new TaskResponseCreatePresenter_Factory(responseUseCaseProvider);
  }
}
