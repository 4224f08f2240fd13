/*
 * Hands out a new NoticeDataMapper on each get(), running the stored members injector on it before
 * returning it; create() is a static shortcut for the constructor.
 */
package net.pelsator.app.data.entitymapper.notice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeDataMapper_Factory implements Factory<NoticeDataMapper> {
  private final MembersInjector<NoticeDataMapper> noticeDataMapperMembersInjector;

  public NoticeDataMapper_Factory(
      MembersInjector<NoticeDataMapper> noticeDataMapperMembersInjector) {
    // This check only runs when assertions are enabled.
    assert noticeDataMapperMembersInjector != null;
    this.noticeDataMapperMembersInjector = noticeDataMapperMembersInjector;
  }

  @Override
  public NoticeDataMapper get() {
    return MembersInjectors.injectMembers(noticeDataMapperMembersInjector, new NoticeDataMapper());
  }

  public static Factory<NoticeDataMapper> create(
      MembersInjector<NoticeDataMapper> noticeDataMapperMembersInjector) {
    return new NoticeDataMapper_Factory(noticeDataMapperMembersInjector);
  }
}
