/*
 * Builds NoticeListAdapter instances. Each get call takes a Context from the provider, constructs
 * the adapter with it and passes the new instance through the members injector before returning
 * it. Both collaborators are checked for null only by assertions, which run only when Java
 * assertions are enabled.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeListAdapter_Factory implements Factory<NoticeListAdapter> {
  private final MembersInjector<NoticeListAdapter> noticeListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public NoticeListAdapter_Factory(
      MembersInjector<NoticeListAdapter> noticeListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert noticeListAdapterMembersInjector != null;
    this.noticeListAdapterMembersInjector = noticeListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeListAdapter get() {
    // Every call makes a fresh adapter and nothing is cached, so callers that need one shared
    // adapter have to keep the instance themselves.
    return MembersInjectors.injectMembers(
        noticeListAdapterMembersInjector, new NoticeListAdapter(contextProvider.get()));
  }

  public static Factory<NoticeListAdapter> create(
      MembersInjector<NoticeListAdapter> noticeListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new NoticeListAdapter_Factory(noticeListAdapterMembersInjector, contextProvider);
  }
}
