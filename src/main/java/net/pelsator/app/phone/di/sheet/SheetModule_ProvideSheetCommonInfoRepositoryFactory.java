/*
 * Supplies ISheetCommonInfoRepository instances. Each call to get() asks
 * sheetCommonInfoRepositoryProvider for a SheetCommonInfoRepository and returns whatever
 * SheetModule.provideSheetCommonInfoRepository makes of it, failing fast on null. create() and the
 * constructor wire up the same two dependencies.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetCommonInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;

public final class SheetModule_ProvideSheetCommonInfoRepositoryFactory implements Factory<ISheetCommonInfoRepository> {
  private final SheetModule module;
  private final Provider<SheetCommonInfoRepository> sheetCommonInfoRepositoryProvider;

  public SheetModule_ProvideSheetCommonInfoRepositoryFactory(
      SheetModule module, Provider<SheetCommonInfoRepository> sheetCommonInfoRepositoryProvider) {
    // Asserts fire only when assertions are enabled, so in normal runs a null here is detected
    // only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert sheetCommonInfoRepositoryProvider != null;
    this.sheetCommonInfoRepositoryProvider = sheetCommonInfoRepositoryProvider;
  }

  @Override
  public ISheetCommonInfoRepository get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSheetCommonInfoRepository(sheetCommonInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISheetCommonInfoRepository> create(
      SheetModule module, Provider<SheetCommonInfoRepository> sheetCommonInfoRepositoryProvider) {
    return new SheetModule_ProvideSheetCommonInfoRepositoryFactory(module, sheetCommonInfoRepositoryProvider);
  }
}
