/*
 * Dagger factory for AuthTemplateRemoteDataSource: each get() asks the provider for an
 * AppDataOperatorsImpl and builds a new data source from it, with no instance kept here.
 */
package net.pelsator.app.data.authTemplate.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class AuthTemplateRemoteDataSource_Factory implements Factory<AuthTemplateRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public AuthTemplateRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // The assert checks only when JVM assertions are enabled; otherwise a null provider shows up
    // later, in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public AuthTemplateRemoteDataSource get() {  
    return new AuthTemplateRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<AuthTemplateRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new AuthTemplateRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
