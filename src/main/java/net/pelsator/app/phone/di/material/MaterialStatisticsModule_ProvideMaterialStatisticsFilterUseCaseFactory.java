package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsFilterUseCaseFactory implements Factory<ParametersUseCase> {
    private MaterialStatisticsModule module;
    private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

    /**
     * The fields are never assigned here, so this method dereferences null unless something else
     * sets them.
     */
    @Override public ParametersUseCase get() {
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterUseCase(materialStatisticsFilterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
