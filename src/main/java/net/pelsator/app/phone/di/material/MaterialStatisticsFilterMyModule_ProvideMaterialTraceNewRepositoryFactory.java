/*
 * Supplies the trace-new repository under the IMaterialTaceNewRepository type. get() takes a
 * concrete MaterialTraceNewRepository from the stored provider, runs it through the module's
 * binding method and rejects null. Instances come from the constructor or create().
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;

public final class MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewRepositoryFactory implements Factory<IMaterialTaceNewRepository> {
    private final MaterialStatisticsFilterMyModule module;
    private final Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider;

    public MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewRepositoryFactory(MaterialStatisticsFilterMyModule module, Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider) {
        // These checks run only with Java assertions enabled. Without them, a null module or
        // provider is stored and fails on the first get().
        assert module != null;
        this.module = module;
        assert materialTraceNewRepositoryProvider != null;
        this.materialTraceNewRepositoryProvider = materialTraceNewRepositoryProvider;
    }

    @Override public IMaterialTaceNewRepository get() {
        // Each call asks the provider again, so instance reuse is decided by the provider or a
        // scoping wrapper. A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideMaterialTraceNewRepository(materialTraceNewRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, returning the instance typed as the Factory interface.
     */
    public static Factory<IMaterialTaceNewRepository> create(MaterialStatisticsFilterMyModule module, Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider) {
        return new MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewRepositoryFactory(module, materialTraceNewRepositoryProvider);
    }
}
