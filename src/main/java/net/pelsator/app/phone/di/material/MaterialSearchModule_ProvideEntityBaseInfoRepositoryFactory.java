/*
 * Supplies the IEntityBaseInfoRespository binding by passing the EntityBaseInfoRepository from its
 * provider through MaterialSearchModule, which returns it unchanged.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.entity.EntityBaseInfoRepository;
import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;

public final class MaterialSearchModule_ProvideEntityBaseInfoRepositoryFactory implements Factory<IEntityBaseInfoRespository> {
  private final MaterialSearchModule module;

  private final Provider<EntityBaseInfoRepository> entityBaseInfoRepositoryProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise a null fails
   * later, inside get().
   */
  public MaterialSearchModule_ProvideEntityBaseInfoRepositoryFactory(
      MaterialSearchModule module, 
      Provider<EntityBaseInfoRepository> entityBaseInfoRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert entityBaseInfoRepositoryProvider != null;
    this.entityBaseInfoRepositoryProvider = entityBaseInfoRepositoryProvider;
  }

  /**
   * Called on every request; because the module returns its argument, a null can come only from
   * the provider and is turned into a NullPointerException with the message shown.
   */
  @Override
  public IEntityBaseInfoRespository get() {  
    return Preconditions.checkNotNull(
        module.provideEntityBaseInfoRepository(entityBaseInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as the Factory interface; equivalent to the constructor.
   */
  public static Factory<IEntityBaseInfoRespository> create(
      MaterialSearchModule module, 
      Provider<EntityBaseInfoRepository> entityBaseInfoRepositoryProvider) {  
    return new MaterialSearchModule_ProvideEntityBaseInfoRepositoryFactory(module, entityBaseInfoRepositoryProvider);
  }
}
