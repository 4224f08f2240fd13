/*
 * Supplies the statistics filter use case as a ParametersUseCase. get() pulls a concrete use case
 * from the stored provider and passes it through the module's binding method.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;

public final class MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterUseCaseFactory implements Factory<ParametersUseCase> {
    /**
     * These fields are not final and the constructor does not test them, so a null module or
     * provider shows up only when get() dereferences it.
     */
    private MaterialStatisticsFilterModule module;
    private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

    public MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterUseCaseFactory(MaterialStatisticsFilterModule module, Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider) {
        this.module = module;
        this.materialStatisticsFilterUseCaseProvider = materialStatisticsFilterUseCaseProvider;
    }

    @Override public ParametersUseCase get() {
        // A null returned by the module becomes a NullPointerException with this message instead
        // of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterUseCase(materialStatisticsFilterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
