/*
 * Binds the new-trace repository and use case interfaces to their concrete classes, each kept once
 * per activity-scoped component.
 */
package net.pelsator.app.phone.di.material;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.base.PerActivity;

@Module
public class MaterialTraceNewModule {
    @PerActivity
    @Provides
    IMaterialTaceNewRepository provideMaterialTraceNewRepository(
            MaterialTraceNewRepository newRepository){
        return newRepository;
    }

    /**
     * Unlike the history module's use case binding, this one carries no qualifier, so the activity
     * injects ParametersUseCase directly.
     */
    @PerActivity
    @Provides
    ParametersUseCase provideMaterialTraceNewUseCase(MaterialTraceNewUseCase useCase){
        return useCase;
    }
}
