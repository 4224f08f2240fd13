/*
 * Produces the TaskInfoUseCase-backed ParametersUseCase binding. It calls taskInfoUseCaseProvider
 * and then TasksModule.provideTaskInfoUseCase on each get(), and it retains no result between
 * calls.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskInfoUseCase;

public final class TasksModule_ProvideTaskInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final TasksModule module;

  private final Provider<TaskInfoUseCase> taskInfoUseCaseProvider;

  public TasksModule_ProvideTaskInfoUseCaseFactory(
      TasksModule module,
      Provider<TaskInfoUseCase> taskInfoUseCaseProvider) {
    // These null checks only take effect when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert taskInfoUseCaseProvider != null;
    this.taskInfoUseCaseProvider = taskInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return
        Preconditions.checkNotNull(
            module.provideTaskInfoUseCase(taskInfoUseCaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that mirrors the constructor.
   */
  public static Factory<ParametersUseCase> create(
      TasksModule module,
      Provider<TaskInfoUseCase> taskInfoUseCaseProvider) {
    return new TasksModule_ProvideTaskInfoUseCaseFactory(
        module, taskInfoUseCaseProvider);
  }
}
