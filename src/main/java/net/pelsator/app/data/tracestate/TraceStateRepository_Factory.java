/*
 * Builds TraceStateRepository instances for dependency injection by pulling the network status,
 * the remote source and the local source from their providers. Each get() asks every provider
 * again and constructs a new repository, so any sharing depends on how those providers are scoped.
 * create() is a static shortcut to the constructor.
 */
package net.pelsator.app.data.tracestate;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class TraceStateRepository_Factory implements Factory<TraceStateRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<TraceStateRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TraceStateLocalDataSource> localDataSourceProvider;

  public TraceStateRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TraceStateRemoteDataSource> remoteDataSourceProvider,
      Provider<TraceStateLocalDataSource> localDataSourceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraceStateRepository get() {
    // Provider results are passed in constructor order: network status, remote source, local
    // source.
    return new TraceStateRepository(
        appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static Factory<TraceStateRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TraceStateRemoteDataSource> remoteDataSourceProvider,
      Provider<TraceStateLocalDataSource> localDataSourceProvider) {
    return new TraceStateRepository_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
