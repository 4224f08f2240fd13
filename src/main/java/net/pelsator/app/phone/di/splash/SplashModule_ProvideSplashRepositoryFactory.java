/*
 * Supplies an ISplashRepository by taking a SplashDataRepository from its provider and passing it
 * through SplashModule.provideSplashRepository on every get(). The factory itself keeps no
 * instance, so any sharing comes from the wrapper the component puts around it.
 */
package net.pelsator.app.phone.di.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.splash.SplashDataRepository;
import net.pelsator.app.domain.repository.splash.ISplashRepository;

public final class SplashModule_ProvideSplashRepositoryFactory implements Factory<ISplashRepository> {
  private final SplashModule module;
  private final Provider<SplashDataRepository> splashDataRepositoryProvider;

  public SplashModule_ProvideSplashRepositoryFactory(SplashModule module, Provider<SplashDataRepository> splashDataRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled, and otherwise a null argument is
    // stored silently.
    assert module != null;
    this.module = module;
    assert splashDataRepositoryProvider != null;
    this.splashDataRepositoryProvider = splashDataRepositoryProvider;
  }

  @Override
  public ISplashRepository get() {
    // A null from the module method throws a NullPointerException carrying this message, not a
    // null return.
    return Preconditions.checkNotNull(
        module.provideSplashRepository(splashDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISplashRepository> create(SplashModule module, Provider<SplashDataRepository> splashDataRepositoryProvider) {
    return new SplashModule_ProvideSplashRepositoryFactory(module, splashDataRepositoryProvider);
  }
}
