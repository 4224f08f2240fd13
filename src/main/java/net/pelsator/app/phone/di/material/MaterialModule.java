/*
 * Binds the material fragment graph's interfaces to concrete classes and builds an AuthCache, each
 * cached once per fragment-scoped component.
 */
package net.pelsator.app.phone.di.material;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceStateUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.PerFragment;
import net.pelsator.base.global.AppBaseCache;

@dagger.Module
public class MaterialModule {

    /**
     * Returns the injected repository unchanged, so requests for the interface receive
     * MaterialTraceRecodRepository.
     */
    @Provides
    @PerFragment
    IMaterialTraceRecodRepository provideMaterialTraceRepository(MaterialTraceRecodRepository repository) {
        return repository;
    }

    @Named
    @Provides
    @PerFragment
    ParametersUseCase provideMaterialTraceStateUseCase(MaterialTraceStateUseCase useCase) {
        return useCase;
    }

    /**
     * The project auth id is read from the base cache when the AuthCache is first built; because
     * the binding is scoped, it is not read again for this component.
     */
    @Provides
    @PerFragment
    AuthCache provideAuthCache(Context context, AppBaseCache baseCache) {
        return new AuthCache(context, baseCache.getProjectAuthId());
    }
}
