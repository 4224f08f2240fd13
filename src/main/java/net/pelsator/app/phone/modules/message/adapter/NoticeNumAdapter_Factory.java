/*
 * Builds a new NoticeNumAdapter on each get: it constructs the adapter with the Context from
 * contextProvider, then passes it through the members injector before returning it. create is a
 * static shortcut for the constructor.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeNumAdapter_Factory implements Factory<NoticeNumAdapter> {
  private final MembersInjector<NoticeNumAdapter> noticeNumAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public NoticeNumAdapter_Factory(MembersInjector<NoticeNumAdapter> noticeNumAdapterMembersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null is noticed only when it
    // is first used.
    assert noticeNumAdapterMembersInjector != null;
    this.noticeNumAdapterMembersInjector = noticeNumAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeNumAdapter get() {  
    return MembersInjectors.injectMembers(noticeNumAdapterMembersInjector, new NoticeNumAdapter(contextProvider.get()));
  }

  public static Factory<NoticeNumAdapter> create(MembersInjector<NoticeNumAdapter> noticeNumAdapterMembersInjector, Provider<Context> contextProvider) {  
      return new NoticeNumAdapter_Factory(noticeNumAdapterMembersInjector, contextProvider);
  }
}
