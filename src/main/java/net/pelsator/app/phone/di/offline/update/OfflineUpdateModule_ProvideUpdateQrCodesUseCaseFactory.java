package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.offline.update.UpdateQrCodeUseCase;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateQrCodesUseCaseFactory implements Factory<UpdateQrCodeUseCase> {
  private OfflineUpdateModule module;
  private Provider<UpdateQrCodeUseCase> updateQrCodeUseCaseProvider;

  public OfflineUpdateModule_ProvideUpdateQrCodesUseCaseFactory(
      OfflineUpdateModule module, Provider<UpdateQrCodeUseCase> updateQrCodeUseCaseProvider) {
    this.module = module;
    this.updateQrCodeUseCaseProvider = updateQrCodeUseCaseProvider;
  }

  public static OfflineUpdateModule_ProvideUpdateQrCodesUseCaseFactory create(
      OfflineUpdateModule module, Provider<UpdateQrCodeUseCase> updateQrCodeUseCaseProvider) {
    return new OfflineUpdateModule_ProvideUpdateQrCodesUseCaseFactory(module, updateQrCodeUseCaseProvider);
  }

  @Override
  public UpdateQrCodeUseCase get() {
    // The provided and returned types are the same use case type, and the module method sits in
    // between. A null from that method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateQrCodesUseCase(updateQrCodeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
