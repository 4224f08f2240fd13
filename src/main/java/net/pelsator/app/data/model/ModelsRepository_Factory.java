/*
 * Implements Dagger's Factory for ModelsRepository. It keeps providers for the app data operators
 * and the network status, and on every get it builds a new repository from their current values.
 * create is a static shortcut for the constructor, whose asserts check for null providers when
 * assertions are enabled.
 */
package net.pelsator.app.data.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class ModelsRepository_Factory implements Factory<ModelsRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;

  public ModelsRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public ModelsRepository get() {  
    // Each call constructs a fresh repository, and with it a fresh pair of remote and local
    // sources.
    return new ModelsRepository(appDataOperatorsProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<ModelsRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {  
    return new ModelsRepository_Factory(appDataOperatorsProvider, appNetStatusProvider);
  }
}
