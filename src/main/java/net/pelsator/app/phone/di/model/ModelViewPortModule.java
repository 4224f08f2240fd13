/*
 * Supplies fragment-scoped bindings for the viewport screen. It exposes the concrete
 * ModelViewPortPortRepository as IModelViewPortRepository and ModelViewPortUseCase as
 * ParametersUseCase, and builds an AuthCache from the context and the project auth id held by
 * AppBaseCache.
 */
package net.pelsator.app.phone.di.model;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.model.ModelViewPortPortRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelViewPortUseCase;
import net.pelsator.app.domain.repository.model.IModelViewPortRepository;
import net.pelsator.base.PerFragment;
import net.pelsator.base.global.AppBaseCache;

@dagger.Module
public class ModelViewPortModule {
    @Provides
    @PerFragment
    IModelViewPortRepository provideModelViewPortRepository(
            ModelViewPortPortRepository modelViewPortRepository) {
        return modelViewPortRepository;
    }

    @Provides
    @Named
    @PerFragment
    ParametersUseCase provideModelViewPortUseCase(
            ModelViewPortUseCase modelViewPortUseCase) {
        return modelViewPortUseCase;
    }

    @Provides
    @PerFragment
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache) {
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }
}
