/*
 * Exposes OfflineUpdateRepository as IOfflineUpdateRepository by passing each instance from its
 * provider through the module's provide method. The factory keeps no result of its own, so whether
 * callers share one repository depends on the provider given or on an outer caching wrapper.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.update.OfflineUpdateRepository;
import net.pelsator.app.domain.repository.offline.update.IOfflineUpdateRepository;

public final class OfflineUpdateModule_ProvideOfflineUpdateRepositoryFactory
    implements Factory<IOfflineUpdateRepository> {
  private OfflineUpdateModule module;

  private Provider<OfflineUpdateRepository> offlineUpdateRepositoryProvider;

  public OfflineUpdateModule_ProvideOfflineUpdateRepositoryFactory(
      OfflineUpdateModule module,
      Provider<OfflineUpdateRepository> offlineUpdateRepositoryProvider) {
    this.module = module;
    this.offlineUpdateRepositoryProvider = offlineUpdateRepositoryProvider;
  }

  @Override
  public IOfflineUpdateRepository get() {
    // The module returns its argument unchanged, so a null here means the provider returned null;
    // the check turns that into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOfflineUpdateRepository(offlineUpdateRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
