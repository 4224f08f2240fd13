/*
 * Builds SelectionSetLocalDataSource instances for Dagger from an AppDataOperatorsImpl provider;
 * each get call asks the provider again and returns a new instance, with no caching here.
 */
package net.pelsator.app.data.selectionset.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SelectionSetLocalDataSource_Factory implements Factory<SelectionSetLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public SelectionSetLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // Only checked when Java assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public SelectionSetLocalDataSource get() {  
    return new SelectionSetLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<SelectionSetLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new SelectionSetLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
