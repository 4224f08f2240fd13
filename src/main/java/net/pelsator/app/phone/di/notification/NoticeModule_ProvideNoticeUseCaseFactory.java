/*
 * Adapts NoticeModule's use case binding to a Factory. Each get() obtains a NoticeUseCase from the
 * supplied provider, exposes it as a ParametersUseCase through the module and rejects null. Any
 * caching is left to the wrapper the caller puts around it.
 */
package net.pelsator.app.phone.di.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;

@SuppressWarnings("unchecked")
public final class NoticeModule_ProvideNoticeUseCaseFactory
    implements Factory<ParametersUseCase> {
  private final NoticeModule module;
  private final Provider<NoticeUseCase> noticeUseCaseProvider;

  /**
   * The asserts only check when Java assertions are enabled.
   */
  public NoticeModule_ProvideNoticeUseCaseFactory(
      NoticeModule module, Provider<NoticeUseCase> noticeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert noticeUseCaseProvider != null;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Throws a NullPointerException with this message on a null result. No caching happens here,
    // so each call asks the upstream provider again.
    return Preconditions.checkNotNull(
        module.provideNoticeUseCase(noticeUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      NoticeModule module, Provider<NoticeUseCase> noticeUseCaseProvider) {
    return new NoticeModule_ProvideNoticeUseCaseFactory(module, noticeUseCaseProvider);
  }
}
