/*
 * Supplies a ParametersUseCase by taking an InitAppUseCase from its provider and passing it
 * through SplashModule.provideSplashUseCase on each get(). It caches nothing itself, and the
 * component adds DoubleCheck for the single shared instance.
 */
package net.pelsator.app.phone.di.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.splash.InitAppUseCase;

public final class SplashModule_ProvideSplashUseCaseFactory implements Factory<ParametersUseCase> {
  private final SplashModule module;
  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  public SplashModule_ProvideSplashUseCaseFactory(SplashModule module, Provider<InitAppUseCase> initAppUseCaseProvider) {
    // These are checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert initAppUseCaseProvider != null;
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashUseCase(initAppUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(SplashModule module, Provider<InitAppUseCase> initAppUseCaseProvider) {
    return new SplashModule_ProvideSplashUseCaseFactory(module, initAppUseCaseProvider);
  }
}
