/*
 * Dagger factory that builds AuthTemplateRepository from three providers. The static create method
 * wraps the providers. Each get() call then pulls a fresh value from every provider and constructs
 * a new repository. Whether instances are shared therefore depends on the providers, not on this
 * class.
 */
package net.pelsator.app.data.authTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.authTemplate.source.local.AuthTemplateLocalDataSource;
import net.pelsator.app.data.authTemplate.source.remote.AuthTemplateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class AuthTemplateRepository_Factory implements Factory<AuthTemplateRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<AuthTemplateRemoteDataSource> remoteDataSourceProvider;
  private final Provider<AuthTemplateLocalDataSource> localDataSourceProvider;

  public AuthTemplateRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AuthTemplateRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthTemplateLocalDataSource> localDataSourceProvider) {  
    // These assertions run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthTemplateRepository get() {
    // Arguments follow the constructor's parameter order: network status, remote source, local
    // source.
    return new AuthTemplateRepository(
        appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static Factory<AuthTemplateRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AuthTemplateRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthTemplateLocalDataSource> localDataSourceProvider) {  
    return new AuthTemplateRepository_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
