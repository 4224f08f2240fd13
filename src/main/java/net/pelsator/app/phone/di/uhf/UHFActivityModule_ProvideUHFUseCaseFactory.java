/*
 * Adapts UHFActivityModule.provideUHFUseCase into a Factory. Each get() takes a UHFUseCase from
 * the given provider, routes it through the module, and returns it typed as ParametersUseCase,
 * without caching.
 */
package net.pelsator.app.phone.di.uhf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.uhf.UHFUseCase;

public final class UHFActivityModule_ProvideUHFUseCaseFactory implements Factory<ParametersUseCase> {
  private final UHFActivityModule module;
  private final Provider<UHFUseCase> uhfUseCaseProvider;

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise they fail later,
   * inside get().
   */
  public UHFActivityModule_ProvideUHFUseCaseFactory(UHFActivityModule module, Provider<UHFUseCase> uhfUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert uhfUseCaseProvider != null;
    this.uhfUseCaseProvider = uhfUseCaseProvider;
  }

  /**
   * Memoization comes from the DoubleCheck wrapper in DaggerUHFActivityComponent, not from this
   * method; a null from the module throws NullPointerException.
   */
  @Override public ParametersUseCase get() {
    return Preconditions.checkNotNull(
        module.provideUHFUseCase(uhfUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(UHFActivityModule module, Provider<UHFUseCase> uhfUseCaseProvider) {
    return new UHFActivityModule_ProvideUHFUseCaseFactory(module, uhfUseCaseProvider);
  }
}
