/*
 * Produces SheetTemplatePresenter instances for dependency injection. Each get() builds a new
 * presenter from a ParametersUseCase taken from the held provider.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetTemplatePresenter_Factory implements Factory<SheetTemplatePresenter> {
  private final Provider<ParametersUseCase> sheetTemplateUseCaseProvider;

  public SheetTemplatePresenter_Factory(
      Provider<ParametersUseCase> sheetTemplateUseCaseProvider) {
    assert sheetTemplateUseCaseProvider != null;
    this.sheetTemplateUseCaseProvider = sheetTemplateUseCaseProvider;
  }

  @Override
  public SheetTemplatePresenter get() {
    // Each call builds a new presenter rather than returning a shared one.
    return new SheetTemplatePresenter(sheetTemplateUseCaseProvider.get());
  }

  public static Factory<SheetTemplatePresenter> create(
      Provider<ParametersUseCase> sheetTemplateUseCaseProvider) {
    return new SheetTemplatePresenter_Factory(sheetTemplateUseCaseProvider);
  }
}
