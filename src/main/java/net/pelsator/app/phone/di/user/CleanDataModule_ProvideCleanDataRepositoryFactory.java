/*
 * Supplies an ICleanDataRepository on demand. get() takes a CleanDataRepositoryImpl from the held
 * provider, passes it through CleanDataModule.provideCleanDataRepository and returns the same
 * object typed as the interface. The factory caches nothing itself, so each get() call asks the
 * provider again; create() builds a new factory from a module and provider.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.user.CleanDataRepositoryImpl;
import net.pelsator.app.domain.repository.user.ICleanDataRepository;

public final class CleanDataModule_ProvideCleanDataRepositoryFactory implements Factory<ICleanDataRepository> {
  private final CleanDataModule module;
  private final Provider<CleanDataRepositoryImpl> cleanDataRepositoryProvider;

  public CleanDataModule_ProvideCleanDataRepositoryFactory(CleanDataModule module, Provider<CleanDataRepositoryImpl> cleanDataRepositoryProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is first
    // noticed inside get().
    assert module != null;
    this.module = module;
    assert cleanDataRepositoryProvider != null;
    this.cleanDataRepositoryProvider = cleanDataRepositoryProvider;
  }

  @Override
  public ICleanDataRepository get() {  
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideCleanDataRepository(cleanDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICleanDataRepository> create(CleanDataModule module, Provider<CleanDataRepositoryImpl> cleanDataRepositoryProvider) {
    return new CleanDataModule_ProvideCleanDataRepositoryFactory(module, cleanDataRepositoryProvider);
  }
}
