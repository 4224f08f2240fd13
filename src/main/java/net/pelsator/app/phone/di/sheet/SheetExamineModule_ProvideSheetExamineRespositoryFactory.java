/*
 * Supplies ISheetExamineRespository by getting a SheetExamineRespository from its provider and
 * returning it through SheetExamineModule.provideSheetExamineRespository. Every get repeats this
 * with no caching of its own; sharing within an activity comes from the component's scoping. A
 * component obtains it through create.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetExamineRespository;
import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;

public final class SheetExamineModule_ProvideSheetExamineRespositoryFactory implements Factory<ISheetExamineRespository> {
  private final SheetExamineModule module;

  private final Provider<SheetExamineRespository> sheetExamineRespositoryProvider;

  public SheetExamineModule_ProvideSheetExamineRespositoryFactory(
      SheetExamineModule module,
      Provider<SheetExamineRespository> sheetExamineRespositoryProvider) {
    // The asserts check arguments only when assertions are enabled; with them off, a null provider
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert sheetExamineRespositoryProvider != null;
    this.sheetExamineRespositoryProvider = sheetExamineRespositoryProvider;
  }

  @Override
  public ISheetExamineRespository get() {

    ISheetExamineRespository provided =
        module.provideSheetExamineRespository(sheetExamineRespositoryProvider.get());

    // A null from the module is rejected here, so it cannot be injected into a non-nullable field.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISheetExamineRespository> create(
      SheetExamineModule module,
      Provider<SheetExamineRespository> sheetExamineRespositoryProvider) {
    return new SheetExamineModule_ProvideSheetExamineRespositoryFactory(
        module, sheetExamineRespositoryProvider);
  }
}
