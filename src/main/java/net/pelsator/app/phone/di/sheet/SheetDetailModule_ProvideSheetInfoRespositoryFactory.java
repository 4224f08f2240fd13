/*
 * Supplies ISheetDetailRespository by getting a SheetDetailRespository from its provider and
 * passing it through SheetDetailModule.provideSheetInfoRespository. Each get repeats that call
 * with no caching of its own, so whether one repository is shared depends on the component's
 * wrapping. A component obtains it through create.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetDetailRespository;
import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;

public final class SheetDetailModule_ProvideSheetInfoRespositoryFactory implements Factory<ISheetDetailRespository> {
  private final SheetDetailModule module;

  private final Provider<SheetDetailRespository> sheetDetailRespositoryProvider;

  public SheetDetailModule_ProvideSheetInfoRespositoryFactory(
      SheetDetailModule module,
      Provider<SheetDetailRespository> sheetDetailRespositoryProvider) {
    // The asserts check arguments only when assertions are enabled; with them off, a null provider
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert sheetDetailRespositoryProvider != null;
    this.sheetDetailRespositoryProvider = sheetDetailRespositoryProvider;
  }

  @Override
  public ISheetDetailRespository get() {

    ISheetDetailRespository provided =
        module.provideSheetInfoRespository(sheetDetailRespositoryProvider.get());

    // The result is checked here so a null binding stops at the provider instead of reaching an
    // injected field.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISheetDetailRespository> create(
      SheetDetailModule module,
      Provider<SheetDetailRespository> sheetDetailRespositoryProvider) {
    return new SheetDetailModule_ProvideSheetInfoRespositoryFactory(
        module, sheetDetailRespositoryProvider);
  }
}
