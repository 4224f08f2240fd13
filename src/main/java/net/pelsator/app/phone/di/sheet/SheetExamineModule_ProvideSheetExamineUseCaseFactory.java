/*
 * Supplies the unqualified ParametersUseCase for the examine screen by getting a
 * SheetExamineUseCase from its provider and passing it through
 * SheetExamineModule.provideSheetExamineUseCase. There is no caching in this class, so each get
 * asks the provider again. A component obtains it through create.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetExamineUseCase;

public final class SheetExamineModule_ProvideSheetExamineUseCaseFactory implements Factory<ParametersUseCase> {
  private final SheetExamineModule module;

  private final Provider<SheetExamineUseCase> sheetExamineUseCaseProvider;

  public SheetExamineModule_ProvideSheetExamineUseCaseFactory(
      SheetExamineModule module,
      Provider<SheetExamineUseCase> sheetExamineUseCaseProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null provider shows up
    // as an exception during get.
    assert module != null;
    this.module = module;
    assert sheetExamineUseCaseProvider != null;
    this.sheetExamineUseCaseProvider = sheetExamineUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {

    ParametersUseCase provided =
        module.provideSheetExamineUseCase(sheetExamineUseCaseProvider.get());

    // The module's result is checked so a null use case stops here rather than being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParametersUseCase> create(
      SheetExamineModule module,
      Provider<SheetExamineUseCase> sheetExamineUseCaseProvider) {
    return new SheetExamineModule_ProvideSheetExamineUseCaseFactory(
        module, sheetExamineUseCaseProvider);
  }
}
