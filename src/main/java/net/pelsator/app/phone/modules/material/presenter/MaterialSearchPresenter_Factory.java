/*
 * Dagger Factory that builds a new MaterialSearchPresenter on every get() and takes the search use
 * case from the supplied provider each time, so that provider decides whether the use case is
 * shared.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class MaterialSearchPresenter_Factory implements Factory<MaterialSearchPresenter> {
  private final Provider<ParametersUseCase> entitySearchUseCaseProvider;

  public MaterialSearchPresenter_Factory(Provider<ParametersUseCase> entitySearchUseCaseProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider fails later, in
    // get().
    assert entitySearchUseCaseProvider != null;
    this.entitySearchUseCaseProvider = entitySearchUseCaseProvider;
  }

  @Override
  public MaterialSearchPresenter get() {
    return new MaterialSearchPresenter(entitySearchUseCaseProvider.get());
  }

  public static Factory<MaterialSearchPresenter> create(
      Provider<ParametersUseCase> entitySearchUseCaseProvider) {
    return new MaterialSearchPresenter_Factory(entitySearchUseCaseProvider);
  }
}
