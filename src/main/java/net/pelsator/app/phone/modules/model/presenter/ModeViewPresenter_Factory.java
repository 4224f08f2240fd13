/*
 * Builds a ModeViewPresenter for Dagger. get pulls a fresh value from each of eight providers,
 * passes them to the presenter's constructor in a fixed order, then runs the members injector on
 * the new presenter and returns it. All providers are stored once at construction, and create is a
 * static shortcut for the constructor. Two providers share the ParametersUseCase type, so only
 * their argument position tells the list use case from the set use case.
 */
package net.pelsator.app.phone.modules.model.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ModeViewPresenter_Factory implements Factory<ModeViewPresenter> {
  /**
   * Fills the presenter's injected members after the constructor has run.
   */
  private final MembersInjector<ModeViewPresenter> modeViewPresenterMembersInjector;
  private final Provider<ModelZoomManager> zoomManagerProvider;
  /**
   * Has the same type as the next provider, so swapping these two arguments would still compile
   * but hand the presenter the wrong use case.
   */
  private final Provider<ParametersUseCase> modelListUseCaseProvider;
  private final Provider<ParametersUseCase> modelSetUseCaseProvider;
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<AuthCache> authCacheProvider;
  private final Provider<UpdateManager> updateManagerProvider;

  public ModeViewPresenter_Factory(MembersInjector<ModeViewPresenter> modeViewPresenterMembersInjector, Provider<ModelZoomManager> zoomManagerProvider, Provider<ParametersUseCase> modelListUseCaseProvider, Provider<ParametersUseCase> modelSetUseCaseProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider, Provider<AuthCache> authCacheProvider, Provider<UpdateManager> updateManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside get.
    assert modeViewPresenterMembersInjector != null;
    this.modeViewPresenterMembersInjector = modeViewPresenterMembersInjector;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
    assert modelListUseCaseProvider != null;
    this.modelListUseCaseProvider = modelListUseCaseProvider;
    assert modelSetUseCaseProvider != null;
    this.modelSetUseCaseProvider = modelSetUseCaseProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
    assert updateManagerProvider != null;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ModeViewPresenter get() {  
    // Each call makes a new presenter and asks every provider again, so any sharing of instances
    // depends on the providers. The argument order must match the constructor's parameter order.
    return MembersInjectors.injectMembers(modeViewPresenterMembersInjector, new ModeViewPresenter(
        zoomManagerProvider.get(), modelListUseCaseProvider.get(), modelSetUseCaseProvider.get(), appDataOperatorsProvider.get(), appNetStatusProvider.get(), appBaseCacheProvider.get(), authCacheProvider.get(), updateManagerProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor, in the same order.
   */
  public static Factory<ModeViewPresenter> create(MembersInjector<ModeViewPresenter> modeViewPresenterMembersInjector, Provider<ModelZoomManager> zoomManagerProvider, Provider<ParametersUseCase> modelListUseCaseProvider, Provider<ParametersUseCase> modelSetUseCaseProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider, Provider<AuthCache> authCacheProvider, Provider<UpdateManager> updateManagerProvider) {  
    return new ModeViewPresenter_Factory(modeViewPresenterMembersInjector, zoomManagerProvider, modelListUseCaseProvider, modelSetUseCaseProvider, appDataOperatorsProvider, appNetStatusProvider, appBaseCacheProvider, authCacheProvider, updateManagerProvider);
  }
}
