/*
 * Binds model and model-setting repository interfaces to data implementations and exposes their
 * use cases as ParametersUseCase under distinct @Named qualifiers.
 */
package net.pelsator.app.phone.di.model;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelSetInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelSettingUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.app.domain.repository.model.IModelSettingRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class ModelViewModule {

    @Provides
    @PerActivity
    IModelRepository provideModelListRepository(ModelDataRepository repository){
        return repository;
    }

    /**
     * Injection sites must ask for "modelUseCase" to receive ModelUseCase here.
     */
    @Provides
    @PerActivity
    @Named("modelUseCase")
    ParametersUseCase provideModelListUseCase(ModelUseCase useCase) {
        return useCase;
    }

    @Provides
    @PerActivity
    IModelSettingRepository provideModelSetRepository(ModelSetInfoRepository repository){
        return repository;
    }

    /**
     * Injection sites must ask for "modelSetUseCase"; without distinct names the two
     * ParametersUseCase bindings would clash.
     */
    @Provides
    @PerActivity
    @Named("modelSetUseCase")
    ParametersUseCase provideModelSetUseCase(ModelSettingUseCase useCase) {
        return useCase;
    }
}
