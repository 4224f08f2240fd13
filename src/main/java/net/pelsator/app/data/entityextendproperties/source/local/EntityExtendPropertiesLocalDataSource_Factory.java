/*
 * Supplies EntityExtendPropertiesLocalDataSource instances for dependency injection. Each get()
 * call pulls an AppDataOperatorsImpl from the provider and builds a new data source, so no
 * instance is cached here.
 */
package net.pelsator.app.data.entityextendproperties.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityExtendPropertiesLocalDataSource_Factory implements Factory<EntityExtendPropertiesLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public EntityExtendPropertiesLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) { 
    // This null check runs only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public EntityExtendPropertiesLocalDataSource get() {  
    return new EntityExtendPropertiesLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<EntityExtendPropertiesLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new EntityExtendPropertiesLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
