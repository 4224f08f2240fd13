/*
 * Supplies EntityExtendPropertiesRemoteDataSource instances for dependency injection. Each get()
 * call pulls an AppDataOperatorsImpl from the provider and constructs a new data source, so no
 * instance is shared from here.
 */
package net.pelsator.app.data.entityextendproperties.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityExtendPropertiesRemoteDataSource_Factory implements Factory<EntityExtendPropertiesRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public EntityExtendPropertiesRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) { 
    // This null check runs only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public EntityExtendPropertiesRemoteDataSource get() {  
    return new EntityExtendPropertiesRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<EntityExtendPropertiesRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new EntityExtendPropertiesRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
