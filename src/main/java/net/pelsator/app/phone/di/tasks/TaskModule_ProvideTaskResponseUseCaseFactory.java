/*
 * Adapts TaskModule.provideTaskResponseUseCase into a Factory that offers a TaskResponseUseCase as
 * the general ParametersUseCase. Each get() asks the stored provider, passes the value through the
 * module and throws NullPointerException if the module returns null.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;

public final class TaskModule_ProvideTaskResponseUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final TaskModule module;

  private final Provider<TaskResponseUseCase> responseUseCaseProvider;

  public TaskModule_ProvideTaskResponseUseCaseFactory(
      TaskModule module, Provider<TaskResponseUseCase> responseUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert responseUseCaseProvider != null;
    this.responseUseCaseProvider = responseUseCaseProvider;
  }

  /**
   * No caching here, so any reuse of one instance depends on a wrapper such as DoubleCheck.
   */
  @Override
  public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideTaskResponseUseCase(responseUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      TaskModule module, Provider<TaskResponseUseCase> responseUseCaseProvider) {
    return new TaskModule_ProvideTaskResponseUseCaseFactory(module, responseUseCaseProvider);
  }
}
