/*
 * Supplies the statistics filter use case as a ParametersUseCase for the MaterialStatisticsModule
 * graph. get() pulls a concrete MaterialStatisticsFilterUseCase from the provider, runs it through
 * the module's binding method and refuses null.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsFilterUseCaseFactory implements Factory<ParametersUseCase> {
    /**
     * The fields are not final and the constructor stores them without checks, so a null module or
     * provider fails only inside get().
     */
    private MaterialStatisticsModule module;
    private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

    public MaterialStatisticsModule_ProvideMaterialStatisticsFilterUseCaseFactory(MaterialStatisticsModule module, Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider) {
        this.module = module;
        this.materialStatisticsFilterUseCaseProvider = materialStatisticsFilterUseCaseProvider;
    }

    /**
     * Returns the concrete factory class rather than the Factory interface, so callers may hold it
     * under either type.
     */
    public static MaterialStatisticsModule_ProvideMaterialStatisticsFilterUseCaseFactory create(MaterialStatisticsModule module, Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider) {
        return new MaterialStatisticsModule_ProvideMaterialStatisticsFilterUseCaseFactory(module, materialStatisticsFilterUseCaseProvider);
    }

    /**
     * The fields are assigned by the constructor, so this method uses the module and provider
     * passed to it.
     */
    @Override public ParametersUseCase get() {
        // The provider is asked on every call. A null from the module throws NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsFilterUseCase(materialStatisticsFilterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
