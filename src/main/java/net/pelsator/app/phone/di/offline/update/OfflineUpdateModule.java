/*
 * Binds offline-update interfaces to concrete classes: each provider method takes an
 * implementation as a parameter and returns it unchanged, typed as the interface or the use-case
 * base class. Every method is marked @PerFragment, so a component that installs this module keeps
 * one instance of each binding for its lifetime. The three QrCodeDataSource bindings are told
 * apart only by qualifier: the unqualified one yields the repository, while @Remote and @Local
 * yield the matching sources.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.repository.offline.update.OfflineUpdateRepository;
import net.pelsator.app.data.repository.offline.update.UpdateDocmentRepository;
import net.pelsator.app.data.repository.offline.update.UpdateMaterialTraceRepository;
import net.pelsator.app.data.repository.offline.update.UpdateModelInfosRepository;
import net.pelsator.app.data.repository.offline.update.UpdateQrcodeRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.update.OfflineUpdateUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateDocmentUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateMaterialTraceUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateModelInfosUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateQrCodeUseCase;
import net.pelsator.app.domain.repository.offline.update.IOfflineUpdateRepository;
import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialTraces;
import net.pelsator.app.domain.repository.offline.update.IUpdateModelInfos;
import net.pelsator.app.domain.repository.offline.update.IUpdateQrCodes;
import net.pelsator.base.Local;
import net.pelsator.base.PerFragment;
import net.pelsator.base.Remote;

@dagger.Module
public class OfflineUpdateModule {

    /**
     * Callers asking for IOfflineUpdateRepository receive whatever OfflineUpdateRepository
     * instance the graph supplies, seen only through the domain interface.
     */
    @PerFragment
    @Provides
    IOfflineUpdateRepository provideOfflineUpdateRepository(
            OfflineUpdateRepository offlineUpdateRepository) {
        return offlineUpdateRepository;
    }

    /**
     * The unqualified QrCodeDataSource is the repository, which is built on top of the remote and
     * local sources bound below; a consumer without a qualifier gets the repository, not a raw
     * source.
     */
    @Provides
    @PerFragment
    QrCodeDataSource provideQrcodeDataSource(QrCodeRepository qrCodeDataSource) {
        return qrCodeDataSource;
    }

    @Provides
    @PerFragment
    @Remote
    QrCodeDataSource provideQrCodeRemoteDataSource(QrCodeRemoteDataSource qrCodeDataSource) {
        return qrCodeDataSource;
    }

    @Local
    @PerFragment
    @Provides
    QrCodeDataSource provideQrCodeLocalDataSource(QrCodeLocalDataSource qrCodeDataSource) {
        return qrCodeDataSource;
    }

    @PerFragment
    @Provides
    @Named
    ParametersUseCase provideOfflineUpdateUseCase(OfflineUpdateUseCase offlineUpdateUseCase) {
        return offlineUpdateUseCase;
    }

    /**
     * The domain interfaces IUpdateMaterialTraces, IUpdateModelInfos, IUpdateQrCodes and
     * IUpdateDocment are each bound the same way, to their data-layer repository.
     */
    @PerFragment
    @Provides
    IUpdateMaterialTraces provideUpdateMaterialTraces(
            UpdateMaterialTraceRepository updateMaterialTraceRepository) {
        return updateMaterialTraceRepository;
    }

    @PerFragment
    @Provides
    @Named
    ParametersUseCase provideMaterialTracesUseCase(UpdateMaterialTraceUseCase updateMaterialTraceUseCase){
        return updateMaterialTraceUseCase;
    }

    @PerFragment
    @Provides
    @Named
    ParametersUseCase provideUpdateModelInfosUseCase(UpdateModelInfosUseCase modelInfosUseCase) {
        return modelInfosUseCase;
    }

    @PerFragment
    @Provides
    IUpdateModelInfos provideUpdateModelInfos(UpdateModelInfosRepository updateModelInfosRepository) {
        return updateModelInfosRepository;
    }

    @PerFragment
    @Provides
    IUpdateQrCodes provideUpdateQrCodes(UpdateQrcodeRepository updateQrcodeRepository){
        return updateQrcodeRepository;
    }

    @PerFragment
    @Provides
    @Named
    UpdateQrCodeUseCase provideUpdateQrCodesUseCase(UpdateQrCodeUseCase updateQrCodeUseCase){
        return updateQrCodeUseCase;
    }

    @PerFragment
    @Provides
    IUpdateDocment provideUpdateDocment(UpdateDocmentRepository updateDocmentRepository){
        return updateDocmentRepository;
    }

    @PerFragment
    @Provides
    @Named
    ParametersUseCase provideUpdateDocmentUseCase(UpdateDocmentUseCase updateDocmentUseCase){
        return updateDocmentUseCase;
    }

}
