/*
 * Builds a SelectionProptiesPresenter on each get call from a ParametersUseCase taken from the
 * stored provider. create is a static shortcut that wraps the constructor.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SelectionProptiesPresenter_Factory implements Factory<SelectionProptiesPresenter> {
  private final Provider<ParametersUseCase> selectionPropUseCaseProvider;

  public SelectionProptiesPresenter_Factory(
      Provider<ParametersUseCase> selectionPropUseCaseProvider) {  
    // Enforced only with Java assertions enabled; without them a null provider is accepted and
    // fails on the first get.
    assert selectionPropUseCaseProvider != null;
    this.selectionPropUseCaseProvider = selectionPropUseCaseProvider;
  }

  @Override
  public SelectionProptiesPresenter get() {  
    // Asks the provider again on each call, so each presenter gets whatever use case the provider
    // returns.
    return new SelectionProptiesPresenter(selectionPropUseCaseProvider.get());
  }

  public static Factory<SelectionProptiesPresenter> create(
      Provider<ParametersUseCase> selectionPropUseCaseProvider) {      
    return new SelectionProptiesPresenter_Factory(selectionPropUseCaseProvider);
  }
}
