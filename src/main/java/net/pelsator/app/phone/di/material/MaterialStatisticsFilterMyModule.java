/*
 * Binds four interfaces for an activity-scoped graph: the statistics filter repository and use
 * case, and the trace-new repository and use case. Each method returns its argument unchanged, so
 * the concrete classes come from the graph and this module only exposes them by interface type.
 * Every binding carries @PerActivity, so one component reuses a single instance of each.
 */
package net.pelsator.app.phone.di.material;

import dagger.Provides;

import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class MaterialStatisticsFilterMyModule {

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


    /**
     * The interface keeps the spelling IMaterialTaceNewRepository. Consumers must request that
     * exact type to receive this binding.
     */
    @Provides
    @PerActivity
    IMaterialTaceNewRepository provideMaterialTraceNewRepository(MaterialTraceNewRepository traceNewRepository) {
        return traceNewRepository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideMaterialTraceNewUseCase(MaterialTraceNewUseCase traceNewUseCase) {
        return traceNewUseCase;
    }


}
