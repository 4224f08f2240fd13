/*
 * Builds StructureRepository instances for Dagger by pulling the network status and both data
 * sources from their providers. create wraps the three providers in a factory, and each get call
 * constructs a new repository from whatever the providers return at that moment.
 */
package net.pelsator.app.data.datasource.structures;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class StructureRepository_Factory implements Factory<StructureRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<StructureRemoteDataSource> structureRemoteDataSourceProvider;
  private final Provider<StructureLocalDataSource> structurelocalDataSourceProvider;

  public StructureRepository_Factory(Provider<AppNetStatus> appNetStatusProvider,
      Provider<StructureRemoteDataSource> structureRemoteDataSourceProvider,
      Provider<StructureLocalDataSource> structurelocalDataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, on the first get call.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert structureRemoteDataSourceProvider != null;
    this.structureRemoteDataSourceProvider = structureRemoteDataSourceProvider;
    assert structurelocalDataSourceProvider != null;
    this.structurelocalDataSourceProvider = structurelocalDataSourceProvider;
  }

  /**
   * Returns a fresh repository every time; whether instances are shared depends on how the
   * providers themselves are scoped.
   */
  @Override
  public StructureRepository get() {
    return new StructureRepository(
        appNetStatusProvider.get(),
        structureRemoteDataSourceProvider.get(),
        structurelocalDataSourceProvider.get());
  }

  public static Factory<StructureRepository> create(Provider<AppNetStatus> appNetStatusProvider,
      Provider<StructureRemoteDataSource> structureRemoteDataSourceProvider,
      Provider<StructureLocalDataSource> structurelocalDataSourceProvider) {
    return new StructureRepository_Factory(appNetStatusProvider, structureRemoteDataSourceProvider, structurelocalDataSourceProvider);
  }
}
