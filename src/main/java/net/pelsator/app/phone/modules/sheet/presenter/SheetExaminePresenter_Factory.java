/*
 * Produces SheetExaminePresenter instances for dependency injection. Each get() builds a new
 * presenter from a ParametersUseCase drawn from the held provider.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetExaminePresenter_Factory implements Factory<SheetExaminePresenter> {
  private final Provider<ParametersUseCase> sheetExamineUseCaseProvider;

  public SheetExaminePresenter_Factory(
      Provider<ParametersUseCase> sheetExamineUseCaseProvider) {
    assert sheetExamineUseCaseProvider != null;
    this.sheetExamineUseCaseProvider = sheetExamineUseCaseProvider;
  }

  @Override
  public SheetExaminePresenter get() {
    // Each call builds a new presenter rather than returning a shared one.
    return new SheetExaminePresenter(sheetExamineUseCaseProvider.get());
  }

  public static Factory<SheetExaminePresenter> create(
      Provider<ParametersUseCase> sheetExamineUseCaseProvider) {
    return new SheetExaminePresenter_Factory(sheetExamineUseCaseProvider);
  }
}
