/*
 * Creates an EntityRemoteDataSource for dependency injection by pulling an AppDataOperatorsImpl
 * from the held Provider. Every get() call builds a new instance, and create() only wraps the
 * provider in a factory.
 */
package net.pelsator.app.data.entity.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityRemoteDataSource_Factory implements Factory<EntityRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public EntityRemoteDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider shows up
    // later as a failure in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public EntityRemoteDataSource get() {  
    // The provider is queried on each call, so each instance receives whatever
    // AppDataOperatorsImpl the provider returns at that moment.
    return new EntityRemoteDataSource(
        appDataOperatorsProvider.get()
    );
  }

  public static Factory<EntityRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new EntityRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
