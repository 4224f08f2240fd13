/*
 * Produces SheetCreatePresenter instances for dependency injection. Each get() takes a
 * ParametersUseCase from the held Provider and passes it to the presenter's constructor, so the
 * presenter receives whatever binding backs that provider.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetCreatePresenter_Factory implements Factory<SheetCreatePresenter> {
  private final Provider<ParametersUseCase> sheetDataUseCaseProvider;

  public SheetCreatePresenter_Factory(Provider<ParametersUseCase> sheetDataUseCaseProvider) {
    // This check only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails inside get().
    assert sheetDataUseCaseProvider != null;
    this.sheetDataUseCaseProvider = sheetDataUseCaseProvider;
  }

  @Override
  public SheetCreatePresenter get() {
    return new SheetCreatePresenter(sheetDataUseCaseProvider.get());
  }

  public static Factory<SheetCreatePresenter> create(
      Provider<ParametersUseCase> sheetDataUseCaseProvider) {
    return new SheetCreatePresenter_Factory(sheetDataUseCaseProvider);
  }
}
