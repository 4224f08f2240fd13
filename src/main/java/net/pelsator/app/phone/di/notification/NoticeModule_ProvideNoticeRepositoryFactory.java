/*
 * Adapts NoticeModule's repository binding to a Factory. Each get() pulls a repository from the
 * supplied provider, passes it through the module method and rejects a null result.
 * Single-instance behaviour comes from the caller wrapping this factory, as DaggerNoticeComponent
 * does with DoubleCheck.
 */
package net.pelsator.app.phone.di.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.notice.NoticeDataRepository;
import net.pelsator.app.domain.repository.notice.INoticeRepository;

@SuppressWarnings("unchecked")
public final class NoticeModule_ProvideNoticeRepositoryFactory
    implements Factory<INoticeRepository> {
  private final NoticeModule module;
  private final Provider<NoticeDataRepository> noticeDataRepositoryProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise null arguments are stored
   * silently and only fail on the first get().
   */
  public NoticeModule_ProvideNoticeRepositoryFactory(
      NoticeModule module, Provider<NoticeDataRepository> noticeDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert noticeDataRepositoryProvider != null;
    this.noticeDataRepositoryProvider = noticeDataRepositoryProvider;
  }

  @Override
  public INoticeRepository get() {
    // Throws a NullPointerException with this message if the module method returns null. No
    // caching happens here, so each call asks the upstream provider again.
    return Preconditions.checkNotNull(
        module.provideNoticeRepository(noticeDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INoticeRepository> create(
      NoticeModule module, Provider<NoticeDataRepository> noticeDataRepositoryProvider) {
    return new NoticeModule_ProvideNoticeRepositoryFactory(module, noticeDataRepositoryProvider);
  }
}
