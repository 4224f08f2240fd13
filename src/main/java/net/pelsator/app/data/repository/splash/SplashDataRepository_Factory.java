/*
 * Dagger factory for SplashDataRepository. It holds one provider for the data store factory and,
 * on every get call, builds a new repository from a fresh provider lookup.
 */
package net.pelsator.app.data.repository.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.splash.SplashDataStoreFactory;

public final class SplashDataRepository_Factory implements Factory<SplashDataRepository> {
  private final Provider<SplashDataStoreFactory> splashDataStoreFactoryProvider;

  public SplashDataRepository_Factory(
      Provider<SplashDataStoreFactory> splashDataStoreFactoryProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get.
    assert splashDataStoreFactoryProvider != null;
    this.splashDataStoreFactoryProvider = splashDataStoreFactoryProvider;
  }

  @Override
  public SplashDataRepository get() {  
    return new SplashDataRepository(splashDataStoreFactoryProvider.get());
  }

  public static Factory<SplashDataRepository> create(
      Provider<SplashDataStoreFactory> splashDataStoreFactoryProvider) {  
    return new SplashDataRepository_Factory(splashDataStoreFactoryProvider);
  }
}
