/*
 * Builds ModelLastedListPresenter instances for dependency injection. get() draws one value from
 * each of the five providers, passes them to the constructor in its declared parameter order, then
 * runs the members injector on the new instance before returning it. Each get() call makes a new
 * presenter, and nothing is cached here.
 */
package net.pelsator.app.phone.modules.model.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ModelLastedListPresenter_Factory implements Factory<ModelLastedListPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter.
   */
  private final MembersInjector<ModelLastedListPresenter> modelLastedListPresenterMembersInjector;
  private final Provider<ParametersUseCase> modelUseCaseProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<UpdateManager> updateManagerProvider;

  public ModelLastedListPresenter_Factory(
      MembersInjector<ModelLastedListPresenter> modelLastedListPresenterMembersInjector,
      Provider<ParametersUseCase> modelUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<UpdateManager> updateManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored as given and fail later in get().
    assert modelLastedListPresenterMembersInjector != null;
    this.modelLastedListPresenterMembersInjector = modelLastedListPresenterMembersInjector;
    assert modelUseCaseProvider != null;
    this.modelUseCaseProvider = modelUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert updateManagerProvider != null;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ModelLastedListPresenter get() {
    // Providers are queried on every call, so each presenter receives whatever instances those
    // providers give at that moment.
    return MembersInjectors.injectMembers(
        modelLastedListPresenterMembersInjector,
        new ModelLastedListPresenter(
            modelUseCaseProvider.get(),
            appBaseCacheProvider.get(),
            appNetStatusProvider.get(),
            appDataOperatorsProvider.get(),
            updateManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory as its Factory
   * interface.
   */
  public static Factory<ModelLastedListPresenter> create(
      MembersInjector<ModelLastedListPresenter> modelLastedListPresenterMembersInjector,
      Provider<ParametersUseCase> modelUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new ModelLastedListPresenter_Factory(
        modelLastedListPresenterMembersInjector,
        modelUseCaseProvider,
        appBaseCacheProvider,
        appNetStatusProvider,
        appDataOperatorsProvider,
        updateManagerProvider);
  }
}
