/*
 * Dagger factory that exposes the data-layer MixinRepository as IMixinRepository via
 * MixinModule.provideModelListRepository. DaggerMixinComponent wraps it in DoubleCheck, so only
 * the first repository it builds is kept for that component.
 */
package net.pelsator.app.phone.di.mixin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.mixin.MixinRepository;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;

public final class MixinModule_ProvideModelListRepositoryFactory implements Factory<IMixinRepository> {
  private final MixinModule module;
  private final Provider<MixinRepository> mixinRepositoryProvider;

  public MixinModule_ProvideModelListRepositoryFactory(
      MixinModule module,
      Provider<MixinRepository> mixinRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert mixinRepositoryProvider != null;
    this.mixinRepositoryProvider = mixinRepositoryProvider;
  }

  @Override
  public IMixinRepository get() {  
    // Each call asks the provider for a repository, which in DaggerMixinComponent builds a new
    // inner repository as well.
    return Preconditions.checkNotNull(
        module.provideModelListRepository(mixinRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder called from DaggerMixinComponent.initialize.
   */
  public static Factory<IMixinRepository> create(
      MixinModule module,
      Provider<MixinRepository> mixinRepositoryProvider) {  
    return new MixinModule_ProvideModelListRepositoryFactory(module, mixinRepositoryProvider);
  }
}
