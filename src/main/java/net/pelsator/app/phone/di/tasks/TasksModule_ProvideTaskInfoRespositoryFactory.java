/*
 * Yields an ITaskInfoRespository by fetching a TaskInfoRepository from topicInfoRepositoryProvider
 * and passing it to TasksModule.provideTaskInfoRespository. Each get() repeats both calls, because
 * the factory stores only the module and the provider.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.tasks.TaskInfoRepository;
import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;

public final class TasksModule_ProvideTaskInfoRespositoryFactory implements Factory<ITaskInfoRespository> {
  private final TasksModule module;

  private final Provider<TaskInfoRepository> topicInfoRepositoryProvider;

  public TasksModule_ProvideTaskInfoRespositoryFactory(
      TasksModule module,
      Provider<TaskInfoRepository> topicInfoRepositoryProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not guard production
    // construction.
    assert module != null;
    this.module = module;
    assert topicInfoRepositoryProvider != null;
    this.topicInfoRepositoryProvider = topicInfoRepositoryProvider;
  }

  @Override
  public ITaskInfoRespository get() {
    // If the module method returns null, this throws instead of handing null to the requester.
    return
        Preconditions.checkNotNull(
            module.provideTaskInfoRespository(topicInfoRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<ITaskInfoRespository> create(
      TasksModule module,
      Provider<TaskInfoRepository> topicInfoRepositoryProvider) {
    return new TasksModule_ProvideTaskInfoRespositoryFactory(
        module, topicInfoRepositoryProvider);
  }
}
