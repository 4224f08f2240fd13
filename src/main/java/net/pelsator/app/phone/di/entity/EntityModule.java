/*
 * Binds the concrete entity repository and use case to the interfaces that other classes request.
 * Both methods return their argument unchanged, and @PerFragment makes the component keep one
 * instance of each for its lifetime.
 */
package net.pelsator.app.phone.di.entity;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.entity.EntityRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase;
import net.pelsator.app.domain.repository.entity.IEntityRespository;
import net.pelsator.base.PerFragment;

/**
 * Dagger Module Entity
 */
@dagger.Module
public class EntityModule {
    /**
     * 将EntityRepository作为IEntityRespository提供
     */
    @Provides
    @PerFragment
    IEntityRespository provideEntityRespository(EntityRepository entityRepository) {
        // No wrapping or copying happens: the injected object itself becomes the interface
        // binding.
        return entityRepository;
    }

    /**
     * 将EntityPropertyUseCase作为ParametersUseCase提供
     */
    @Provides
    @Named
    @PerFragment
    ParametersUseCase provideSheetInfoUseCase(EntityPropertyUseCase entityPropertyUseCase) {
        return entityPropertyUseCase;
    }
}
