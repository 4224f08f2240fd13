/*
 * Implements Dagger's Factory for ModelViewPortNetUpload. It holds a provider for the app data
 * operators and one for the mapper, and on each get it asks both for a value and builds a new
 * instance. create wraps the constructor. The asserts check the providers for null only when
 * assertions are on.
 */
package net.pelsator.app.data.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ModelViewPortNetUpload_Factory implements Factory<ModelViewPortNetUpload> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  public ModelViewPortNetUpload_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<ModelViewPortMapper> modelViewPortMapperProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert modelViewPortMapperProvider != null;
    this.modelViewPortMapperProvider = modelViewPortMapperProvider;
  }

  @Override
  public ModelViewPortNetUpload get() {  
    // No instance is kept between calls, so each get returns a separate upload object.
    return new ModelViewPortNetUpload(appDataOperatorsProvider.get(), modelViewPortMapperProvider.get());
  }

  public static Factory<ModelViewPortNetUpload> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<ModelViewPortMapper> modelViewPortMapperProvider) {  
    return new ModelViewPortNetUpload_Factory(appDataOperatorsProvider, modelViewPortMapperProvider);
  }
}
