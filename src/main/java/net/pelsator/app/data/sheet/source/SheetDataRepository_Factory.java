/*
 * Builds SheetDataRepository for Dagger from three providers of its dependencies. The constructor
 * keeps the providers and checks them with assertions, which run only when the JVM enables them.
 * get() asks each provider for a value and constructs a fresh repository on every call, so any
 * sharing of instances depends on the providers or on the component's scoping. create is a static
 * shortcut to the constructor.
 */
package net.pelsator.app.data.sheet.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class SheetDataRepository_Factory implements Factory<SheetDataRepository> {
  private final Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider;

  private final Provider<SheetLocalDataSource> sheetLocalDataSourceProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public SheetDataRepository_Factory(
      Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider,
      Provider<SheetLocalDataSource> sheetLocalDataSourceProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert sheetRemoteDataSourceProvider != null;
    this.sheetRemoteDataSourceProvider = sheetRemoteDataSourceProvider;
    assert sheetLocalDataSourceProvider != null;
    this.sheetLocalDataSourceProvider = sheetLocalDataSourceProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public SheetDataRepository get() {
    // Arguments are pulled in constructor order: remote source, local source, then network status.
    return new SheetDataRepository(
        sheetRemoteDataSourceProvider.get(),
        sheetLocalDataSourceProvider.get(),
        appNetStatusProvider.get());
  }

  public static Factory<SheetDataRepository> create(
      Provider<SheetRemoteDataSource> sheetRemoteDataSourceProvider,
      Provider<SheetLocalDataSource> sheetLocalDataSourceProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new SheetDataRepository_Factory(
        sheetRemoteDataSourceProvider, sheetLocalDataSourceProvider, appNetStatusProvider);
  }
}
