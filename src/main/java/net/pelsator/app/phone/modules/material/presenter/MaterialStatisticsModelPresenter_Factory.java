/*
 * Dagger Factory that builds a new MaterialStatisticsModelPresenter on each get(), drawing the
 * model use case, the app cache and the network status from their own providers at that moment.
 * The static create method only wraps the three providers. Whether separate presenters share those
 * dependencies depends entirely on the providers passed in.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialStatisticsModelPresenter_Factory implements Factory<MaterialStatisticsModelPresenter> {
  private final Provider<ParametersUseCase> modelUseCaseProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;

  public MaterialStatisticsModelPresenter_Factory(
      Provider<ParametersUseCase> modelUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider) {
    // These asserts run only when assertions are enabled; without them a null provider surfaces as
    // a NullPointerException in get().
    assert modelUseCaseProvider != null;
    this.modelUseCaseProvider = modelUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public MaterialStatisticsModelPresenter get() {
    // The arguments must stay in this order to match the parameters of the presenter constructor.
    return new MaterialStatisticsModelPresenter(
        modelUseCaseProvider.get(), appBaseCacheProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<MaterialStatisticsModelPresenter> create(
      Provider<ParametersUseCase> modelUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new MaterialStatisticsModelPresenter_Factory(
        modelUseCaseProvider, appBaseCacheProvider, appNetStatusProvider);
  }
}
