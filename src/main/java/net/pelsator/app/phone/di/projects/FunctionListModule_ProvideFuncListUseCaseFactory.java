/*
 * Dagger factory that obtains a FuncListUseCase and passes it through FunctionListModule to supply
 * the ParametersUseCase binding, refusing a null result.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.FuncListUseCase;

public final class FunctionListModule_ProvideFuncListUseCaseFactory implements Factory<ParametersUseCase> {
  private final FunctionListModule module;
  private final Provider<FuncListUseCase> funcListUseCaseProvider;
  
  /**
   * The asserts check for null only when assertions are enabled at runtime.
   */
  public FunctionListModule_ProvideFuncListUseCaseFactory(FunctionListModule module, Provider<FuncListUseCase> funcListUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert funcListUseCaseProvider != null;
    this.funcListUseCaseProvider = funcListUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {    
    // A fresh call to the provider and the module is made on every get, and a null return causes a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideFuncListUseCase(funcListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(FunctionListModule module, Provider<FuncListUseCase> funcListUseCaseProvider) {  
    return new FunctionListModule_ProvideFuncListUseCaseFactory(module, funcListUseCaseProvider);
  }
}
