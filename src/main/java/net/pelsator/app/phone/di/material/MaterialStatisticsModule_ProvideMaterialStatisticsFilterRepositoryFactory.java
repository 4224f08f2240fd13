/*
 * Supplies the statistics filter repository for the MaterialStatisticsModule graph. get() pulls a
 * concrete repository from the stored provider, passes it through the module's binding method and
 * rejects a null result. Instances are made through the constructor or create().
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsFilterRepositoryFactory implements Factory<IMaterialStatisticsFilterRepository> {
    private final MaterialStatisticsModule module;
    private final Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;

    public MaterialStatisticsModule_ProvideMaterialStatisticsFilterRepositoryFactory(MaterialStatisticsModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        // These asserts fire only with Java assertions enabled. Otherwise a null argument is
        // stored and causes a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert materialStatisticsFilterRepositoryProvider != null;
        this.materialStatisticsFilterRepositoryProvider = materialStatisticsFilterRepositoryProvider;
    }

    @Override public IMaterialStatisticsFilterRepository get() {
        // Each call asks the provider again, so reuse depends on the provider or a scoping
        // wrapper. A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterRepository(materialStatisticsFilterRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, returning the instance typed as the Factory interface.
     */
    public static Factory<IMaterialStatisticsFilterRepository> create(MaterialStatisticsModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        return new MaterialStatisticsModule_ProvideMaterialStatisticsFilterRepositoryFactory(module, materialStatisticsFilterRepositoryProvider);
    }
}
