/*
 * Dagger factory that creates NoAssignTaskInfoRepository from five providers. The providers are
 * stored at construction and used only inside get. Each get call builds a new repository, so the
 * providers are consulted lazily and as often as get is invoked. The static create method just
 * wraps the constructor.
 */
package net.pelsator.app.data.repository.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.tasks.taskinfo.NoAssignTaskInfoDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.NoAssignTaskDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class NoAssignTaskInfoRepository_Factory implements Factory<NoAssignTaskInfoRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<NoAssignTaskInfoDataStoreFactory> noAssignTaskInfoDataStoreFactoryProvider;
  private final Provider<NoAssignTaskDataMapper> taskDataMapperProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  public NoAssignTaskInfoRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<NoAssignTaskInfoDataStoreFactory> noAssignTaskInfoDataStoreFactoryProvider,
      Provider<NoAssignTaskDataMapper> taskDataMapperProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {  
    // Each assert guards one provider, but only when assertions are enabled. With assertions off,
    // a null provider is accepted here and fails with a NullPointerException when get calls it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert noAssignTaskInfoDataStoreFactoryProvider != null;
    this.noAssignTaskInfoDataStoreFactoryProvider = noAssignTaskInfoDataStoreFactoryProvider;
    assert taskDataMapperProvider != null;
    this.taskDataMapperProvider = taskDataMapperProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
  }

  @Override
  public NoAssignTaskInfoRepository get() {  
    // Arguments follow the repository constructor's order rather than its field order: app data
    // operators first, then the store factory, mapper, network status and selection-set
    // repository.
    return new NoAssignTaskInfoRepository(
        appDataOperatorsProvider.get(), noAssignTaskInfoDataStoreFactoryProvider.get(), taskDataMapperProvider.get(), appNetStatusProvider.get(), setRepostoryProvider.get());
  }

  public static Factory<NoAssignTaskInfoRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<NoAssignTaskInfoDataStoreFactory> noAssignTaskInfoDataStoreFactoryProvider,
      Provider<NoAssignTaskDataMapper> taskDataMapperProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {  
    return new NoAssignTaskInfoRepository_Factory(appDataOperatorsProvider, noAssignTaskInfoDataStoreFactoryProvider, taskDataMapperProvider, appNetStatusProvider, setRepostoryProvider);
  }
}
