/*
 * Supplies SheetCategoryRepository instances for dependency injection by pulling an
 * AppDataOperatorsImpl and a SheetDataRepository from their providers on each get(). create() is a
 * static shortcut to the constructor.
 */
package net.pelsator.app.data.repository.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetCategoryRepository_Factory implements Factory<SheetCategoryRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SheetDataRepository> sheetDataRepositoryProvider;
  public SheetCategoryRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    // These checks are Java asserts and run only when assertions are enabled. Without them, a null
    // provider shows up as a NullPointerException on the first get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert sheetDataRepositoryProvider != null;
    this.sheetDataRepositoryProvider = sheetDataRepositoryProvider;
  }

  @Override
  public SheetCategoryRepository get() {  
    // Each call builds a new repository, so its category cache is not shared with instances
    // obtained earlier.
    return new SheetCategoryRepository(appDataOperatorsProvider.get(), sheetDataRepositoryProvider.get());
  }

  public static Factory<SheetCategoryRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    return new SheetCategoryRepository_Factory(appDataOperatorsProvider, sheetDataRepositoryProvider);
  }
}
