/*
 * Dagger factory that builds a new TaskEditPresenter on each get(), pulling a ParametersUseCase
 * from the provider every time; create is the static way to obtain the factory.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TaskEditPresenter_Factory implements Factory<TaskEditPresenter> {
  private final Provider<ParametersUseCase> taskUseCaseProvider;

  public TaskEditPresenter_Factory(Provider<ParametersUseCase> taskUseCaseProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert taskUseCaseProvider != null;
    this.taskUseCaseProvider = taskUseCaseProvider;
  }

  @Override
  public TaskEditPresenter get() {
    return new TaskEditPresenter(taskUseCaseProvider.get());
  }

  public static Factory<TaskEditPresenter> create(Provider<ParametersUseCase> taskUseCaseProvider) {
    return new TaskEditPresenter_Factory(taskUseCaseProvider);
  }
}
