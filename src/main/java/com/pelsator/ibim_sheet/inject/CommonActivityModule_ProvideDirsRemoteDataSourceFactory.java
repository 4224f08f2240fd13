/*
 * Dagger factory for the @Remote DirsDataSource. Each get call takes a fresh value from the
 * DirsRemoteDataSource provider and routes it through provideDirsRemoteDataSource. No instance is
 * kept between calls.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideDirsRemoteDataSourceFactory
    implements Factory<DirsDataSource> {
  private final CommonActivityModule module;

  private final Provider<DirsRemoteDataSource> remoteDataSourceProvider;

  public CommonActivityModule_ProvideDirsRemoteDataSourceFactory(
      CommonActivityModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
    // Checked only when assertions are enabled; without -ea a null argument is stored as it is.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DirsDataSource get() {
    // Guards the binding: a null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDirsRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<DirsDataSource> create(
      CommonActivityModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
    return new CommonActivityModule_ProvideDirsRemoteDataSourceFactory(
        module, remoteDataSourceProvider);
  }
}
