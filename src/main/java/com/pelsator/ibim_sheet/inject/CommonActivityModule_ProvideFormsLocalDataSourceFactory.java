/*
 * Dagger factory for the @Local FormsDataSource. Each get call takes a FormsLocalDataSource from
 * the provider and routes it through provideFormsLocalDataSource. No instance is cached, so
 * repeated calls repeat the lookup.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideFormsLocalDataSourceFactory
    implements Factory<FormsDataSource> {
  private final CommonActivityModule module;

  private final Provider<FormsLocalDataSource> localDataSourceProvider;

  public CommonActivityModule_ProvideFormsLocalDataSourceFactory(
      CommonActivityModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
    // Active only with assertions enabled; otherwise null values pass straight into the fields.
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FormsDataSource get() {
    // A null returned by the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFormsLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that is equivalent to the constructor.
   */
  public static Factory<FormsDataSource> create(
      CommonActivityModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
    return new CommonActivityModule_ProvideFormsLocalDataSourceFactory(
        module, localDataSourceProvider);
  }
}
