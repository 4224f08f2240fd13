/*
 * Binds four interfaces for an activity-scoped graph: the statistics repository, the statistics
 * use case, the statistics filter repository and the filter use case. Each method returns its
 * argument unchanged, so the graph builds the concrete classes and this module exposes them by
 * interface type. Every binding carries @PerActivity, so one component reuses a single instance of
 * each.
 */
package net.pelsator.app.phone.di.material;

import dagger.Provides;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.data.repository.material.MaterialStatisticsRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class MaterialStatisticsModule {

    @Provides
    @PerActivity
    IMaterialStatisticsRepository provideMaterialStatisticsRepository(MaterialStatisticsRepository repository) {
        return repository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideMaterialStatisticsUseCase(MaterialStatisticsUseCase useCase) {
        return useCase;
    }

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
