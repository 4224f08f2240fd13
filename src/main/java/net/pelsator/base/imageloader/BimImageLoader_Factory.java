/*
 * Dagger factory for BimImageLoader. Each get call creates a fresh loader, pulling its three
 * dependencies from their providers at that moment. It holds no cached instance, so any single
 * shared loader must come from whatever holds this factory.
 */
package net.pelsator.base.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class BimImageLoader_Factory implements Factory<BimImageLoader> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<Context> glideContextProvider;

  public BimImageLoader_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<Context> glideContextProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    this.appNetStatusProvider = appNetStatusProvider;
    this.glideContextProvider = glideContextProvider;
  }

  @Override
  public BimImageLoader get() {
    // The argument order matches the BimImageLoader constructor.
    return new BimImageLoader(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), glideContextProvider.get());
  }
}
