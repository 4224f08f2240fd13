/*
 * Dagger factory for AppDataOperatorsImpl. Each get() pulls a Context, an AppBaseCache and an
 * AppNetStatus from their providers and passes them to the constructor, so every call yields a new
 * instance.
 */
package net.pelsator.base.global;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataOperatorsImpl_Factory implements Factory<AppDataOperatorsImpl> {
  private Provider<Context> contextProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<AppNetStatus> appNetStatusProvider;

  public AppDataOperatorsImpl_Factory(
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    this.contextProvider = contextProvider;
    this.appBaseCacheProvider = appBaseCacheProvider;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public AppDataOperatorsImpl get() {
    // The providers are queried on every call, so whether those dependencies are shared depends on
    // the providers themselves.
    AppDataOperatorsImpl instance =
        new AppDataOperatorsImpl(
            contextProvider.get(), appBaseCacheProvider.get(), appNetStatusProvider.get());
    return instance;
  }
}
