/*
 * Supplies the statistics use case as a ParametersUseCase. get() pulls a concrete
 * MaterialStatisticsUseCase from the provider and returns what the module's method produces,
 * refusing null.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;

public final class MaterialStatisticsModule_ProvideMaterialStatisticsUseCaseFactory implements Factory<ParametersUseCase> {
    /**
     * The fields are mutable and stored unchecked, so a null module or provider shows up only when
     * get() dereferences it.
     */
    private MaterialStatisticsModule module;
    private Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider;

    public MaterialStatisticsModule_ProvideMaterialStatisticsUseCaseFactory(
            MaterialStatisticsModule module,
            Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider) {
        this.module = module;
        this.materialStatisticsUseCaseProvider = materialStatisticsUseCaseProvider;
    }

    /**
     * Both fields are assigned by the constructor.
     */
    @Override public ParametersUseCase get() {
        // The provider is asked on every call. A null from the module throws NullPointerException
        // with this message instead of being returned.
        return Preconditions.checkNotNull(
                module.provideMaterialStatisticsUseCase(materialStatisticsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
