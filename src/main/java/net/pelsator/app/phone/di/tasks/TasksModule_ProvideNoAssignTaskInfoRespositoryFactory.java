/*
 * Supplies an INoAssignTaskInfoRespository by asking the held provider for a
 * NoAssignTaskInfoRepository and passing it through
 * TasksModule.provideNoAssignTaskInfoRespository. Nothing is cached here, so each get() call runs
 * the provider and the module method again.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.tasks.NoAssignTaskInfoRepository;
import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;

public final class TasksModule_ProvideNoAssignTaskInfoRespositoryFactory implements Factory<INoAssignTaskInfoRespository> {
  private final TasksModule module;

  private final Provider<NoAssignTaskInfoRepository> noAssignTaskInfoRespositoryProvider;

  public TasksModule_ProvideNoAssignTaskInfoRespositoryFactory(
      TasksModule module,
      Provider<NoAssignTaskInfoRepository> noAssignTaskInfoRespositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later, inside get().
    assert module != null;
    this.module = module;
    assert noAssignTaskInfoRespositoryProvider != null;
    this.noAssignTaskInfoRespositoryProvider = noAssignTaskInfoRespositoryProvider;
  }

  @Override
  public INoAssignTaskInfoRespository get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so get() never hands out null.
    return
        Preconditions.checkNotNull(
            module.provideNoAssignTaskInfoRespository(noAssignTaskInfoRespositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * Factory interface.
   */
  public static Factory<INoAssignTaskInfoRespository> create(
      TasksModule module,
      Provider<NoAssignTaskInfoRepository> noAssignTaskInfoRespositoryProvider) {
    return new TasksModule_ProvideNoAssignTaskInfoRespositoryFactory(
        module, noAssignTaskInfoRespositoryProvider);
  }
}
