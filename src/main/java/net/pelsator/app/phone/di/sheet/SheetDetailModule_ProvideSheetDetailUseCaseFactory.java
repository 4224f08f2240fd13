/*
 * Supplies the SHEET_DETAIL use case by asking its provider for a SheetDetailInfoUseCase and
 * passing it through SheetDetailModule.provideSheetDetailUseCase. It caches nothing itself, so any
 * reuse across injections depends on how the component wraps it. A component obtains it through
 * create.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetDetailInfoUseCase;

public final class SheetDetailModule_ProvideSheetDetailUseCaseFactory implements Factory<ParametersUseCase> {
  private final SheetDetailModule module;

  private final Provider<SheetDetailInfoUseCase> sheetDetailInfoUseCaseProvider;

  public SheetDetailModule_ProvideSheetDetailUseCaseFactory(
      SheetDetailModule module,
      Provider<SheetDetailInfoUseCase> sheetDetailInfoUseCaseProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert sheetDetailInfoUseCaseProvider != null;
    this.sheetDetailInfoUseCaseProvider = sheetDetailInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {

    ParametersUseCase provided =
        module.provideSheetDetailUseCase(sheetDetailInfoUseCaseProvider.get());

    // A null from the module becomes an immediate exception, so it is never injected where
    // non-null is expected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParametersUseCase> create(
      SheetDetailModule module,
      Provider<SheetDetailInfoUseCase> sheetDetailInfoUseCaseProvider) {
    return new SheetDetailModule_ProvideSheetDetailUseCaseFactory(
        module, sheetDetailInfoUseCaseProvider);
  }
}
