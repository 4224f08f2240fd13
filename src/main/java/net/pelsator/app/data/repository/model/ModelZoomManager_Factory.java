/*
 * Supplies ModelZoomManager instances for dependency injection by holding one Provider per
 * constructor argument. create wraps the five providers in a new factory. get resolves all of them
 * on each call and builds a new ModelZoomManager every time, so each instance calls getModelList
 * in its own constructor and nothing is cached here.
 */
package net.pelsator.app.data.repository.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ModelZoomManager_Factory implements Factory<ModelZoomManager> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private final Provider<ModelDataRepository> modelDataRepositoryProvider;

  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  public ModelZoomManager_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider,
      Provider<ModelDataRepository> modelDataRepositoryProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {  
    // These checks only run when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert modelViewPortMapperProvider != null;
    this.modelViewPortMapperProvider = modelViewPortMapperProvider;
    assert modelDataRepositoryProvider != null;
    this.modelDataRepositoryProvider = modelDataRepositoryProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
  }

  @Override
  public ModelZoomManager get() {  
    // Each call resolves the providers in constructor-argument order at that moment and returns a
    // distinct instance.
    return new ModelZoomManager(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        modelViewPortMapperProvider.get(),
        modelDataRepositoryProvider.get(),
        setRepostoryProvider.get());
  }

  public static Factory<ModelZoomManager> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider,
      Provider<ModelDataRepository> modelDataRepositoryProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider) {  
    // Takes the same providers as the constructor and returns the factory through the Factory
    // interface.
    return new ModelZoomManager_Factory(
        appDataOperatorsProvider,
        appNetStatusProvider,
        modelViewPortMapperProvider,
        modelDataRepositoryProvider,
        setRepostoryProvider);
  }
}
