/*
 * Dagger factory whose get() builds a new AppBaseCache on every call, taking the Context from its
 * provider at that moment.
 */
package net.pelsator.base.global;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBaseCache_Factory implements Factory<AppBaseCache> {
  private Provider<Context> contextProvider;

  public AppBaseCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppBaseCache get() {
    return new AppBaseCache(contextProvider.get());
  }
}
