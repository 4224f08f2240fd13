/*
 * Dagger Factory for OfflineViewPortUseCase. It stores a members injector along with providers for
 * the thread executor, the post-execution thread and the view port repository. On each get() call
 * it takes one value from every provider, builds the use case through its constructor in that
 * argument order, and runs the members injector on the new object before returning it. The static
 * create method returns a factory built from the same four arguments.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class OfflineViewPortUseCase_Factory implements Factory<OfflineViewPortUseCase> {
    /**
     * Applies injection to members the constructor leaves unset, once per created instance.
     */
    private final MembersInjector<OfflineViewPortUseCase> offlineViewPortUseCaseMembersInjector;

    private final Provider<IThreadExecutor> iThreadExecutorProvider;

    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

    /**
     * Provides the repository that reads, uploads and deletes offline view ports.
     */
    private final Provider<IOfflineViewPortRepository> offlineViewPortRepositoryProvider;

    public OfflineViewPortUseCase_Factory(
            MembersInjector<OfflineViewPortUseCase> offlineViewPortUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        // These null checks are asserts and only run when assertions are enabled; a null provider
        // that slips through would throw a NullPointerException in get().
        assert offlineViewPortUseCaseMembersInjector != null;
        this.offlineViewPortUseCaseMembersInjector = offlineViewPortUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert offlineViewPortRepositoryProvider != null;
        this.offlineViewPortRepositoryProvider = offlineViewPortRepositoryProvider;
    }

    /**
     * Creates a new OfflineViewPortUseCase on every call instead of reusing an earlier one.
     */
    @Override
    public OfflineViewPortUseCase get() {
        return MembersInjectors.injectMembers(
                offlineViewPortUseCaseMembersInjector,
                new OfflineViewPortUseCase(
                        iThreadExecutorProvider.get(),
                        iPostExecutionThreadProvider.get(),
                        offlineViewPortRepositoryProvider.get()));
    }

    /**
     * Static helper that returns the same factory the public constructor would create.
     */
    public static Factory<OfflineViewPortUseCase> create(
            MembersInjector<OfflineViewPortUseCase> offlineViewPortUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        return new OfflineViewPortUseCase_Factory(
                offlineViewPortUseCaseMembersInjector,
                iThreadExecutorProvider,
                iPostExecutionThreadProvider,
                offlineViewPortRepositoryProvider);
    }
}
