/*
 * Supplies IEntityRespository for injection. Each get() takes an EntityRepository from the wrapped
 * provider, hands it to EntityModule.provideEntityRespository and returns the result. This factory
 * does not cache; the component wraps it in DoubleCheck for per-component reuse.
 */
package net.pelsator.app.phone.di.entity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.entity.EntityRepository;
import net.pelsator.app.domain.repository.entity.IEntityRespository;

public final class EntityModule_ProvideEntityRespositoryFactory implements Factory<IEntityRespository> {
  private final EntityModule module;

  private final Provider<EntityRepository> entityRepositoryProvider;

  public EntityModule_ProvideEntityRespositoryFactory(EntityModule module, Provider<EntityRepository> entityRepositoryProvider) {  
    // Checked only when assertions are enabled; a null slipping past fails on the first get().
    assert module != null;
    this.module = module;
    assert entityRepositoryProvider != null;
    this.entityRepositoryProvider = entityRepositoryProvider;
  }

  @Override
  public IEntityRespository get() {  
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEntityRespository(entityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEntityRespository> create(EntityModule module, Provider<EntityRepository> entityRepositoryProvider) {  
    return new EntityModule_ProvideEntityRespositoryFactory(module, entityRepositoryProvider);
  }
}
