/*
 * Creates FormsRepository instances for dependency injection from three providers. Each call to
 * get fetches the network status and both sources again and builds a new repository. The static
 * create method only wraps the constructor.
 */
package com.pelsator.ibim_sheet.model.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;

public final class FormsRepository_Factory implements Factory<FormsRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<FormsDataSource> remoteDataSourceProvider;
  private final Provider<FormsDataSource> localDataSourceProvider;

  public FormsRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<FormsDataSource> remoteDataSourceProvider,
      Provider<FormsDataSource> localDataSourceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FormsRepository get() {
    // The remote provider's value must go first, matching the constructor's @Remote then @Local
    // parameter order.
    return new FormsRepository(
        appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static Factory<FormsRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<FormsDataSource> remoteDataSourceProvider,
      Provider<FormsDataSource> localDataSourceProvider) {
    return new FormsRepository_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
