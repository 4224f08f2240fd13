/*
 * Builds TaskResponseRespository instances for dependency injection from three providers:
 * data-store factory, data mapper and data operators. Each get call pulls one instance from every
 * provider and passes them to the constructor, so each call makes a new repository. The static
 * create method only wraps the constructor.
 */
package net.pelsator.app.data.repository.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.tasks.response.TaskResponseDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskResponseDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TaskResponseRespository_Factory implements Factory<TaskResponseRespository> {
  private final Provider<TaskResponseDataStoreFactory> dataStoreFactoryProvider;
  private final Provider<TaskResponseDataMapper> dataMapperProvider;
  private final Provider<AppDataOperatorsImpl> dataOperatorsProvider;

  public TaskResponseRespository_Factory(
      Provider<TaskResponseDataStoreFactory> dataStoreFactoryProvider,
      Provider<TaskResponseDataMapper> dataMapperProvider,
      Provider<AppDataOperatorsImpl> dataOperatorsProvider) {
    // These asserts catch null providers only when assertions are enabled; otherwise a null
    // provider fails at get.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert dataOperatorsProvider != null;
    this.dataOperatorsProvider = dataOperatorsProvider;
  }

  @Override
  public TaskResponseRespository get() {
    // The argument order must match the repository constructor: store factory, mapper, then
    // operators.
    return new TaskResponseRespository(
        dataStoreFactoryProvider.get(), dataMapperProvider.get(), dataOperatorsProvider.get());
  }

  public static Factory<TaskResponseRespository> create(
      Provider<TaskResponseDataStoreFactory> dataStoreFactoryProvider,
      Provider<TaskResponseDataMapper> dataMapperProvider,
      Provider<AppDataOperatorsImpl> dataOperatorsProvider) {
    return new TaskResponseRespository_Factory(
        dataStoreFactoryProvider, dataMapperProvider, dataOperatorsProvider);
  }
}
