package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

public final class MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewUseCaseFactory implements Factory<ParametersUseCase> {
    private MaterialStatisticsFilterMyModule module;
    private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

    /**
     * Both fields stay null unless assigned elsewhere, since this class has no constructor or
     * create method that sets them.
     */
    @Override public ParametersUseCase get() {
        return Preconditions.checkNotNull(
                module.provideMaterialTraceNewUseCase(materialTraceNewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
