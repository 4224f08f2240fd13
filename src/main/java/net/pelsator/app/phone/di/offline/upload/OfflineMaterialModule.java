/*
 * Binds the concrete offline material repository and use case to the types callers request, each
 * kept as one instance per activity-scoped component.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Provides;

import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class OfflineMaterialModule {

    public OfflineMaterialModule() {

    }

    @Provides
    @PerActivity
    IOfflineMaterialRepository provideOfflineMaterialRepository(OfflineMaterialRepository repository) {
        return repository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideOfflineMaterialUseCase(OfflineMaterialUseCase useCase) {
        return useCase;
    }
}
