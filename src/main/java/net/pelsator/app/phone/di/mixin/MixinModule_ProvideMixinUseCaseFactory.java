/*
 * Dagger factory that supplies MixinUseCase as ParametersUseCase via
 * MixinModule.provideMixinUseCase. DaggerMixinComponent wraps it in DoubleCheck, so although get()
 * yields a new use case each time, the component keeps the first one.
 */
package net.pelsator.app.phone.di.mixin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;

public final class MixinModule_ProvideMixinUseCaseFactory implements Factory<ParametersUseCase> {
  private final MixinModule module;
  private final Provider<MixinUseCase> mixinUseCaseProvider;

  public MixinModule_ProvideMixinUseCaseFactory(
      MixinModule module,
      Provider<MixinUseCase> mixinUseCaseProvider) {  
    // These asserts run only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert mixinUseCaseProvider != null;
    this.mixinUseCaseProvider = mixinUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null use case from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMixinUseCase(mixinUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(
      MixinModule module,
      Provider<MixinUseCase> mixinUseCaseProvider) {  
    return new MixinModule_ProvideMixinUseCaseFactory(module, mixinUseCaseProvider);
  }
}
