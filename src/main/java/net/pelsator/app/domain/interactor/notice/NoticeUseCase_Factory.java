/*
 * Builds NoticeUseCase objects for Dagger from a members injector and four providers, which supply
 * the repository, AppBaseCache, thread executor and post-execution thread in constructor order.
 * The static create() wraps them into a factory. Each get() constructs one use case and then
 * applies member injection to it. The instance starts with none of its setter-provided inputs, so
 * callers still have to configure it before building any observable.
 */
package net.pelsator.app.domain.interactor.notice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;

public final class NoticeUseCase_Factory implements Factory<NoticeUseCase> {
  private final MembersInjector<NoticeUseCase> noticeUseCaseMembersInjector;

  private final Provider<INoticeRepository> noticeRepositoryProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public NoticeUseCase_Factory(
      MembersInjector<NoticeUseCase> noticeUseCaseMembersInjector,
      Provider<INoticeRepository> noticeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts fire only with assertions enabled. Otherwise a null provider is accepted here
    // and fails on the first call to get().
    assert noticeUseCaseMembersInjector != null;
    this.noticeUseCaseMembersInjector = noticeUseCaseMembersInjector;
    assert noticeRepositoryProvider != null;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public NoticeUseCase get()  {
    // Every call yields a new NoticeUseCase with its own setter state. This is why ids, notices
    // and the project id set on one instance never leak into another obtained from this factory.
    return MembersInjectors.injectMembers(
        noticeUseCaseMembersInjector,
        new NoticeUseCase(
            noticeRepositoryProvider.get(),
            appBaseCacheProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  public static Factory<NoticeUseCase> create(
      MembersInjector<NoticeUseCase> noticeUseCaseMembersInjector,
      Provider<INoticeRepository> noticeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new NoticeUseCase_Factory(
        noticeUseCaseMembersInjector,
        noticeRepositoryProvider,
        appBaseCacheProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
