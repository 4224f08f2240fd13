/*
 * Maps a SheetInfoRepository to the ISheetInfoRespository type through
 * SheetModule.provideSheetInfoRespository. Every get() draws the repository from its provider and
 * checks the module's return for null.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;

public final class SheetModule_ProvideSheetInfoRespositoryFactory implements Factory<ISheetInfoRespository> {
  private final SheetModule module;
  private final Provider<SheetInfoRepository> sheetInfoRepositoryProvider;

  public SheetModule_ProvideSheetInfoRespositoryFactory(
      SheetModule module, Provider<SheetInfoRepository> sheetInfoRepositoryProvider) {
    // Without enabled assertions these checks are skipped, and null values are only noticed inside
    // get().
    assert module != null;
    this.module = module;
    assert sheetInfoRepositoryProvider != null;
    this.sheetInfoRepositoryProvider = sheetInfoRepositoryProvider;
  }

  @Override
  public ISheetInfoRespository get() {
    // The module result must be non-null; otherwise NullPointerException with the message below is
    // thrown.
    return Preconditions.checkNotNull(
        module.provideSheetInfoRespository(sheetInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISheetInfoRespository> create(
      SheetModule module, Provider<SheetInfoRepository> sheetInfoRepositoryProvider) {
    return new SheetModule_ProvideSheetInfoRespositoryFactory(module, sheetInfoRepositoryProvider);
  }
}
