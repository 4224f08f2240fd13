/*
 * Supplies MaterialStatisticsPresenter instances for dependency injection. Each get() asks the
 * three providers for a value, passes the values to the @Inject constructor, then runs the members
 * injector on the new object before returning it. create() is a static shorthand for the
 * constructor. The asserts reject a null injector or provider only when the JVM runs with
 * assertions enabled; otherwise a null would surface later, at get().
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;

public final class MaterialStatisticsPresenter_Factory
    implements Factory<MaterialStatisticsPresenter> {
  /**
   * Applies injection points beyond the constructor to each built presenter, including any
   * inherited from BasePresenter.
   */
  private final MembersInjector<MaterialStatisticsPresenter>
      materialStatisticsPresenterMembersInjector;

  private final Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider;

  private final Provider<MaterialStatisticsFilterUseCase>
      materialStatisticsFilterUseCaseProvider;

  private final Provider<MaterialManager> materialManagerProvider;

  public MaterialStatisticsPresenter_Factory(
      MembersInjector<MaterialStatisticsPresenter>
          materialStatisticsPresenterMembersInjector,
      Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider,
      Provider<MaterialStatisticsFilterUseCase>
          materialStatisticsFilterUseCaseProvider,
      Provider<MaterialManager> materialManagerProvider) {
    assert materialStatisticsPresenterMembersInjector != null;
    this.materialStatisticsPresenterMembersInjector =
        materialStatisticsPresenterMembersInjector;
    assert materialStatisticsUseCaseProvider != null;
    this.materialStatisticsUseCaseProvider = materialStatisticsUseCaseProvider;
    assert materialStatisticsFilterUseCaseProvider != null;
    this.materialStatisticsFilterUseCaseProvider =
        materialStatisticsFilterUseCaseProvider;
    assert materialManagerProvider != null;
    this.materialManagerProvider = materialManagerProvider;
  }

  @Override
  public MaterialStatisticsPresenter get() {
    // The constructor arguments must stay in the constructor's order: use case, filter use case,
    // manager. Members injection runs on the fully built object, so injected members are in place
    // before the factory hands the presenter out.
    return MembersInjectors.injectMembers(
        materialStatisticsPresenterMembersInjector,
        new MaterialStatisticsPresenter(
            materialStatisticsUseCaseProvider.get(),
            materialStatisticsFilterUseCaseProvider.get(),
            materialManagerProvider.get()));
  }

  public static Factory<MaterialStatisticsPresenter> create(
      MembersInjector<MaterialStatisticsPresenter>
          materialStatisticsPresenterMembersInjector,
      Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider,
      Provider<MaterialStatisticsFilterUseCase>
          materialStatisticsFilterUseCaseProvider,
      Provider<MaterialManager> materialManagerProvider) {
    return new MaterialStatisticsPresenter_Factory(
        materialStatisticsPresenterMembersInjector,
        materialStatisticsUseCaseProvider,
        materialStatisticsFilterUseCaseProvider,
        materialManagerProvider);
  }
}
