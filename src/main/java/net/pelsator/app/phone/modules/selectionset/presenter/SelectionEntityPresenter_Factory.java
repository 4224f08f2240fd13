/*
 * Builds a SelectionEntityPresenter on each get call by taking a ParametersUseCase from the stored
 * provider and passing it to the constructor. create is a static shortcut for the constructor.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SelectionEntityPresenter_Factory implements Factory<SelectionEntityPresenter> {
  private final Provider<ParametersUseCase> selectionPropUseCaseProvider;

  public SelectionEntityPresenter_Factory(
      Provider<ParametersUseCase> selectionPropUseCaseProvider) {  
    // The check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on the first get.
    assert selectionPropUseCaseProvider != null;
    this.selectionPropUseCaseProvider = selectionPropUseCaseProvider;
  }

  @Override
  public SelectionEntityPresenter get() {  
    // Each call returns a new presenter; the provider decides whether the use case inside is
    // shared.
    return new SelectionEntityPresenter(selectionPropUseCaseProvider.get());
  }

  public static Factory<SelectionEntityPresenter> create(
      Provider<ParametersUseCase> selectionPropUseCaseProvider) {      
    return new SelectionEntityPresenter_Factory(selectionPropUseCaseProvider);
  }
}
