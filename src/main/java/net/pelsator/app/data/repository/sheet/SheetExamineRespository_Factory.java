/*
 * Builds SheetExamineRespository for Dagger. Each get() call takes one value from each of the two
 * providers and returns a new repository. The constructor stores the providers behind null
 * asserts, which run only when Java assertions are enabled. The static create() is a shorthand for
 * the constructor.
 */
package net.pelsator.app.data.repository.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetExamineRespository_Factory implements Factory<SheetExamineRespository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SheetDataRepository> sheetDataRepositoryProvider;

  public SheetExamineRespository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert sheetDataRepositoryProvider != null;
    this.sheetDataRepositoryProvider = sheetDataRepositoryProvider;
  }

  @Override
  public SheetExamineRespository get() {
    return new SheetExamineRespository(
        appDataOperatorsProvider.get(), sheetDataRepositoryProvider.get());
  }

  public static Factory<SheetExamineRespository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider) {
    return new SheetExamineRespository_Factory(appDataOperatorsProvider, sheetDataRepositoryProvider);
  }
}
