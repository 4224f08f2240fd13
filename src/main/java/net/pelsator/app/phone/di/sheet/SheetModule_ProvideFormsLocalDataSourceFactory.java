/*
 * Supplies a FormsDataSource on demand. get() fetches a FormsLocalDataSource from the provider,
 * passes it to SheetModule.provideFormsLocalDataSource, and returns what the module gives back,
 * which must not be null.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideFormsLocalDataSourceFactory implements Factory<FormsDataSource> {
  private final SheetModule module;
  private final Provider<FormsLocalDataSource> localDataSourceProvider;

  public SheetModule_ProvideFormsLocalDataSourceFactory(
      SheetModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
    // These asserts guard only when assertions are enabled at runtime; otherwise nulls are stored
    // and trip later in get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FormsDataSource get() {
    return Preconditions.checkNotNull(
        module.provideFormsLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormsDataSource> create(
      SheetModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
    // Static entry point, equivalent to calling the constructor directly.
    return new SheetModule_ProvideFormsLocalDataSourceFactory(module, localDataSourceProvider);
  }
}
