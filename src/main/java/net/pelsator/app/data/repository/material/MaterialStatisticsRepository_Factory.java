/*
 * Creates MaterialStatisticsRepository instances for dependency injection from a data-mapper
 * provider and a data-store-factory provider. Each get call pulls a value from both providers and
 * builds a new repository, while create only wraps the providers.
 */
package net.pelsator.app.data.repository.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.material.MaterialStatisticsFactory;
import net.pelsator.app.data.entitymapper.material.MaterialStatisticsDataMapper;

public final class MaterialStatisticsRepository_Factory implements Factory<MaterialStatisticsRepository> {
  private final Provider<MaterialStatisticsDataMapper> materialStatisticsDataMapperProvider;

  private final Provider<MaterialStatisticsFactory> materialStatisticsFactoryProvider;

  public MaterialStatisticsRepository_Factory(
      Provider<MaterialStatisticsDataMapper> materialStatisticsDataMapperProvider,
      Provider<MaterialStatisticsFactory> materialStatisticsFactoryProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails at the first get call.
    assert materialStatisticsDataMapperProvider != null;
    this.materialStatisticsDataMapperProvider = materialStatisticsDataMapperProvider;
    assert materialStatisticsFactoryProvider != null;
    this.materialStatisticsFactoryProvider = materialStatisticsFactoryProvider;
  }

  @Override
  public MaterialStatisticsRepository get() {  
    // The mapper is passed first and the factory second, matching the repository constructor.
    return new MaterialStatisticsRepository(materialStatisticsDataMapperProvider.get(), materialStatisticsFactoryProvider.get());
  }

  public static Factory<MaterialStatisticsRepository> create(
      Provider<MaterialStatisticsDataMapper> materialStatisticsDataMapperProvider,
      Provider<MaterialStatisticsFactory> materialStatisticsFactoryProvider) {  
    return new MaterialStatisticsRepository_Factory(materialStatisticsDataMapperProvider, materialStatisticsFactoryProvider);
  }
}
