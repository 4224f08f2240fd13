/*
 * Dagger factory that supplies the ParametersUseCase binding by passing an AuthUseCase from its
 * provider through ProjectMainModule.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.auth.AuthUseCase;

public final class ProjectMainModule_ProvideAuthUseCaseFactory implements Factory<ParametersUseCase> {
  private final ProjectMainModule module;
  private final Provider<AuthUseCase> authUseCaseProvider;
  
  /**
   * The assert checks run only with assertions enabled and are otherwise skipped.
   */
  public ProjectMainModule_ProvideAuthUseCaseFactory(ProjectMainModule module, Provider<AuthUseCase> authUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert authUseCaseProvider != null;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {    
    // Each call re-reads the provider, and a null coming back from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthUseCase(authUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(ProjectMainModule module, Provider<AuthUseCase> authUseCaseProvider) {  
    return new ProjectMainModule_ProvideAuthUseCaseFactory(module, authUseCaseProvider);
  }
}
