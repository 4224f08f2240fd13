/*
 * Creates a MaterialStatisticsRepository on each get() by asking both providers for their current
 * instances and passing them to the constructor. create() builds the factory from the two
 * providers.
 */
package net.pelsator.app.data.materialstatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialStatisticsRepository_Factory implements Factory<MaterialStatisticsRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider;

  public MaterialStatisticsRepository_Factory(Provider<AppNetStatus> appNetStatusProvider, Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider) {  
    // Both null checks are asserts and run only with assertions enabled; without them, a null
    // provider fails later, when get() dereferences it.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert materialStatisticRemoteDataSourceProvider != null;
    this.materialStatisticRemoteDataSourceProvider = materialStatisticRemoteDataSourceProvider;
  }

  @Override
  public MaterialStatisticsRepository get() {  
    // The providers are read in constructor parameter order, network status first and then the
    // remote data source.
    return new MaterialStatisticsRepository(appNetStatusProvider.get(), materialStatisticRemoteDataSourceProvider.get());
  }

  public static Factory<MaterialStatisticsRepository> create(Provider<AppNetStatus> appNetStatusProvider, Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider) {  
    return new MaterialStatisticsRepository_Factory(appNetStatusProvider, materialStatisticRemoteDataSourceProvider);
  }
}
