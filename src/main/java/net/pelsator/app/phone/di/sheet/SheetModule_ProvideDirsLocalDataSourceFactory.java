/*
 * Supplies a DirsDataSource by pulling a DirsLocalDataSource from its provider and passing it
 * through SheetModule.provideDirsLocalDataSource each time get() is called. create() is the static
 * entry point that pairs the module with the provider.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideDirsLocalDataSourceFactory implements Factory<DirsDataSource> {
  private final SheetModule module;
  private final Provider<DirsLocalDataSource> localDataSourceProvider;

  public SheetModule_ProvideDirsLocalDataSourceFactory(
      SheetModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
    // Assertions run only when the JVM enables them, so otherwise a null module slips through and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DirsDataSource get() {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideDirsLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DirsDataSource> create(
      SheetModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
    return new SheetModule_ProvideDirsLocalDataSourceFactory(module, localDataSourceProvider);
  }
}
