/*
 * Binds domain repository interfaces to their data implementations and exposes two use cases as
 * ParametersUseCase, told apart by @Named qualifiers.
 */
package net.pelsator.app.phone.di.model;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelHisDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelHisUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.repository.model.IModelHisDataRepository;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class ModelListModule {

    @Provides
    @PerFragment
    IModelRepository provideModelListRepository(ModelDataRepository repository){
        return repository;
    }

    /**
     * Injection sites must use the same name string, or the graph cannot tell which
     * ParametersUseCase they want.
     */
    @Provides
    @PerFragment
    @Named("modelListUseCase")
    ParametersUseCase provideModelListUseCase(ModelUseCase useCase) {
        return useCase;
    }

    @Provides
    @PerFragment
    IModelHisDataRepository provideModelHisListRepository(ModelHisDataRepository repository){
        return repository;
    }

    /**
     * The history use case is bound under "modelUseCase"; ModelViewModule binds ModelUseCase under
     * that same name, which works only because they belong to separate components.
     */
    @Provides
    @PerFragment
    @Named("modelUseCase")
    ParametersUseCase provideModelHisListUseCase(ModelHisUseCase useCase) {
        return useCase;
    }
}
