/*
 * Dagger factory for MaterialGetNetTrace. It keeps three providers and, on each get(), asks each
 * one for an instance and passes them in constructor order: data operators, network status,
 * mapper. The static create() only wraps the providers; nothing is resolved until get() runs.
 */
package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.material.MaterialDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialGetNetTrace_Factory implements Factory<MaterialGetNetTrace> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<MaterialDataMapper> materialDataMapperProvider;

  public MaterialGetNetTrace_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialDataMapper> materialDataMapperProvider) {
    // These null checks run only with JVM assertions enabled; otherwise a null provider fails
    // later in get() with a NullPointerException.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert materialDataMapperProvider != null;
    this.materialDataMapperProvider = materialDataMapperProvider;
  }

  @Override
  public MaterialGetNetTrace get() {
    // Each call builds a new MaterialGetNetTrace; instances are not cached here.
    return new MaterialGetNetTrace(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), materialDataMapperProvider.get());
  }

  public static Factory<MaterialGetNetTrace> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialDataMapper> materialDataMapperProvider) {
    return new MaterialGetNetTrace_Factory(
        appDataOperatorsProvider, appNetStatusProvider, materialDataMapperProvider);
  }
}
