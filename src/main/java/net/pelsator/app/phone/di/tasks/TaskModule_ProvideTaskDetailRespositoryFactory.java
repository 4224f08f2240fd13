/*
 * Turns TaskModule.provideTaskDetailRespository into a Factory. Each get() takes a
 * TaskDetailRespository from the stored provider, passes it through the module method and returns
 * the result as ITaskDetailRespository. A null result throws NullPointerException with a fixed
 * message. The static create() builds the same object as the constructor.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.tasks.TaskDetailRespository;
import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;

public final class TaskModule_ProvideTaskDetailRespositoryFactory
    implements Factory<ITaskDetailRespository> {
  private final TaskModule module;

  private final Provider<TaskDetailRespository> taskDetailRespositoryProvider;

  /**
   * The asserts reject a null module or provider only when assertions are enabled. Otherwise a
   * null shows up as a NullPointerException on the first get().
   */
  public TaskModule_ProvideTaskDetailRespositoryFactory(
      TaskModule module, Provider<TaskDetailRespository> taskDetailRespositoryProvider) {
    assert module != null;
    this.module = module;
    assert taskDetailRespositoryProvider != null;
    this.taskDetailRespositoryProvider = taskDetailRespositoryProvider;
  }

  @Override
  public ITaskDetailRespository get() {
    return Preconditions.checkNotNull(
        module.provideTaskDetailRespository(taskDetailRespositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITaskDetailRespository> create(
      TaskModule module, Provider<TaskDetailRespository> taskDetailRespositoryProvider) {
    return new TaskModule_ProvideTaskDetailRespositoryFactory(
        module, taskDetailRespositoryProvider);
  }
}
