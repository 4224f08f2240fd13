/*
 * Dagger factory for UserInfoUseCase. Each get() takes values from the repository, thread executor
 * and post-execution thread providers, in the order the use case's constructor expects. It then
 * builds a new instance and runs member injection on it before returning. The static create method
 * only forwards its arguments to the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase>
{
    private final MembersInjector<UserInfoUseCase> userInfoUseCaseMembersInjector;
    private final Provider<IUserInfoRepository> userInfoRepositoryProvider;
    private final Provider<IThreadExecutor> iThreadExecutorProvider;
    private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
    /**
     * The null checks are plain asserts, active only when assertions are enabled at runtime.
     */
    public UserInfoUseCase_Factory(MembersInjector<UserInfoUseCase> userInfoUseCaseMembersInjector, 
            Provider<IUserInfoRepository> userInfoRepositoryProvider,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
        assert userInfoUseCaseMembersInjector != null;
        this.userInfoUseCaseMembersInjector = userInfoUseCaseMembersInjector;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert iThreadExecutorProvider != null;
        this.iThreadExecutorProvider = iThreadExecutorProvider;
        assert iPostExecutionThreadProvider != null;
        this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    }

    @Override
    public UserInfoUseCase get() {
        // The UserInfoUseCase constructor is protected; this call compiles because the factory
        // sits in the same package.
        return MembersInjectors.injectMembers(
            userInfoUseCaseMembersInjector, 
            new UserInfoUseCase(
                userInfoRepositoryProvider.get(), 
                iThreadExecutorProvider.get(), 
                iPostExecutionThreadProvider.get()));
    }

    /**
     * Returns a new factory on each call, which holds the same provider objects that were passed
     * in.
     */
    public static Factory<UserInfoUseCase> create(MembersInjector<UserInfoUseCase> userInfoUseCaseMembersInjector, 
            Provider<IUserInfoRepository> userInfoRepositoryProvider,
            Provider<IThreadExecutor> iThreadExecutorProvider,
            Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
        return new UserInfoUseCase_Factory(
            userInfoUseCaseMembersInjector, userInfoRepositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
    }
}
