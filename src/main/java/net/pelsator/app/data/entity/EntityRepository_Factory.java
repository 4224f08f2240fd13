/*
 * Dagger Factory that builds an EntityRepository from three injected providers. Each get() asks
 * every provider again and constructs a new repository, so any sharing of instances depends on how
 * the providers themselves are scoped.
 */
package net.pelsator.app.data.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class EntityRepository_Factory implements Factory<EntityRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<EntityRemoteDataSource> remoteDataSourceProvider;
  private final Provider<EntityLocalDataSource> localDataSourceProvider;
  public EntityRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<EntityRemoteDataSource> remoteDataSourceProvider,
      Provider<EntityLocalDataSource> localDataSourceProvider)  {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get().
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }
  @Override
  public EntityRepository get() {
    return new EntityRepository(appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }
  public static Factory<EntityRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<EntityRemoteDataSource> remoteDataSourceProvider,
      Provider<EntityLocalDataSource> localDataSourceProvider)  {
    // Static entry point returning the factory as its interface type; it does the same as calling
    // the constructor.
    return new EntityRepository_Factory(appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
