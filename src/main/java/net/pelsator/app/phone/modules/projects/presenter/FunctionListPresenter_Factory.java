/*
 * Creates a FunctionListPresenter for injection from the ParametersUseCase provider. Each get call
 * builds a new presenter around the provided use case.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class FunctionListPresenter_Factory implements Factory<FunctionListPresenter> {
  private final Provider<ParametersUseCase> funcListUseCaseProvider;

  public FunctionListPresenter_Factory(Provider<ParametersUseCase> funcListUseCaseProvider) {
    // With assertions off, a null provider is stored and only surfaces when get calls it.
    assert funcListUseCaseProvider != null;
    this.funcListUseCaseProvider = funcListUseCaseProvider;
  }

  @Override
  public FunctionListPresenter get() {
    return new FunctionListPresenter(funcListUseCaseProvider.get());
  }

  public static Factory<FunctionListPresenter> create(
      Provider<ParametersUseCase> funcListUseCaseProvider) {
    return new FunctionListPresenter_Factory(funcListUseCaseProvider);
  }
}
