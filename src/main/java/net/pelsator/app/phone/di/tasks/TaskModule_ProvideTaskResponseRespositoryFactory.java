/*
 * Wraps TaskModule.provideTaskResponseRespository as a Factory of ITaskResponseRespository. Every
 * get() pulls a fresh value from the TaskResponseRespository provider and runs it through the
 * module method, with no caching in this class. A null from the module becomes a
 * NullPointerException.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.tasks.TaskResponseRespository;
import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;

public final class TaskModule_ProvideTaskResponseRespositoryFactory
    implements Factory<ITaskResponseRespository> {
  private final TaskModule module;

  private final Provider<TaskResponseRespository> taskResponseRespositoryProvider;

  public TaskModule_ProvideTaskResponseRespositoryFactory(
      TaskModule module, Provider<TaskResponseRespository> taskResponseRespositoryProvider) {
    assert module != null;
    this.module = module;
    assert taskResponseRespositoryProvider != null;
    this.taskResponseRespositoryProvider = taskResponseRespositoryProvider;
  }

  /**
   * The stored provider is asked on each call; keeping a single instance is left to whoever wraps
   * this factory.
   */
  @Override public ITaskResponseRespository get() {
    return Preconditions.checkNotNull(
        module.provideTaskResponseRespository(taskResponseRespositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITaskResponseRespository> create(
      TaskModule module, Provider<TaskResponseRespository> taskResponseRespositoryProvider) {
    return new TaskModule_ProvideTaskResponseRespositoryFactory(
        module, taskResponseRespositoryProvider);
  }
}
