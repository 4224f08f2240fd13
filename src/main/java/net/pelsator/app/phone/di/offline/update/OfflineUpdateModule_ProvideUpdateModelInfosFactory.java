package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.update.UpdateModelInfosRepository;
import net.pelsator.app.domain.repository.offline.update.IUpdateModelInfos;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateModelInfosFactory implements Factory<IUpdateModelInfos> {
  private OfflineUpdateModule module;
  private Provider<UpdateModelInfosRepository> updateModelInfosRepositoryProvider;

  public OfflineUpdateModule_ProvideUpdateModelInfosFactory(
      OfflineUpdateModule module,
      Provider<UpdateModelInfosRepository> updateModelInfosRepositoryProvider) {
    this.module = module;
    this.updateModelInfosRepositoryProvider = updateModelInfosRepositoryProvider;
  }

  @Override
  public IUpdateModelInfos get() {
    // Each call obtains a repository and passes it to the module to get IUpdateModelInfos. A null
    // return from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateModelInfos(updateModelInfosRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
