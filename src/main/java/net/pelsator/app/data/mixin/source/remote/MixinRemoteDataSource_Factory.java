/*
 * Dagger factory that constructs a new MixinRemoteDataSource on every get(), from the
 * AppDataOperatorsImpl its provider returns at that time.
 */
package net.pelsator.app.data.mixin.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MixinRemoteDataSource_Factory implements Factory<MixinRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MixinRemoteDataSource_Factory(final Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
      // This null check runs only when Java assertions are enabled.
      assert appDataOperatorsProvider != null;
      this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MixinRemoteDataSource get() {
	  return new MixinRemoteDataSource(appDataOperatorsProvider.get());
  }

  /**
   * Static entry point; it does the same as calling the constructor with the provider.
   */
  public static Factory<MixinRemoteDataSource> create(final Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
	  return new MixinRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
