/*
 * Produces a TemplatesDataSource from a TemplatesLocalDataSource. get() reads the provider, passes
 * the value to SheetModule.provideTemplatesLocalDataSource, and returns the non-null result, and
 * create() is a static shortcut for the constructor.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideTemplatesLocalDataSourceFactory implements Factory<TemplatesDataSource> {
  private final SheetModule module;
  private final Provider<TemplatesLocalDataSource> localDataSourceProvider;

  public SheetModule_ProvideTemplatesLocalDataSourceFactory(
      SheetModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
    // Checked only when assertions are enabled; normal runs store null and fail later in get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TemplatesDataSource get() {
    // The provider is invoked on every call; a null module result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideTemplatesLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatesDataSource> create(
      SheetModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
    return new SheetModule_ProvideTemplatesLocalDataSourceFactory(module, localDataSourceProvider);
  }
}
