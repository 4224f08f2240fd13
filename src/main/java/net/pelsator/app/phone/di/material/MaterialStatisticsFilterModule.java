/*
 * Binds the statistics filter repository and use case interfaces to their concrete classes for an
 * activity-scoped graph. Each method returns its argument unchanged, so the graph builds the
 * concrete object and the module only exposes it under the interface type.
 */
package net.pelsator.app.phone.di.material;

import dagger.Provides;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class MaterialStatisticsFilterModule {

    @Provides
    @PerActivity
    IMaterialStatisticsFilterRepository provideMaterialStatisticsFilterRepository(MaterialStatisticsFilterRepository repository) {
        return repository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideMaterialStatisticsFilterUseCase(MaterialStatisticsFilterUseCase useCase) {
        return useCase;
    }
}
