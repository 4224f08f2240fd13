/*
 * Builds an EntityExtendPropertiesRepository for dependency injection from three providers:
 * network status, the remote source and the local source. The constructor stores the providers,
 * get() asks each one for its current value and passes the three values to the repository
 * constructor in that order, and each call produces a new repository. create() is the static way
 * to obtain the factory from the three providers.
 */
package net.pelsator.app.data.entityextendproperties;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class EntityExtendPropertiesRepository_Factory implements Factory<EntityExtendPropertiesRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<EntityExtendPropertiesRemoteDataSource> remoteDataSourceProvider;
  private final Provider<EntityExtendPropertiesLocalDataSource> entityExtendPropertiesLocalDataSourceProvider;

  public EntityExtendPropertiesRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider, 
      Provider<EntityExtendPropertiesRemoteDataSource> remoteDataSourceProvider, 
      Provider<EntityExtendPropertiesLocalDataSource> entityExtendPropertiesLocalDataSourceProvider) {  
    // These asserts check for null providers only when assertions are enabled; with assertions
    // off, a null provider fails later in get() with a NullPointerException.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert entityExtendPropertiesLocalDataSourceProvider != null;
    this.entityExtendPropertiesLocalDataSourceProvider = entityExtendPropertiesLocalDataSourceProvider;
  }

  @Override
  public EntityExtendPropertiesRepository get() {  
    // The arguments follow the repository constructor's order: network status first, then the
    // remote source, then the local source. Reordering them would not compile because their types
    // differ.
    return new EntityExtendPropertiesRepository(
        appNetStatusProvider.get(), 
        remoteDataSourceProvider.get(), 
        entityExtendPropertiesLocalDataSourceProvider.get()
    );
  }

  public static Factory<EntityExtendPropertiesRepository> create(
      Provider<AppNetStatus> appNetStatusProvider, 
      Provider<EntityExtendPropertiesRemoteDataSource> remoteDataSourceProvider, 
      Provider<EntityExtendPropertiesLocalDataSource> entityExtendPropertiesLocalDataSourceProvider) {  
    // Provides no behaviour beyond the constructor; it returns the factory typed as
    // Factory<EntityExtendPropertiesRepository>.
    return new EntityExtendPropertiesRepository_Factory(appNetStatusProvider, remoteDataSourceProvider, entityExtendPropertiesLocalDataSourceProvider);
  }
}
