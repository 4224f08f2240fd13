/*
 * Supplies a ParametersUseCase by taking an UpdateMaterialTraceUseCase from its provider and
 * passing it through OfflineUpdateModule.provideMaterialTracesUseCase. The module and provider are
 * fixed at construction, and nothing is cached here, so scoping needs an outer wrapper.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateMaterialTraceUseCase;

public final class OfflineUpdateModule_ProvideMaterialTracesUseCaseFactory
    implements Factory<ParametersUseCase> {
  private OfflineUpdateModule module;

  private Provider<UpdateMaterialTraceUseCase> updateMaterialTraceUseCaseProvider;

  public OfflineUpdateModule_ProvideMaterialTracesUseCaseFactory(
      OfflineUpdateModule module,
      Provider<UpdateMaterialTraceUseCase> updateMaterialTraceUseCaseProvider) {
    this.module = module;
    this.updateMaterialTraceUseCaseProvider = updateMaterialTraceUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // Each call resolves the dependency from the provider again; a null result from the module
    // method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMaterialTracesUseCase(updateMaterialTraceUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
