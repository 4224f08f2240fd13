/*
 * Supplies SheetCommonInfoRepository instances for dependency injection, building a new one on
 * every get() from dependencies drawn from the two providers. create() is a static way to obtain
 * the factory.
 */
package net.pelsator.app.data.repository.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetCommonInfoRepository_Factory implements Factory<SheetCommonInfoRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SheetDataRepository> sheetDataRepositoryProvider;
  public SheetCommonInfoRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    // These are Java asserts and run only with assertions enabled. Otherwise, a null provider
    // fails with a NullPointerException when get() is first called.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert sheetDataRepositoryProvider != null;
    this.sheetDataRepositoryProvider = sheetDataRepositoryProvider;
  }

  @Override
  public SheetCommonInfoRepository get() {  
    // The repository keeps no state beyond its two dependencies, so separate instances from
    // repeated calls behave the same.
    return new SheetCommonInfoRepository(appDataOperatorsProvider.get(), sheetDataRepositoryProvider.get());
  }

  public static Factory<SheetCommonInfoRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    return new SheetCommonInfoRepository_Factory(appDataOperatorsProvider, sheetDataRepositoryProvider);
  }
}
