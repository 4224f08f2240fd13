/*
 * Creates NoAssignTasksListPresenter for dependency injection. Each get call takes a fresh value
 * from the provider and builds a new presenter with no caching, and create wraps a provider in
 * this factory.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class NoAssignTasksListPresenter_Factory
    implements Factory<NoAssignTasksListPresenter> {
  private final Provider<ParametersUseCase> taskInfoUseCaseProvider;

  public NoAssignTasksListPresenter_Factory(
      Provider<ParametersUseCase> taskInfoUseCaseProvider) {  
    // The null check runs only when JVM assertions are enabled.
    assert taskInfoUseCaseProvider != null;
    this.taskInfoUseCaseProvider = taskInfoUseCaseProvider;
  }

  @Override
  public NoAssignTasksListPresenter get() {  
    return new NoAssignTasksListPresenter(taskInfoUseCaseProvider.get());
  }

  public static Factory<NoAssignTasksListPresenter> create(
      Provider<ParametersUseCase> taskInfoUseCaseProvider) {  
    return new NoAssignTasksListPresenter_Factory(taskInfoUseCaseProvider);
  }
}
