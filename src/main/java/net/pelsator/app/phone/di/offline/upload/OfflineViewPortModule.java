/*
 * Dagger module that binds two concrete offline view-port classes to their interfaces, with each
 * provides method returning its argument unchanged.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Provides;

import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class OfflineViewPortModule {
    @Provides
    @PerActivity
    IOfflineViewPortRepository provideOfflineViewPortRepository(OfflineViewPortRepository offlineViewPortRepository) {
        return offlineViewPortRepository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideOfflineViewPortUseCase(OfflineViewPortUseCase offlineViewPortUseCase) {
        return offlineViewPortUseCase;
    }
}
