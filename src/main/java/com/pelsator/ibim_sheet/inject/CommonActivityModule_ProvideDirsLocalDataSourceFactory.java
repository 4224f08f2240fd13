/*
 * Dagger factory for the @Local DirsDataSource. Each get call asks the provider for a
 * DirsLocalDataSource and passes it through the module method. Nothing is cached here, so both
 * steps run again on every call.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideDirsLocalDataSourceFactory
    implements Factory<DirsDataSource> {
  private final CommonActivityModule module;

  private final Provider<DirsLocalDataSource> localDataSourceProvider;

  public CommonActivityModule_ProvideDirsLocalDataSourceFactory(
      CommonActivityModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // first fails inside get.
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DirsDataSource get() {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideDirsLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory the constructor does.
   */
  public static Factory<DirsDataSource> create(
      CommonActivityModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
    return new CommonActivityModule_ProvideDirsLocalDataSourceFactory(
        module, localDataSourceProvider);
  }
}
