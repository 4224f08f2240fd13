/*
 * Produces the no-assign ParametersUseCase binding. It pulls a NoAssignTaskInfoUseCase from its
 * provider and routes it through TasksModule.provideNoAssignTaskInfoUseCase on every get() call,
 * and it keeps no instance of its own.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.NoAssignTaskInfoUseCase;

public final class TasksModule_ProvideNoAssignTaskInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final TasksModule module;

  private final Provider<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseProvider;

  public TasksModule_ProvideNoAssignTaskInfoUseCaseFactory(
      TasksModule module,
      Provider<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseProvider) {
    // With assertions disabled, these checks do nothing, and a null provider surfaces only as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert noAssignTaskInfoUseCaseProvider != null;
    this.noAssignTaskInfoUseCaseProvider = noAssignTaskInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // A null result from the module method becomes a NullPointerException with this message rather
    // than being returned.
    return
        Preconditions.checkNotNull(
            module.provideNoAssignTaskInfoUseCase(noAssignTaskInfoUseCaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point equivalent to calling the constructor.
   */
  public static Factory<ParametersUseCase> create(
      TasksModule module,
      Provider<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseProvider) {
    return new TasksModule_ProvideNoAssignTaskInfoUseCaseFactory(
        module, noAssignTaskInfoUseCaseProvider);
  }
}
