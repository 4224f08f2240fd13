/*
 * Supplies PersonalSettingsPresenter instances. The five providers are held in constructor order,
 * and each get call asks every provider for a value and passes them by position to the presenter
 * constructor. The two ParametersUseCase providers are told apart only by position, user info
 * before logout. Swapping them in create or in the constructor would hand each use case to the
 * other's cast in the presenter.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class PersonalSettingsPresenter_Factory implements Factory<PersonalSettingsPresenter> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ParametersUseCase> loginUserInfoUseCaseProvider;

  private final Provider<ParametersUseCase> userLogoutUserCaseProvider;

  public PersonalSettingsPresenter_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> loginUserInfoUseCaseProvider,
      Provider<ParametersUseCase> userLogoutUserCaseProvider) {
    // Each assert rejects a null provider only when assertions are enabled; otherwise a null
    // provider surfaces later as a NullPointerException in get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert loginUserInfoUseCaseProvider != null;
    this.loginUserInfoUseCaseProvider = loginUserInfoUseCaseProvider;
    assert userLogoutUserCaseProvider != null;
    this.userLogoutUserCaseProvider = userLogoutUserCaseProvider;
  }

  @Override
  public PersonalSettingsPresenter get() {    
    // The argument order must match the presenter constructor: data operators, net status, cache,
    // user info use case, then logout use case.
    return new PersonalSettingsPresenter(appDataOperatorsProvider.get(), appNetStatusProvider.get(), appBaseCacheProvider.get(), loginUserInfoUseCaseProvider.get(), userLogoutUserCaseProvider.get());
  }

  public static Factory<PersonalSettingsPresenter> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ParametersUseCase> loginUserInfoUseCaseProvider,
      Provider<ParametersUseCase> userLogoutUserCaseProvider) {  
    return new PersonalSettingsPresenter_Factory(appDataOperatorsProvider, appNetStatusProvider, appBaseCacheProvider, loginUserInfoUseCaseProvider, userLogoutUserCaseProvider);
  }
}
