/*
 * Supplies the ParametersUseCase bound by EntityModule. Each get() takes an EntityPropertyUseCase
 * from the wrapped provider, passes it to provideSheetInfoUseCase and returns it. A new use case
 * is requested on every call unless the caller wraps this factory, as the component does with
 * DoubleCheck.
 */
package net.pelsator.app.phone.di.entity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase;

public final class EntityModule_ProvideSheetInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final EntityModule module;

  private final Provider<EntityPropertyUseCase> entityPropertyUseCaseProvider;

  public EntityModule_ProvideSheetInfoUseCaseFactory(EntityModule module, Provider<EntityPropertyUseCase> entityPropertyUseCaseProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider fails inside
    // get().
    assert module != null;
    this.module = module;
    assert entityPropertyUseCaseProvider != null;
    this.entityPropertyUseCaseProvider = entityPropertyUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // Converts a null module result into a NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideSheetInfoUseCase(entityPropertyUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(EntityModule module, Provider<EntityPropertyUseCase> entityPropertyUseCaseProvider) {  
    return new EntityModule_ProvideSheetInfoUseCaseFactory(module, entityPropertyUseCaseProvider);
  }
}
