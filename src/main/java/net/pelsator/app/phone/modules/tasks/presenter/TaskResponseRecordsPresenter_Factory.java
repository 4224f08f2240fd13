/*
 * Dagger factory that creates a TaskResponseRecordsPresenter on each get() with a use case drawn
 * from the provider. The constructor requires that use case to be a TaskResponseUseCase. create is
 * the static way to obtain the factory.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TaskResponseRecordsPresenter_Factory
    implements Factory<TaskResponseRecordsPresenter> {
  private final Provider<ParametersUseCase> taskResponseUseCaseProvider;

  public TaskResponseRecordsPresenter_Factory(
      Provider<ParametersUseCase> taskResponseUseCaseProvider) {
    // Enforced only when assertions are enabled.
    assert taskResponseUseCaseProvider != null;
    this.taskResponseUseCaseProvider = taskResponseUseCaseProvider;
  }

  @Override
  public TaskResponseRecordsPresenter get() {
    return new TaskResponseRecordsPresenter(taskResponseUseCaseProvider.get());
  }

  public static Factory<TaskResponseRecordsPresenter> create(
      Provider<ParametersUseCase> taskResponseUseCaseProvider) {
    return new TaskResponseRecordsPresenter_Factory(taskResponseUseCaseProvider);
  }
}
