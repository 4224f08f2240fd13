/*
 * Dagger Factory that creates OfflineMaterialUseCase instances on demand. The constructor stores a
 * members injector and three providers. Each get() call pulls a thread executor, a post-execution
 * thread and a material repository from those providers, passes them to the use case constructor,
 * then lets the members injector run field and method injection on the new object before returning
 * it. The static create method builds the factory with the same four arguments.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class OfflineMaterialUseCase_Factory implements Factory<OfflineMaterialUseCase> {
    /**
     * Applied to every freshly constructed use case so that injectable members beyond the
     * constructor are filled in.
     */
    private final MembersInjector<OfflineMaterialUseCase> offlineMaterialUseCaseMembersInjector;

    /**
     * Supplies the background executor passed as the first constructor argument on each get().
     */
    private final Provider<IThreadExecutor> iThreadExecutorProvider;

    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

    /**
     * Source of the repository the use case delegates uploads to.
     */
    private final Provider<IOfflineMaterialRepository> offlineMaterialRepositoryProvider;

    public OfflineMaterialUseCase_Factory(
            MembersInjector<OfflineMaterialUseCase> offlineMaterialUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and would throw a NullPointerException once get() calls it.
        assert offlineMaterialUseCaseMembersInjector != null;
        this.offlineMaterialUseCaseMembersInjector = offlineMaterialUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert offlineMaterialRepositoryProvider != null;
        this.offlineMaterialRepositoryProvider = offlineMaterialRepositoryProvider;
    }

    /**
     * Builds a new use case on every call; whether the executor, thread and repository objects are
     * shared depends on how their providers were bound.
     */
    @Override
    public OfflineMaterialUseCase get() {
        return MembersInjectors.injectMembers(
                offlineMaterialUseCaseMembersInjector,
                new OfflineMaterialUseCase(
                        iThreadExecutorProvider.get(),
                        iPostExecutionThreadProvider.get(),
                        offlineMaterialRepositoryProvider.get()));
    }

    /**
     * Static shorthand that returns a factory equivalent to calling the constructor directly.
     */
    public static Factory<OfflineMaterialUseCase> create(
            MembersInjector<OfflineMaterialUseCase> offlineMaterialUseCaseMembersInjector,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<IOfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        return new OfflineMaterialUseCase_Factory(
                offlineMaterialUseCaseMembersInjector,
                iThreadExecutorProvider,
                iPostExecutionThreadProvider,
                offlineMaterialRepositoryProvider);
    }
}
