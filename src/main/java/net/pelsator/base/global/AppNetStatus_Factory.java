/*
 * Dagger factory that builds an AppNetStatus on each get call, pulling the Context and
 * AppBaseCache from their providers at that moment; it keeps no instance of its own.
 */
package net.pelsator.base.global;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNetStatus_Factory implements Factory<AppNetStatus> {
  private Provider<Context> contextProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  public AppNetStatus_Factory(
      Provider<Context> contextProvider, Provider<AppBaseCache> appBaseCacheProvider) {
    this.contextProvider = contextProvider;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AppNetStatus get() {
    return new AppNetStatus(contextProvider.get(), appBaseCacheProvider.get());
  }
}
