package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.update.UpdateQrcodeRepository;
import net.pelsator.app.domain.repository.offline.update.IUpdateQrCodes;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateQrCodesFactory implements Factory<IUpdateQrCodes> {
  private OfflineUpdateModule module;
  private Provider<UpdateQrcodeRepository> updateQrcodeRepositoryProvider;

  public OfflineUpdateModule_ProvideUpdateQrCodesFactory(
      OfflineUpdateModule module, Provider<UpdateQrcodeRepository> updateQrcodeRepositoryProvider) {
    this.module = module;
    this.updateQrcodeRepositoryProvider = updateQrcodeRepositoryProvider;
  }

  @Override
  public IUpdateQrCodes get() {
    // Delegates to the module with a fresh repository from the provider. A null result throws
    // here, so callers of IUpdateQrCodes never receive null.
    return Preconditions.checkNotNull(
        module.provideUpdateQrCodes(updateQrcodeRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
