/*
 * Builds NoticeDataRepository instances for Dagger from four providers (mapper, data operators,
 * network status and base cache). Each get() calls every provider once and passes the results to
 * the repository constructor in the order the constructor declares them. No instance is cached
 * here, so whether the repository or its dependencies are shared depends entirely on what the
 * providers return.
 */
package net.pelsator.app.data.repository.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class NoticeDataRepository_Factory implements Factory<NoticeDataRepository> {
  private final Provider<NoticeDataMapper> noticeDataMapperProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public NoticeDataRepository_Factory(
      Provider<NoticeDataMapper> noticeDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts check for null only when assertions are enabled; without that, a null provider
    // is stored and surfaces as a NullPointerException in get().
    assert noticeDataMapperProvider != null;
    this.noticeDataMapperProvider = noticeDataMapperProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Each call builds a new repository, so any sharing comes from the providers or from a scoping
   * wrapper around this factory.
   */
  @Override
  public NoticeDataRepository get() {  
    // The argument order must match the NoticeDataRepository constructor: mapper, data operators,
    // network status, base cache.
    return new NoticeDataRepository(
        noticeDataMapperProvider.get(),
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        appBaseCacheProvider.get());
  }

  /**
   * Static entry point that only forwards the four providers to the constructor.
   */
  public static Factory<NoticeDataRepository> create(
      Provider<NoticeDataMapper> noticeDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new NoticeDataRepository_Factory(
        noticeDataMapperProvider,
        appDataOperatorsProvider,
        appNetStatusProvider,
        appBaseCacheProvider);
  }
}
