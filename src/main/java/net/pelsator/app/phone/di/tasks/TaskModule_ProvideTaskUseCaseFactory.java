/*
 * Wraps TaskModule.provideTaskUseCase so that a TaskUseCase is handed out as ParametersUseCase.
 * get() queries the stored provider each time and rejects a null module result with
 * NullPointerException; create() builds the same object as the constructor.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskUseCase;

public final class TaskModule_ProvideTaskUseCaseFactory implements Factory<ParametersUseCase> {
  private final TaskModule module;

  private final Provider<TaskUseCase> taskUseCaseProvider;

  public TaskModule_ProvideTaskUseCaseFactory(
      TaskModule module, Provider<TaskUseCase> taskUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert taskUseCaseProvider != null;
    this.taskUseCaseProvider = taskUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTaskUseCase(taskUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      TaskModule module, Provider<TaskUseCase> taskUseCaseProvider) {
    return new TaskModule_ProvideTaskUseCaseFactory(module, taskUseCaseProvider);
  }
}
