/*
 * Dagger Factory that creates a new MaterialStatisticsMyFilterPresenter on every get(), pulling
 * the filter and trace use cases from their providers at that moment, so whether two presenters
 * share a use case is up to those providers.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

public final class MaterialStatisticsMyFilterPresenter_Factory implements Factory<MaterialStatisticsMyFilterPresenter> {
  private final Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;
  private final Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

  public MaterialStatisticsMyFilterPresenter_Factory(
      Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider,
      Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
    // These null checks hold only when assertions are enabled; otherwise a null provider fails in
    // get() instead.
    assert materialStatisticsFilterUseCaseProvider != null;
    this.materialStatisticsFilterUseCaseProvider = materialStatisticsFilterUseCaseProvider;
    assert materialTraceNewUseCaseProvider != null;
    this.materialTraceNewUseCaseProvider = materialTraceNewUseCaseProvider;
  }

  @Override
  public MaterialStatisticsMyFilterPresenter get() {
    // The filter use case comes first and the trace use case second, matching the order of the
    // constructor's parameters.
    return new MaterialStatisticsMyFilterPresenter(
        materialStatisticsFilterUseCaseProvider.get(), materialTraceNewUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no presenter is created until get() is
   * called.
   */
  public static Factory<MaterialStatisticsMyFilterPresenter> create(
      Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider,
      Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
    return new MaterialStatisticsMyFilterPresenter_Factory(
        materialStatisticsFilterUseCaseProvider, materialTraceNewUseCaseProvider);
  }
}
