/*
 * Builds a new EntityPropertiesPresenter for each get() call from the use-case and cache providers
 * held here.
 */
package net.pelsator.app.phone.modules.entity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class EntityPropertiesPresenter_Factory implements Factory<EntityPropertiesPresenter> {
  /**
   * The presenter's constructor casts what this provider gives to EntityPropertyUseCase.
   */
  private final Provider<ParametersUseCase> propertyUseCaseProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public EntityPropertiesPresenter_Factory(
      Provider<ParametersUseCase> propertyUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks run only when Java assertions are enabled.
    assert propertyUseCaseProvider != null;
    this.propertyUseCaseProvider = propertyUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public EntityPropertiesPresenter get() {
    // Both providers are asked again on every call.
    return new EntityPropertiesPresenter(propertyUseCaseProvider.get(), appBaseCacheProvider.get());
  }

  /**
   * Static shortcut that wraps the two providers in a new factory.
   */
  public static Factory<EntityPropertiesPresenter> create(
      Provider<ParametersUseCase> propertyUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new EntityPropertiesPresenter_Factory(propertyUseCaseProvider, appBaseCacheProvider);
  }
}
