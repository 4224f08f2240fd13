/*
 * Adapts SheetModule.provideDirsRemoteDataSource into a Factory. Every get() draws a
 * DirsRemoteDataSource from the held provider, hands it to the module, and returns the result
 * typed as DirsDataSource.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideDirsRemoteDataSourceFactory implements Factory<DirsDataSource> {
  private final SheetModule module;
  private final Provider<DirsRemoteDataSource> remoteDataSourceProvider;

  public SheetModule_ProvideDirsRemoteDataSourceFactory(
      SheetModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
    // These null checks depend on enabled assertions; without them a null argument surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DirsDataSource get() {
    // A null result from the module is rejected here rather than handed to the caller.
    return Preconditions.checkNotNull(
        module.provideDirsRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DirsDataSource> create(
      SheetModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
    return new SheetModule_ProvideDirsRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }
}
