/*
 * Dagger factory for TaskDetailRespository. It keeps one provider for the data store factory and
 * one for the mapper, and creates a new repository from both on every get call.
 */
package net.pelsator.app.data.repository.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.tasks.detail.TaskDetailDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskDetailDataMapper;

public final class TaskDetailRespository_Factory implements Factory<TaskDetailRespository> {
  private final Provider<TaskDetailDataStoreFactory> dataStoreFactoryProvider;
  private final Provider<TaskDetailDataMapper> dataMapperProvider;

  public TaskDetailRespository_Factory(
      Provider<TaskDetailDataStoreFactory> dataStoreFactoryProvider,
      Provider<TaskDetailDataMapper> dataMapperProvider) {  
    // These null checks run only with assertions enabled; create passes providers through without
    // checks of its own.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public TaskDetailRespository get() {  
    return new TaskDetailRespository(
        dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }

  public static Factory<TaskDetailRespository> create(
      Provider<TaskDetailDataStoreFactory> dataStoreFactoryProvider,
      Provider<TaskDetailDataMapper> dataMapperProvider) {  
    return new TaskDetailRespository_Factory(dataStoreFactoryProvider, dataMapperProvider);
  }
}
