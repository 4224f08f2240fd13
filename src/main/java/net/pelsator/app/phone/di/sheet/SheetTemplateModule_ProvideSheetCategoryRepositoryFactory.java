/*
 * Calls SheetTemplateModule.provideSheetCategoryRepository, which in the shown module returns its
 * argument unchanged. Each get() therefore yields the SheetCategoryRepository from the provider,
 * typed as ISheetCategoryRepository. This class keeps no instance between calls.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.sheet.SheetCategoryRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;

public final class SheetTemplateModule_ProvideSheetCategoryRepositoryFactory implements Factory<ISheetCategoryRepository> {
  private final SheetTemplateModule module;
  private final Provider<SheetCategoryRepository> sheetCategoryRepositoryProvider;

  public SheetTemplateModule_ProvideSheetCategoryRepositoryFactory(
      SheetTemplateModule module, Provider<SheetCategoryRepository> sheetCategoryRepositoryProvider) {
    // Assertions must be enabled for these lines to check anything; otherwise a null is stored and
    // fails in get().
    assert module != null;
    this.module = module;
    assert sheetCategoryRepositoryProvider != null;
    this.sheetCategoryRepositoryProvider = sheetCategoryRepositoryProvider;
  }

  @Override
  public ISheetCategoryRepository get() {
    // Since the module returns its argument, a null here means the provider gave null, and
    // NullPointerException follows with the message below.
    return Preconditions.checkNotNull(
        module.provideSheetCategoryRepository(sheetCategoryRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISheetCategoryRepository> create(
      SheetTemplateModule module, Provider<SheetCategoryRepository> sheetCategoryRepositoryProvider) {
    return new SheetTemplateModule_ProvideSheetCategoryRepositoryFactory(module, sheetCategoryRepositoryProvider);
  }
}
