/*
 * Supplies MaterialTraceHisPresenter instances. Each get() asks the use case provider and the auth
 * cache provider for a value and passes them, in that order, to the constructor. create() is a
 * static shorthand for the constructor. No members injector is used, and the asserts reject null
 * providers only when assertions are enabled.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class MaterialTraceHisPresenter_Factory implements Factory<MaterialTraceHisPresenter> {
  private final Provider<ParametersUseCase> materialTraceHisUseCaseProvider;

  private final Provider<AuthCache> authCacheProvider;

  public MaterialTraceHisPresenter_Factory(
      Provider<ParametersUseCase> materialTraceHisUseCaseProvider,
      Provider<AuthCache> authCacheProvider) {
    assert materialTraceHisUseCaseProvider != null;
    this.materialTraceHisUseCaseProvider = materialTraceHisUseCaseProvider;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
  }

  @Override
  public MaterialTraceHisPresenter get() {
    return new MaterialTraceHisPresenter(
        materialTraceHisUseCaseProvider.get(), authCacheProvider.get());
  }

  public static Factory<MaterialTraceHisPresenter> create(
      Provider<ParametersUseCase> materialTraceHisUseCaseProvider,
      Provider<AuthCache> authCacheProvider) {
    return new MaterialTraceHisPresenter_Factory(materialTraceHisUseCaseProvider, authCacheProvider);
  }
}
