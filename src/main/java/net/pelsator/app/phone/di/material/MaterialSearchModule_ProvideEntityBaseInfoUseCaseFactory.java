/*
 * Supplies the @Named ParametersUseCase for the search screen by routing the EntitySearchUseCase
 * from its provider through MaterialSearchModule.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntitySearchUseCase;

public final class MaterialSearchModule_ProvideEntityBaseInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final MaterialSearchModule module;

  private final Provider<EntitySearchUseCase> entitySearchUseCaseProvider;

  /**
   * The asserts check for null only when assertions are enabled, so a null argument may otherwise
   * reach get().
   */
  public MaterialSearchModule_ProvideEntityBaseInfoUseCaseFactory(
      MaterialSearchModule module, 
      Provider<EntitySearchUseCase> entitySearchUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert entitySearchUseCaseProvider != null;
    this.entitySearchUseCaseProvider = entitySearchUseCaseProvider;
  }

  /**
   * The provider is queried on every call, and a null result becomes a NullPointerException with
   * the message shown.
   */
  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideEntityBaseInfoUseCase(entitySearchUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point, returning the factory as the Factory interface.
   */
  public static Factory<ParametersUseCase> create(
      MaterialSearchModule module, 
      Provider<EntitySearchUseCase> entitySearchUseCaseProvider) {  
    return new MaterialSearchModule_ProvideEntityBaseInfoUseCaseFactory(module, entitySearchUseCaseProvider);
  }
}
