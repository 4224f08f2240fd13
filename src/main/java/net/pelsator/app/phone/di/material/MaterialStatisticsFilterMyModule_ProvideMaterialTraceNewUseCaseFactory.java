/*
 * Supplies the trace-new use case as a ParametersUseCase. get() pulls a concrete
 * MaterialTraceNewUseCase from the provider, passes it through the module's binding method and
 * rejects null.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

public final class MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewUseCaseFactory implements Factory<ParametersUseCase> {
    /**
     * The fields are not final and are stored without checks, so a null argument fails only when
     * get() reaches it.
     */
    private MaterialStatisticsFilterMyModule module;
    private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

    public MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewUseCaseFactory(
            MaterialStatisticsFilterMyModule module,
            Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
        this.module = module;
        this.materialTraceNewUseCaseProvider = materialTraceNewUseCaseProvider;
    }

    /**
     * Unlike the repository factories, this returns the concrete factory class rather than the
     * Factory interface. Callers can therefore hold it under either type.
     */
    public static MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewUseCaseFactory create(
            MaterialStatisticsFilterMyModule module,
            Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
        return new MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewUseCaseFactory(
                module, materialTraceNewUseCaseProvider);
    }

    /**
     * Both fields are set by the constructor or the create method.
     */
    @Override public ParametersUseCase get() {
        // Every call asks the provider again. A null from the module becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideMaterialTraceNewUseCase(materialTraceNewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
