/*
 * Builds MomentIssueUseCase objects for Dagger from one provider per constructor argument plus a
 * members injector. Unlike the model factory, the arguments are ordered thread executor,
 * post-execution thread, then repository, which matches that constructor's signature. The static
 * create() wraps the four dependencies; get() then produces one injected use case per call.
 */
package net.pelsator.app.domain.interactor.moments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MomentIssueUseCase_Factory implements Factory<MomentIssueUseCase> {
  private final MembersInjector<MomentIssueUseCase> momentIssueUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<IMomentIssueRepository> iMomentIssueRepositoryProvider;

  public MomentIssueUseCase_Factory(
      MembersInjector<MomentIssueUseCase> momentIssueUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IMomentIssueRepository> iMomentIssueRepositoryProvider) {
    // These asserts are checked only with assertions enabled. Otherwise a null provider is kept
    // and surfaces as a NullPointerException on the first get().
    assert momentIssueUseCaseMembersInjector != null;
    this.momentIssueUseCaseMembersInjector = momentIssueUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert iMomentIssueRepositoryProvider != null;
    this.iMomentIssueRepositoryProvider = iMomentIssueRepositoryProvider;
  }

  @Override
  public MomentIssueUseCase get()  {
    // This call works even though MomentIssueUseCase's constructor is protected, because this
    // factory sits in the same package. Each call builds a fresh instance and runs member
    // injection on it before returning it.
    return MembersInjectors.injectMembers(
        momentIssueUseCaseMembersInjector,
        new MomentIssueUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            iMomentIssueRepositoryProvider.get()));
  }

  public static Factory<MomentIssueUseCase> create(
      MembersInjector<MomentIssueUseCase> momentIssueUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IMomentIssueRepository> iMomentIssueRepositoryProvider) {
    return new MomentIssueUseCase_Factory(
        momentIssueUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        iMomentIssueRepositoryProvider);
  }
}
