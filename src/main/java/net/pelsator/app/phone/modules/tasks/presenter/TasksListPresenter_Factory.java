/*
 * Dagger factory that returns a new TasksListPresenter on each get(), built from a use case pulled
 * from the provider, which the constructor casts to TaskInfoUseCase. create wraps the provider.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TasksListPresenter_Factory implements Factory<TasksListPresenter> {
  private final Provider<ParametersUseCase> taskInfoUseCaseProvider;

  public TasksListPresenter_Factory(Provider<ParametersUseCase> taskInfoUseCaseProvider) {
    // Enforced only when assertions are enabled.
    assert taskInfoUseCaseProvider != null;
    this.taskInfoUseCaseProvider = taskInfoUseCaseProvider;
  }

  @Override
  public TasksListPresenter get() {
    return new TasksListPresenter(taskInfoUseCaseProvider.get());
  }

  public static Factory<TasksListPresenter> create(
      Provider<ParametersUseCase> taskInfoUseCaseProvider) {
    return new TasksListPresenter_Factory(taskInfoUseCaseProvider);
  }
}
