/*
 * Adapts UHFActivityModule.provideUHFRepository into a Factory. Each get() obtains a UHFRepository
 * from the given provider, passes it through the module, and returns it typed as IUHFRepository.
 * No caching happens here, so each call asks the underlying provider again.
 */
package net.pelsator.app.phone.di.uhf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.uhf.UHFRepository;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;

public final class UHFActivityModule_ProvideUHFRepositoryFactory implements Factory<IUHFRepository> {
  private final UHFActivityModule module;
  private final Provider<UHFRepository> uhfRepositoryProvider;

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise they fail later,
   * inside get().
   */
  public UHFActivityModule_ProvideUHFRepositoryFactory(UHFActivityModule module,
      Provider<UHFRepository> uhfRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert uhfRepositoryProvider != null;
    this.uhfRepositoryProvider = uhfRepositoryProvider;
  }

  /**
   * DaggerUHFActivityComponent wraps this factory in DoubleCheck, and that wrapper is what keeps a
   * single repository; a null from the module throws NullPointerException.
   */
  @Override public IUHFRepository get() {
    return Preconditions.checkNotNull(
        module.provideUHFRepository(uhfRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUHFRepository> create(UHFActivityModule module,
      Provider<UHFRepository> uhfRepositoryProvider) {
    return new UHFActivityModule_ProvideUHFRepositoryFactory(module, uhfRepositoryProvider);
  }
}
