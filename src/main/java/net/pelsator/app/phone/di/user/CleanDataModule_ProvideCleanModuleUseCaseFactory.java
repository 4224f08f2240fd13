/*
 * Supplies a ParametersUseCase on demand. get() takes a CleanDataUseCase from the held provider
 * and passes it through CleanDataModule.provideCleanModuleUseCase, which returns it unchanged. No
 * instance is cached here, so every get() call goes back to the provider; create() is the static
 * way to build the factory.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.CleanDataUseCase;

public final class CleanDataModule_ProvideCleanModuleUseCaseFactory implements Factory<ParametersUseCase> {
  private final CleanDataModule module;
  private final Provider<CleanDataUseCase> cleanDataUseCaseProvider;

  public CleanDataModule_ProvideCleanModuleUseCaseFactory(CleanDataModule module, Provider<CleanDataUseCase> cleanDataUseCaseProvider) {  
    // Checked only with JVM assertions enabled; without them a null argument fails later in get().
    assert module != null;
    this.module = module;
    assert cleanDataUseCaseProvider != null;
    this.cleanDataUseCaseProvider = cleanDataUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCleanModuleUseCase(cleanDataUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(CleanDataModule module, Provider<CleanDataUseCase> cleanDataUseCaseProvider) {
    return new CleanDataModule_ProvideCleanModuleUseCaseFactory(module, cleanDataUseCaseProvider);
  }
}
