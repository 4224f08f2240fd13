/*
 * Dagger factory that builds a new MaterialStatisticsFactory on each get call, taking an
 * AppDataOperatorsImpl from the stored provider each time; the static create method wraps a given
 * provider in this factory.
 */
package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialStatisticsFactory_Factory implements Factory<MaterialStatisticsFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialStatisticsFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialStatisticsFactory get() {  
    // The provider is asked again on each call, so whether instances share one operators object
    // depends on that provider's scope.
    return new MaterialStatisticsFactory(
        appDataOperatorsProvider.get()
    );
  }

  public static Factory<MaterialStatisticsFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new MaterialStatisticsFactory_Factory(appDataOperatorsProvider);
  }
}
