/*
 * Supplies the statistics filter repository for the MaterialStatisticsFilterMyModule graph. get()
 * takes a concrete repository from the stored provider, passes it through the module's binding
 * method and rejects null. The object is made through the constructor or create() and queried
 * afterwards.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;

public final class MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterRepositoryFactory implements Factory<IMaterialStatisticsFilterRepository> {
    private final MaterialStatisticsFilterMyModule module;
    private final Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;

    public MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterRepositoryFactory(MaterialStatisticsFilterMyModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        // These asserts only fire with Java assertions enabled. Otherwise a null argument is kept
        // and fails as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert materialStatisticsFilterRepositoryProvider != null;
        this.materialStatisticsFilterRepositoryProvider = materialStatisticsFilterRepositoryProvider;
    }

    @Override public IMaterialStatisticsFilterRepository get() {
        // Each call asks the provider anew, so reuse of the repository depends on the provider or
        // a scoping wrapper. A null from the module throws NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterRepository(materialStatisticsFilterRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, with the result typed as the Factory interface.
     */
    public static Factory<IMaterialStatisticsFilterRepository> create(MaterialStatisticsFilterMyModule module, Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider) {
        return new MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterRepositoryFactory(module, materialStatisticsFilterRepositoryProvider);
    }
}
