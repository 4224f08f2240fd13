package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateDocmentUseCase;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateDocmentUseCaseFactory implements Factory<ParametersUseCase> {
  private OfflineUpdateModule module;
  private Provider<UpdateDocmentUseCase> updateDocmentUseCaseProvider;

  public OfflineUpdateModule_ProvideUpdateDocmentUseCaseFactory(
      OfflineUpdateModule module, Provider<UpdateDocmentUseCase> updateDocmentUseCaseProvider) {
    this.module = module;
    this.updateDocmentUseCaseProvider = updateDocmentUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // The module turns the concrete use case into a ParametersUseCase. Nothing is cached here, so
    // every call repeats both the provider lookup and the module call.
    return Preconditions.checkNotNull(
        module.provideUpdateDocmentUseCase(updateDocmentUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
