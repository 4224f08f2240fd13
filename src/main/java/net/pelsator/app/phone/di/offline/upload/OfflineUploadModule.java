/*
 * Supplies all four offline upload chains to one fragment: model, topic, view port and material.
 * Each chain is a repository interface bound to its concrete class plus a use case exposed as
 * ParametersUseCase. Every binding is PerFragment, so each is created once per
 * OfflineUploadComponent instance.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineUploadUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class OfflineUploadModule {

    public OfflineUploadModule() {
    }

    @Provides
    @PerFragment
    IOfflineUploadRepository provideOfflineUploadRepository(OfflineUploadRepository repository) {
        return repository;
    }

    /**
     * Four methods here return ParametersUseCase, so the Named qualifier is what tells them apart;
     * an injection point must carry the matching string, here modelUseCase, and dropping a
     * qualifier would leave duplicate bindings of one type.
     */
    @Provides
    @Named("modelUseCase")
    @PerFragment
    ParametersUseCase provideOfflineUploadUseCase(OfflineUploadUseCase useCase) {
        return useCase;
    }


    /* for topic upload */

    @Provides
    @PerFragment
    IOfflineTopicRepository provideOfflineTopicRepository(OfflineTopicRepository repository) {
        return repository;
    }

    @Provides
    @Named("topicUseCase")
    @PerFragment
    ParametersUseCase provideOfflineTopicUseCase(OfflineTopicUseCase useCase) {
        return useCase;
    }


    /* for view port upload */

    @Provides
    @PerFragment
    IOfflineViewPortRepository provideOfflineViewPortRepository(OfflineViewPortRepository repository) {
        return repository;
    }

    @Provides
    @Named("vpUseCase")
    @PerFragment
    ParametersUseCase provideOfflineViewPortUseCase(OfflineViewPortUseCase useCase) {
        return useCase;
    }


    /* for material upload */

    @Provides
    @PerFragment
    IOfflineMaterialRepository provideOfflineMaterialRepository(OfflineMaterialRepository repository) {
        return repository;
    }

    @Provides
    @Named("materialUseCase")
    @PerFragment
    ParametersUseCase provideOfflineMaterialUseCase(OfflineMaterialUseCase useCase) {
        return useCase;
    }
}
