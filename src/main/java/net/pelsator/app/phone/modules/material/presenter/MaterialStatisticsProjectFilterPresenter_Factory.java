/*
 * Supplies MaterialStatisticsProjectFilterPresenter instances by asking the single provider for a
 * filter use case on each get() and passing it to the constructor. No members injector is
 * involved, so only constructor injection applies. create() is a static shorthand for the
 * constructor, and the assert rejects a null provider only when assertions are enabled.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;

public final class MaterialStatisticsProjectFilterPresenter_Factory
    implements Factory<MaterialStatisticsProjectFilterPresenter> {
  private final Provider<MaterialStatisticsFilterUseCase>
      materialStatisticsFilterUseCaseProvider;

  public MaterialStatisticsProjectFilterPresenter_Factory(
      Provider<MaterialStatisticsFilterUseCase>
          materialStatisticsFilterUseCaseProvider) {
    assert materialStatisticsFilterUseCaseProvider != null;
    this.materialStatisticsFilterUseCaseProvider =
        materialStatisticsFilterUseCaseProvider;
  }

  @Override
  public MaterialStatisticsProjectFilterPresenter get() {
    return new MaterialStatisticsProjectFilterPresenter(
        materialStatisticsFilterUseCaseProvider.get());
  }

  public static Factory<MaterialStatisticsProjectFilterPresenter> create(
      Provider<MaterialStatisticsFilterUseCase>
          materialStatisticsFilterUseCaseProvider) {
    return new MaterialStatisticsProjectFilterPresenter_Factory(
        materialStatisticsFilterUseCaseProvider);
  }
}
