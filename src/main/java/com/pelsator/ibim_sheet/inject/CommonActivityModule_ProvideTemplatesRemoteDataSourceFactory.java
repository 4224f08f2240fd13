/*
 * Dagger factory for the @Remote TemplatesDataSource. Each get call takes a
 * TemplatesRemoteDataSource from its provider and passes it through
 * provideTemplatesRemoteDataSource. No instance is held, so both steps run again on every call.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideTemplatesRemoteDataSourceFactory
    implements Factory<TemplatesDataSource> {
  private final CommonActivityModule module;

  private final Provider<TemplatesRemoteDataSource> remoteDataSourceProvider;

  public CommonActivityModule_ProvideTemplatesRemoteDataSourceFactory(
      CommonActivityModule module,
      Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
    // These checks are active only with -ea; in a normal run a null argument stays in the field
    // until get dereferences it.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplatesDataSource get() {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTemplatesRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that is equivalent to constructing the factory directly.
   */
  public static Factory<TemplatesDataSource> create(
      CommonActivityModule module,
      Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
    return new CommonActivityModule_ProvideTemplatesRemoteDataSourceFactory(
        module, remoteDataSourceProvider);
  }
}
