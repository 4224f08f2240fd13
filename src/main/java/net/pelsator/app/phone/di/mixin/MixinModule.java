/*
 * Binds the data-layer MixinRepository to IMixinRepository and MixinUseCase to ParametersUseCase,
 * each kept once per fragment-scoped component.
 */
package net.pelsator.app.phone.di.mixin;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.mixin.MixinRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.base.PerFragment;

@Module
public class MixinModule {
    /**
     * The name says model list, but the method binds the mixin repository; it returns its argument
     * unchanged.
     */
    @PerFragment
    @Provides
    IMixinRepository provideModelListRepository(MixinRepository repository) {
        return repository;
    }

    @Named
    @PerFragment
    @Provides
    ParametersUseCase provideMixinUseCase(MixinUseCase useCase) {
        return useCase;
    }
}
