/*
 * Dagger factory that constructs a new AuthTemplateLocalDataSource on every get(), pulling the
 * data operators from its provider each time. create wraps the provider.
 */
package net.pelsator.app.data.authTemplate.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class AuthTemplateLocalDataSource_Factory implements Factory<AuthTemplateLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public AuthTemplateLocalDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // Checked only when JVM assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public AuthTemplateLocalDataSource get() {
    return new AuthTemplateLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<AuthTemplateLocalDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new AuthTemplateLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
