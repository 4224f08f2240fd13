/*
 * Binds the model repository interface and the model use case, typed as ParametersUseCase, for an
 * activity-scoped graph. Each method returns its argument unchanged, so the graph builds
 * ModelDataRepository and ModelUseCase and this module only exposes them by interface type.
 */
package net.pelsator.app.phone.di.material;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class MaterialStatisticsModelModule {

    @Provides
    @PerActivity
    IModelRepository provideModelListRepository(ModelDataRepository modelDataRepository) {
        return modelDataRepository;
    }

    @Provides
    @PerActivity
    @Named
    ParametersUseCase provideModelListUseCase(ModelUseCase modelListUseCase) {
        return modelListUseCase;
    }
}
