/*
 * Builds TaskInfoRepository instances for dependency injection from two providers. Each get call
 * asks both providers for an instance and passes them to the repository constructor, so every call
 * yields a new repository. The static create method only wraps the constructor.
 */
package net.pelsator.app.data.repository.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.tasks.taskinfo.TaskInfoDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskInfoDataMapper;

public final class TaskInfoRepository_Factory implements Factory<TaskInfoRepository> {
  private final Provider<TaskInfoDataStoreFactory> taskInfoDataStoreFactoryProvider;
  private final Provider<TaskInfoDataMapper> taskInfoDataMapperProvider;

  public TaskInfoRepository_Factory(
      Provider<TaskInfoDataStoreFactory> taskInfoDataStoreFactoryProvider,
      Provider<TaskInfoDataMapper> taskInfoDataMapperProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null provider fails later, at get.
    assert taskInfoDataStoreFactoryProvider != null;
    this.taskInfoDataStoreFactoryProvider = taskInfoDataStoreFactoryProvider;
    assert taskInfoDataMapperProvider != null;
    this.taskInfoDataMapperProvider = taskInfoDataMapperProvider;
  }

  @Override
  public TaskInfoRepository get() {
    return new TaskInfoRepository(
        taskInfoDataStoreFactoryProvider.get(), taskInfoDataMapperProvider.get());
  }

  public static Factory<TaskInfoRepository> create(
      Provider<TaskInfoDataStoreFactory> taskInfoDataStoreFactoryProvider,
      Provider<TaskInfoDataMapper> taskInfoDataMapperProvider) {
    return new TaskInfoRepository_Factory(
        taskInfoDataStoreFactoryProvider, taskInfoDataMapperProvider);
  }
}
