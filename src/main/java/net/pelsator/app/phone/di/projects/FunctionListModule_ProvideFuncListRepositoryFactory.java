/*
 * Dagger factory that gets a FuncListRepository from its provider and passes it through
 * FunctionListModule to produce the IFuncListRepository binding, refusing a null result.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.main.FuncListRepository;
import net.pelsator.app.domain.repository.main.IFuncListRepository;

public final class FunctionListModule_ProvideFuncListRepositoryFactory implements Factory<IFuncListRepository> {
  private final FunctionListModule module;
  private final Provider<FuncListRepository> funcListRepositoryProvider;
  
  /**
   * These asserts only run when Java assertions are enabled. Otherwise a null module or provider
   * goes unnoticed until get is called.
   */
  public FunctionListModule_ProvideFuncListRepositoryFactory(FunctionListModule module, Provider<FuncListRepository> funcListRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert funcListRepositoryProvider != null;
    this.funcListRepositoryProvider = funcListRepositoryProvider;
  }

  @Override
  public IFuncListRepository get() {    
    // Each get asks the provider again and routes the result through the module. Any caching comes
    // only from a scoping wrapper placed around this factory. A null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideFuncListRepository(funcListRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFuncListRepository> create(FunctionListModule module, Provider<FuncListRepository> funcListRepositoryProvider) {  
    return new FunctionListModule_ProvideFuncListRepositoryFactory(module, funcListRepositoryProvider);
  }
}
