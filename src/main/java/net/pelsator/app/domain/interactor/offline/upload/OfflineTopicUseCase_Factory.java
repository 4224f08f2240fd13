/*
 * Dagger Factory for OfflineTopicUseCase. It holds a members injector plus providers for the
 * thread executor, the post-execution thread and the topic repository. Each get() call asks every
 * provider for a value, builds the use case through its constructor with those three values in
 * that order, and runs the members injector on the result before handing it out. The static create
 * method returns a factory built from the same arguments.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class OfflineTopicUseCase_Factory implements Factory<OfflineTopicUseCase> {
    /**
     * Runs injection on members that the constructor does not set, after each new instance is
     * created.
     */
    private final MembersInjector<OfflineTopicUseCase> offlineTopicUseCaseMembersInjector;

    private final Provider<IThreadExecutor> iThreadExecutorProvider;

    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

    /**
     * Provides the repository that performs the topic reads, uploads and deletes.
     */
    private final Provider<IOfflineTopicRepository> offlineTopicRepositoryProvider;

    public OfflineTopicUseCase_Factory(
            MembersInjector<OfflineTopicUseCase> offlineTopicUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineTopicRepository> offlineTopicRepositoryProvider) {
        // The null checks are asserts, so they only fire when assertions are enabled; without them
        // a null provider would surface as a NullPointerException inside get().
        assert offlineTopicUseCaseMembersInjector != null;
        this.offlineTopicUseCaseMembersInjector = offlineTopicUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert offlineTopicRepositoryProvider != null;
        this.offlineTopicRepositoryProvider = offlineTopicRepositoryProvider;
    }

    /**
     * Returns a new OfflineTopicUseCase on each call rather than caching one.
     */
    @Override
    public OfflineTopicUseCase get() {
        return MembersInjectors.injectMembers(
                offlineTopicUseCaseMembersInjector,
                new OfflineTopicUseCase(
                        iThreadExecutorProvider.get(),
                        iPostExecutionThreadProvider.get(),
                        offlineTopicRepositoryProvider.get()));
    }

    /**
     * Static helper that yields the same factory the public constructor would build.
     */
    public static Factory<OfflineTopicUseCase> create(
            MembersInjector<OfflineTopicUseCase> offlineTopicUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineTopicRepository> offlineTopicRepositoryProvider) {
        return new OfflineTopicUseCase_Factory(
                offlineTopicUseCaseMembersInjector,
                iThreadExecutorProvider,
                iPostExecutionThreadProvider,
                offlineTopicRepositoryProvider);
    }
}
