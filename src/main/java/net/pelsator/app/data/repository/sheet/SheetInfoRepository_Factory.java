/*
 * Dagger factory that builds SheetInfoRepository from three providers, one per constructor
 * argument. The constructor and create only store the providers; nothing is resolved until get is
 * called. Each get call asks every provider again and returns a new repository, so any sharing of
 * dependencies depends on the providers' own scoping.
 */
package net.pelsator.app.data.repository.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetInfoRepository_Factory implements Factory<SheetInfoRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SelectionSetRepostory> setRepostoryProvider;
  private final Provider<SheetDataRepository> sheetDataRepositoryProvider;

  public SheetInfoRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    // These asserts check for null only when Java assertions are enabled at run time; otherwise a
    // null provider is stored and fails later inside get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
    assert sheetDataRepositoryProvider != null;
    this.sheetDataRepositoryProvider = sheetDataRepositoryProvider;
  }

  @Override
  public SheetInfoRepository get() {  
    // Providers are passed in the constructor's parameter order: app data operators, then the
    // selection-set repository, then the sheet data repository.
    return new SheetInfoRepository(
        appDataOperatorsProvider.get(), setRepostoryProvider.get(), sheetDataRepositoryProvider.get());
  }

  public static Factory<SheetInfoRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider) {  
    return new SheetInfoRepository_Factory(appDataOperatorsProvider, setRepostoryProvider, sheetDataRepositoryProvider);
  }
}
