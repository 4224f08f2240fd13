/*
 * Supplies the model use case as a ParametersUseCase. get() takes a ModelUseCase from the stored
 * provider and returns what the module's method produces, refusing null.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;

public final class MaterialStatisticsModelModule_ProvideModelListUseCaseFactory implements Factory<ParametersUseCase> {
    private final MaterialStatisticsModelModule module;
    private final Provider<ModelUseCase> modelUseCaseProvider;

    public MaterialStatisticsModelModule_ProvideModelListUseCaseFactory(MaterialStatisticsModelModule module, Provider<ModelUseCase> modelUseCaseProvider) {
        // These checks only run when Java assertions are enabled. With them off, a null module or
        // provider fails later, in get().
        assert module != null;
        this.module = module;
        assert modelUseCaseProvider != null;
        this.modelUseCaseProvider = modelUseCaseProvider;
    }

    @Override public ParametersUseCase get() {
        // The provider is queried on every call. A null result throws NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideModelListUseCase(modelUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, with the result typed as the Factory interface.
     */
    public static Factory<ParametersUseCase> create(MaterialStatisticsModelModule module, Provider<ModelUseCase> modelUseCaseProvider) {
        return new MaterialStatisticsModelModule_ProvideModelListUseCaseFactory(module, modelUseCaseProvider);
    }
}
