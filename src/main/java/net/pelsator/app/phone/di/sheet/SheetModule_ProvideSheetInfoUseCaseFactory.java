/*
 * Hands out the sheet-info use case as a ParametersUseCase. get() pulls a SheetInfoUseCase from
 * its provider and returns SheetModule.provideSheetInfoUseCase applied to it, rejecting null.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetInfoUseCase;

public final class SheetModule_ProvideSheetInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final SheetModule module;
  private final Provider<SheetInfoUseCase> sheetInfoUseCaseProvider;

  public SheetModule_ProvideSheetInfoUseCaseFactory(
      SheetModule module, Provider<SheetInfoUseCase> sheetInfoUseCaseProvider) {
    // These guards run only with assertions enabled; otherwise a null is stored and fails at
    // get().
    assert module != null;
    this.module = module;
    assert sheetInfoUseCaseProvider != null;
    this.sheetInfoUseCaseProvider = sheetInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Callers receive the module's result typed as ParametersUseCase, never null, since a null
    // return throws here.
    return Preconditions.checkNotNull(
        module.provideSheetInfoUseCase(sheetInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      SheetModule module, Provider<SheetInfoUseCase> sheetInfoUseCaseProvider) {
    return new SheetModule_ProvideSheetInfoUseCaseFactory(module, sheetInfoUseCaseProvider);
  }
}
