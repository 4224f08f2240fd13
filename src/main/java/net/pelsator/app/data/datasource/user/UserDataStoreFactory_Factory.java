/*
 * Dagger factory for UserDataStoreFactory. It holds one provider for each of the four constructor
 * arguments and builds a new factory from their current values on every get(). The static create()
 * wraps the given providers without calling them. The null asserts in the constructor only fire
 * when Java assertions are enabled. When they are disabled, a null provider goes unnoticed until
 * get() calls it and throws a NullPointerException.
 */
package net.pelsator.app.data.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<UserDataMapper> userDataMapperProvider;
  private final Provider<LoginPageMapper> loginPageMapperProvider;

  public UserDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<LoginPageMapper> loginPageMapperProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert userDataMapperProvider != null;
    this.userDataMapperProvider = userDataMapperProvider;
    assert loginPageMapperProvider != null;
    this.loginPageMapperProvider = loginPageMapperProvider;
  }

  @Override
  public UserDataStoreFactory get() {  
    // The argument order must match the constructor: data operators, network status, user mapper,
    // login page mapper.
    return new UserDataStoreFactory(appDataOperatorsProvider.get(), appNetStatusProvider.get(), userDataMapperProvider.get(), loginPageMapperProvider.get());
  }

  /**
   * The providers are stored as given and only called when get() runs.
   */
  public static Factory<UserDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<LoginPageMapper> loginPageMapperProvider) {  
    return new UserDataStoreFactory_Factory(appDataOperatorsProvider, appNetStatusProvider, userDataMapperProvider, loginPageMapperProvider);
  }
}
