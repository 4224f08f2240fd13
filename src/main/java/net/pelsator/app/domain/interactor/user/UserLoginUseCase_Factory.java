/*
 * Dagger factory for UserLoginUseCase. Every get() pulls the repository, thread executor and
 * post-execution thread from their providers and calls the public constructor with them in that
 * order. It returns the instance after the members injector has processed it. create is a static
 * shortcut to the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UserLoginUseCase_Factory implements Factory<UserLoginUseCase>
{
    private final MembersInjector<UserLoginUseCase> userLoginUseCaseMembersInjector;
    private final Provider<IUserRepository> userRepositoryProvider;
    private final Provider<IThreadExecutor> iThreadExecutorProvider;
    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
    /**
     * Each assert runs only with assertions enabled; when they are off, null arguments are
     * accepted here and fail only when get() uses them.
     */
    public UserLoginUseCase_Factory(MembersInjector<UserLoginUseCase> userLoginUseCaseMembersInjector, 
            Provider<IUserRepository> userRepositoryProvider,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
        assert userLoginUseCaseMembersInjector != null;
        this.userLoginUseCaseMembersInjector = userLoginUseCaseMembersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    }

    @Override
    public UserLoginUseCase get() {
        // Providers are read on every call, so the use case receives whatever each provider
        // returns, shared or new; the factory itself keeps no instance.
        return MembersInjectors.injectMembers(
            userLoginUseCaseMembersInjector, 
            new UserLoginUseCase(
                userRepositoryProvider.get(), 
                iThreadExecutorProvider.get(), 
                iPostExecutionThreadProvider.get()));
    }

    /**
     * Takes the same four arguments as the constructor and adds no checks.
     */
    public static Factory<UserLoginUseCase> create(MembersInjector<UserLoginUseCase> userLoginUseCaseMembersInjector, 
            Provider<IUserRepository> userRepositoryProvider,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
        return new UserLoginUseCase_Factory(
            userLoginUseCaseMembersInjector, userRepositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
    }
}
