/*
 * Produces SheetDetailPresenter instances for dependency injection, building each one in get()
 * from a ParametersUseCase taken from the held provider.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetDetailPresenter_Factory implements Factory<SheetDetailPresenter> {
  private final Provider<ParametersUseCase> sheetDetailUseCaseProvider;

  public SheetDetailPresenter_Factory(Provider<ParametersUseCase> sheetDetailUseCaseProvider) {
    assert sheetDetailUseCaseProvider != null;
    this.sheetDetailUseCaseProvider = sheetDetailUseCaseProvider;
  }

  @Override
  public SheetDetailPresenter get() {
    // The presenter casts this use case to SheetDetailInfoUseCase, so the provider's binding must
    // be of that type or get() throws ClassCastException.
    return new SheetDetailPresenter(sheetDetailUseCaseProvider.get());
  }

  public static Factory<SheetDetailPresenter> create(
      Provider<ParametersUseCase> sheetDetailUseCaseProvider) {
    return new SheetDetailPresenter_Factory(sheetDetailUseCaseProvider);
  }
}
