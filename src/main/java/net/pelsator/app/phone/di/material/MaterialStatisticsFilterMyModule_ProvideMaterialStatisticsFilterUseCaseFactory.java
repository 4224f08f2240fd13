/*
 * Supplies the statistics filter use case as a ParametersUseCase for the
 * MaterialStatisticsFilterMyModule graph. It pulls a concrete use case from the provider and
 * returns what the module's method hands back.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;

public final class MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterUseCaseFactory implements Factory<ParametersUseCase> {
    /**
     * The fields are mutable and the constructor does not test them, so a null argument surfaces
     * only when get() dereferences it.
     */
    private MaterialStatisticsFilterMyModule module;
    private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

    public MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterUseCaseFactory(MaterialStatisticsFilterMyModule module, Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider) {
        this.module = module;
        this.materialStatisticsFilterUseCaseProvider = materialStatisticsFilterUseCaseProvider;
    }

    @Override public ParametersUseCase get() {
        // A null from the module throws NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterUseCase(materialStatisticsFilterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
