package net.pelsator.app.phone.modules.entity.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class EntityActivity_MembersInjector implements MembersInjector<EntityActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public EntityActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<EntityActivity> create(Provider<AppBaseCache> appBaseCacheProvider) {
    return new EntityActivity_MembersInjector(appBaseCacheProvider);
  }

  @Override public void injectMembers(EntityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
