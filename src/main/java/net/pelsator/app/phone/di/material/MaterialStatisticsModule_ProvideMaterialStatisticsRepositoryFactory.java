/*
 * Supplies the statistics repository by interface type. get() takes a concrete
 * MaterialStatisticsRepository from the stored provider, passes it through the module's binding
 * method and rejects null. Instances are created through the constructor or create().
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialStatisticsRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsRepositoryFactory implements Factory<IMaterialStatisticsRepository> {
    private final MaterialStatisticsModule module;
    private final Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

    public MaterialStatisticsModule_ProvideMaterialStatisticsRepositoryFactory(MaterialStatisticsModule module, Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider) {
        // These checks run only with Java assertions enabled. Otherwise a null argument is kept
        // and fails on the first get().
        assert module != null;
        this.module = module;
        assert materialStatisticsRepositoryProvider != null;
        this.materialStatisticsRepositoryProvider = materialStatisticsRepositoryProvider;
    }

    @Override public IMaterialStatisticsRepository get() {
        // Each call queries the provider anew, so instance reuse depends on the provider or a
        // scoping wrapper. A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsRepository(materialStatisticsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, typed as the Factory interface.
     */
    public static Factory<IMaterialStatisticsRepository> create(MaterialStatisticsModule module, Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider) {
        return new MaterialStatisticsModule_ProvideMaterialStatisticsRepositoryFactory(module, materialStatisticsRepositoryProvider);
    }
}
