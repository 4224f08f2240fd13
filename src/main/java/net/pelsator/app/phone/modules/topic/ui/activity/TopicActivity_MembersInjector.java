/*
 * Dagger members injector for TopicActivity: create wraps an AuthCache provider, and injectMembers
 * fills the activity's authCache field from it on each call. A null activity is rejected with a
 * NullPointerException.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<AuthCache> authCacheProvider;

  public TopicActivity_MembersInjector(Provider<AuthCache> authCacheProvider) {
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
  }

  public static MembersInjector<TopicActivity> create(Provider<AuthCache> authCacheProvider) {
    return new TopicActivity_MembersInjector(authCacheProvider);
  }

  @Override public void injectMembers(TopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether activities share one cache depends on how the
    // provider is scoped.
    instance.authCache = authCacheProvider.get();
  }
}
