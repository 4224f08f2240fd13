/*
 * Supplies the statistics filter repository by interface type. get() pulls a concrete repository
 * from the stored provider, runs it through the module's binding method and rejects a null result.
 * Instances are built once, through the constructor or create(), and then queried as often as
 * needed.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;

public final class MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterRepositoryFactory implements Factory<IMaterialStatisticsFilterRepository> {
    private final MaterialStatisticsFilterModule module;
    private final Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;

    public MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterRepositoryFactory(MaterialStatisticsFilterModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        // These asserts run only when Java assertions are enabled at runtime. With assertions off,
        // a null argument is stored and fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert materialStatisticsFilterRepositoryProvider != null;
        this.materialStatisticsFilterRepositoryProvider = materialStatisticsFilterRepositoryProvider;
    }

    @Override public IMaterialStatisticsFilterRepository get() {
        // Each call asks the provider again, so whether instances repeat depends on that provider
        // or a scoping wrapper, not on this class. A null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterRepository(materialStatisticsFilterRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, but the result is typed as the Factory interface.
     */
    public static Factory<IMaterialStatisticsFilterRepository> create(MaterialStatisticsFilterModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        return new MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterRepositoryFactory(module, materialStatisticsFilterRepositoryProvider);
    }
}
