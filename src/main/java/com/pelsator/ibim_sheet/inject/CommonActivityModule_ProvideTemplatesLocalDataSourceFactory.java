/*
 * Dagger factory for the @Local TemplatesDataSource. Each get call obtains a
 * TemplatesLocalDataSource from the provider and routes it through
 * provideTemplatesLocalDataSource. It keeps nothing between calls, so each call repeats the
 * provider lookup.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideTemplatesLocalDataSourceFactory
    implements Factory<TemplatesDataSource> {
  private final CommonActivityModule module;

  private final Provider<TemplatesLocalDataSource> localDataSourceProvider;

  public CommonActivityModule_ProvideTemplatesLocalDataSourceFactory(
      CommonActivityModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
    // These asserts only take effect when Java assertions are enabled; otherwise a null is stored
    // and breaks get later.
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TemplatesDataSource get() {
    // Rejects a null binding by throwing NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTemplatesLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; it builds the same factory from the same two arguments.
   */
  public static Factory<TemplatesDataSource> create(
      CommonActivityModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
    return new CommonActivityModule_ProvideTemplatesLocalDataSourceFactory(
        module, localDataSourceProvider);
  }
}
