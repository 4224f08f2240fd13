package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.update.UpdateMaterialTraceRepository;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialTraces;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateMaterialTracesFactory implements Factory<IUpdateMaterialTraces> {
  private OfflineUpdateModule module;
  private Provider<UpdateMaterialTraceRepository> updateMaterialTraceRepositoryProvider;

  public OfflineUpdateModule_ProvideUpdateMaterialTracesFactory(
      OfflineUpdateModule module,
      Provider<UpdateMaterialTraceRepository> updateMaterialTraceRepositoryProvider) {
    this.module = module;
    this.updateMaterialTraceRepositoryProvider = updateMaterialTraceRepositoryProvider;
  }

  @Override
  public IUpdateMaterialTraces get() {
    // Delegates to the module with a repository taken from the provider. The non-null check means
    // a module that returns null fails at this point, not later where the interface is used.
    return Preconditions.checkNotNull(
        module.provideUpdateMaterialTraces(updateMaterialTraceRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
