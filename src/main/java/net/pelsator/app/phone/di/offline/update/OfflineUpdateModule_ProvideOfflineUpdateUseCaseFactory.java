/*
 * Turns an OfflineUpdateUseCase into the ParametersUseCase binding by handing each provider result
 * to the module method. The module and provider are set once in the constructor.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.update.OfflineUpdateUseCase;

public final class OfflineUpdateModule_ProvideOfflineUpdateUseCaseFactory
    implements Factory<ParametersUseCase> {
  private OfflineUpdateModule module;

  private Provider<OfflineUpdateUseCase> offlineUpdateUseCaseProvider;

  public OfflineUpdateModule_ProvideOfflineUpdateUseCaseFactory(
      OfflineUpdateModule module, Provider<OfflineUpdateUseCase> offlineUpdateUseCaseProvider) {
    this.module = module;
    this.offlineUpdateUseCaseProvider = offlineUpdateUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Runs on every get(): one provider call, one module call, then a null check that throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideOfflineUpdateUseCase(offlineUpdateUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
