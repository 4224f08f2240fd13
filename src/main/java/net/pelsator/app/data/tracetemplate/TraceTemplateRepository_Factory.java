/*
 * Builds TraceTemplateRepository instances for Dagger from three providers, one per constructor
 * argument.
 */
package net.pelsator.app.data.tracetemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class TraceTemplateRepository_Factory implements Factory<TraceTemplateRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<TraceTemplateRemoteDataSource> remoteDataSourceProvider;
  private final Provider<TraceTemplateLocalDataSource> localDataSourceProvider;

  public TraceTemplateRepository_Factory(Provider<AppNetStatus> appNetStatusProvider,
      Provider<TraceTemplateRemoteDataSource> remoteDataSourceProvider,
      Provider<TraceTemplateLocalDataSource> localDataSourceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is and is only reached when get() calls it.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TraceTemplateRepository get() {
    // Each call creates a new repository, asking every provider for its current instance in
    // constructor order: network status, remote source, local source.
    return new TraceTemplateRepository(
        appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same three providers in the same order.
   */
  public static Factory<TraceTemplateRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TraceTemplateRemoteDataSource> remoteDataSourceProvider,
      Provider<TraceTemplateLocalDataSource> localDataSourceProvider) {
    return new TraceTemplateRepository_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
