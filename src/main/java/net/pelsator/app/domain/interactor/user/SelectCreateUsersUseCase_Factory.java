/*
 * Dagger factory for SelectCreateUsersUseCase. The constructor stores a members injector and three
 * providers. Each get() builds a new use case from the current provider values and then runs
 * member injection on it. No instance is cached here, so any sharing depends on what the providers
 * themselves return. create() only wraps the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SelectCreateUsersUseCase_Factory implements Factory<SelectCreateUsersUseCase>
{
    private final MembersInjector<SelectCreateUsersUseCase> selectCreateUsersUseCaseMembersInjector;
    private final Provider<IThreadExecutor> iThreadExecutorProvider;
    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
    private final Provider<ISelectCreateUserRepository> selectUserRepositoryProvider;
    /**
     * Every argument is checked with assert, which fires only with assertions enabled; with them
     * disabled, a null provider is noticed only when get() dereferences it.
     */
    public SelectCreateUsersUseCase_Factory(MembersInjector<SelectCreateUsersUseCase> selectCreateUsersUseCaseMembersInjector, 
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<ISelectCreateUserRepository> selectUserRepositoryProvider) {
        assert selectCreateUsersUseCaseMembersInjector != null;
        this.selectCreateUsersUseCaseMembersInjector = selectCreateUsersUseCaseMembersInjector;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
        assert selectUserRepositoryProvider != null;
        this.selectUserRepositoryProvider = selectUserRepositoryProvider;
    }

    @Override
    public SelectCreateUsersUseCase get() {
        // Providers are queried in constructor order: thread executor, post-execution thread, then
        // repository. The injector then receives the already built object, and its result is
        // returned.
        return MembersInjectors.injectMembers(
            selectCreateUsersUseCaseMembersInjector, 
            new SelectCreateUsersUseCase(
                iThreadExecutorProvider.get(), 
                iPostExecutionThreadProvider.get(), 
                selectUserRepositoryProvider.get()));
    }

    /**
     * Static entry point for a component to obtain the factory; it adds no checks beyond the
     * constructor's asserts.
     */
    public static Factory<SelectCreateUsersUseCase> create(MembersInjector<SelectCreateUsersUseCase> selectCreateUsersUseCaseMembersInjector, 
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider,
            Provider<ISelectCreateUserRepository> selectUserRepositoryProvider) {
        return new SelectCreateUsersUseCase_Factory(
            selectCreateUsersUseCaseMembersInjector, iThreadExecutorProvider, iPostExecutionThreadProvider, selectUserRepositoryProvider);
    }
}
