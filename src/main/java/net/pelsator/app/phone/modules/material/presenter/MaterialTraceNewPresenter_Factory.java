/*
 * Supplies MaterialTraceNewPresenter instances by asking the provider for a
 * MaterialTraceNewUseCase on each get() and passing it to the constructor. create() is a static
 * shorthand for the constructor, and the assert checks the provider only when assertions are
 * enabled.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

public final class MaterialTraceNewPresenter_Factory
    implements Factory<MaterialTraceNewPresenter> {
  private final Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

  public MaterialTraceNewPresenter_Factory(
      Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
    assert materialTraceNewUseCaseProvider != null;
    this.materialTraceNewUseCaseProvider = materialTraceNewUseCaseProvider;
  }

  @Override
  public MaterialTraceNewPresenter get() {
    return new MaterialTraceNewPresenter(materialTraceNewUseCaseProvider.get());
  }

  public static Factory<MaterialTraceNewPresenter> create(
      Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
    return new MaterialTraceNewPresenter_Factory(materialTraceNewUseCaseProvider);
  }
}
