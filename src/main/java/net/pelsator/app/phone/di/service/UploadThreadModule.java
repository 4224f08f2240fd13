/*
 * Binds the domain interface IOfflineUploadRepository to the concrete OfflineUploadRepository. It
 * returns the injected instance unchanged, so consumers see only the interface.
 */
package net.pelsator.app.phone.di.service;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;

@Module
public class UploadThreadModule {

    @Provides
    IOfflineUploadRepository provideOfflineUploadRepository(OfflineUploadRepository offlineUploadRepository) {
        return offlineUploadRepository;
    }
}
