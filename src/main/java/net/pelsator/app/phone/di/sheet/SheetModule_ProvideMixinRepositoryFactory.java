/*
 * Exposes a MixinRepository under the IMixinRepository type. get() takes one from
 * mixinRepositoryProvider, routes it through SheetModule.provideMixinRepository, and refuses a
 * null result.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.mixin.MixinRepository;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;

public final class SheetModule_ProvideMixinRepositoryFactory implements Factory<IMixinRepository> {
  private final SheetModule module;
  private final Provider<MixinRepository> mixinRepositoryProvider;

  public SheetModule_ProvideMixinRepositoryFactory(
      SheetModule module, Provider<MixinRepository> mixinRepositoryProvider) {
    // These checks take effect only when the JVM runs with assertions enabled; otherwise null
    // reaches the fields unchecked.
    assert module != null;
    this.module = module;
    assert mixinRepositoryProvider != null;
    this.mixinRepositoryProvider = mixinRepositoryProvider;
  }

  @Override
  public IMixinRepository get() {
    // The provider is called first, then the module; a null outcome throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMixinRepository(mixinRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMixinRepository> create(
      SheetModule module, Provider<MixinRepository> mixinRepositoryProvider) {
    return new SheetModule_ProvideMixinRepositoryFactory(module, mixinRepositoryProvider);
  }
}
