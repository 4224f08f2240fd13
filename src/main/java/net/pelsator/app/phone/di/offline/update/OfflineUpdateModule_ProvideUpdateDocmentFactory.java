package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.update.UpdateDocmentRepository;
import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateDocmentFactory implements Factory<IUpdateDocment> {
  private OfflineUpdateModule module;
  private Provider<UpdateDocmentRepository> updateDocmentRepositoryProvider;

  public OfflineUpdateModule_ProvideUpdateDocmentFactory(
      OfflineUpdateModule module,
      Provider<UpdateDocmentRepository> updateDocmentRepositoryProvider) {
    this.module = module;
    this.updateDocmentRepositoryProvider = updateDocmentRepositoryProvider;
  }

  @Override
  public IUpdateDocment get() {
    // Each get() pulls one repository from the provider and lets the module adapt it to
    // IUpdateDocment. A null from the module fails immediately with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateDocment(updateDocmentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
