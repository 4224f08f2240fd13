/*
 * Creates a FunctionEditPresenter for injection by handing its constructor the ParametersUseCase
 * from the provider. Each get call returns a new presenter.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class FunctionEditPresenter_Factory implements Factory<FunctionEditPresenter> {
  private final Provider<ParametersUseCase> functionEditUseCaseProvider;

  public FunctionEditPresenter_Factory(
      Provider<ParametersUseCase> functionEditUseCaseProvider) {
    // With assertions off, a null provider is kept and only surfaces when get calls it.
    assert functionEditUseCaseProvider != null;
    this.functionEditUseCaseProvider = functionEditUseCaseProvider;
  }

  @Override
  public FunctionEditPresenter get() {
    return new FunctionEditPresenter(functionEditUseCaseProvider.get());
  }

  public static Factory<FunctionEditPresenter> create(
      Provider<ParametersUseCase> functionEditUseCaseProvider) {
    return new FunctionEditPresenter_Factory(functionEditUseCaseProvider);
  }
}
