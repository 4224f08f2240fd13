/*
 * Dagger factory that builds a new MixinLocalDataSource on every get(), taking the
 * AppDataOperatorsImpl that the injected provider returns at that moment.
 */
package net.pelsator.app.data.mixin.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MixinLocalDataSource_Factory implements Factory<MixinLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MixinLocalDataSource_Factory(final Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
      // This null check runs only when Java assertions are enabled.
      assert appDataOperatorsProvider != null;
      this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MixinLocalDataSource get() {
	  return new MixinLocalDataSource(appDataOperatorsProvider.get());
  }

  /**
   * Static entry point; it does the same as calling the constructor with the provider.
   */
  public static Factory<MixinLocalDataSource> create(final Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
	  return new MixinLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
