/*
 * Builds SelectionSetRepostory instances for Dagger from three providers: network status, remote
 * source and local source. create stores the providers. Every get call takes one value from each
 * and passes them to the @Inject constructor in that same order.
 */
package net.pelsator.app.data.selectionset;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class SelectionSetRepostory_Factory implements Factory<SelectionSetRepostory> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<SelectionSetRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SelectionSetLocalDataSource> localDataSourceProvider;

  public SelectionSetRepostory_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRemoteDataSource> remoteDataSourceProvider,
      Provider<SelectionSetLocalDataSource> localDataSourceProvider) {
    // The null checks run only with JVM assertions enabled; without them a null provider fails
    // later, at the first get.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SelectionSetRepostory get() {
    // Nothing is cached, so whether repositories share sources depends on the providers, not on
    // this factory.
    return new SelectionSetRepostory(
        appNetStatusProvider.get(),
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  public static Factory<SelectionSetRepostory> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRemoteDataSource> remoteDataSourceProvider,
      Provider<SelectionSetLocalDataSource> localDataSourceProvider) {
    return new SelectionSetRepostory_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
