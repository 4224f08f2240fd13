/*
 * Dagger Factory that produces OfflineUploadUseCase objects. The constructor keeps a members
 * injector and providers for the thread executor, the post-execution thread and the upload
 * repository. Each get() call draws one value from each provider, constructs the use case with
 * them, then passes it through the members injector so field and method injection complete before
 * it is returned. The static create method builds the factory from the same four arguments.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class OfflineUploadUseCase_Factory implements Factory<OfflineUploadUseCase> {
    /**
     * Completes injection of members outside the constructor on every new instance.
     */
    private final MembersInjector<OfflineUploadUseCase> offlineUploadUseCaseMembersInjector;

    private final Provider<IThreadExecutor> iThreadExecutorProvider;

    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

    /**
     * Source of the repository that counts and uploads offline data.
     */
    private final Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider;

    public OfflineUploadUseCase_Factory(
            MembersInjector<OfflineUploadUseCase> offlineUploadUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider) {
        // Asserts only run with assertions enabled; otherwise a null argument is stored and get()
        // would fail with a NullPointerException when it uses that provider.
        assert offlineUploadUseCaseMembersInjector != null;
        this.offlineUploadUseCaseMembersInjector = offlineUploadUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert offlineUploadRepositoryProvider != null;
        this.offlineUploadRepositoryProvider = offlineUploadRepositoryProvider;
    }

    /**
     * Each call produces a separate use case; shared state, if any, comes only from what the
     * providers return.
     */
    @Override
    public OfflineUploadUseCase get() {
        return MembersInjectors.injectMembers(
                offlineUploadUseCaseMembersInjector,
                new OfflineUploadUseCase(
                        iThreadExecutorProvider.get(),
                        iPostExecutionThreadProvider.get(),
                        offlineUploadRepositoryProvider.get()));
    }

    /**
     * Static shorthand returning a factory equivalent to the public constructor.
     */
    public static Factory<OfflineUploadUseCase> create(
            MembersInjector<OfflineUploadUseCase> offlineUploadUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider) {
        return new OfflineUploadUseCase_Factory(
                offlineUploadUseCaseMembersInjector,
                iThreadExecutorProvider,
                iPostExecutionThreadProvider,
                offlineUploadRepositoryProvider);
    }
}
