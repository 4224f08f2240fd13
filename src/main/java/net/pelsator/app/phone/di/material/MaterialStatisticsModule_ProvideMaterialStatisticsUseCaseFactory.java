package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsUseCaseFactory implements Factory<ParametersUseCase> {
    private MaterialStatisticsModule module;
    private Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider;

    /**
     * Neither field has an assignment in this class, so both are null unless set elsewhere.
     */
    @Override public ParametersUseCase get() {
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsUseCase(materialStatisticsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
