/*
 * Binds the concrete offline topic repository and use case to the types callers request, each held
 * as one instance per activity-scoped component.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Provides;

import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class OfflineTopicModule {

    public OfflineTopicModule() {
    }

    @Provides
    @PerActivity
    IOfflineTopicRepository provideOfflineTopicRepository(OfflineTopicRepository offlineTopicRepository) {
        return offlineTopicRepository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideOfflineTopicUseCase(OfflineTopicUseCase parametersUseCase) {
        return parametersUseCase;
    }
}
