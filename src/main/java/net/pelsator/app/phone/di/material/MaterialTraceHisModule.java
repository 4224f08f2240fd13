/*
 * Binds the trace-record repository and use case interfaces to their concrete classes and builds
 * an AuthCache for the project, each held once per fragment-scoped component instance.
 */
package net.pelsator.app.phone.di.material;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceRecodUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.PerFragment;
import net.pelsator.base.global.AppBaseCache;

@Module
public class MaterialTraceHisModule {
    @PerFragment
    @Provides
    IMaterialTraceRecodRepository provideMaterialTraceRecodRepository(
            MaterialTraceRecodRepository repository){
        return repository;
    }

    /**
     * The use case is exposed only as ParametersUseCase, so an injection point must request that
     * type with this same qualifier to receive it.
     */
    @Named
    @PerFragment
    @Provides
    ParametersUseCase provideMaterialTraceRecodUseCase(MaterialTraceRecodUseCase traceRecodUseCase){
        return traceRecodUseCase;
    }

    /**
     * The project auth id is read when the binding is first built; because the binding is scoped,
     * a later id change does not reach an AuthCache already made for this component.
     */
    @PerFragment
    @Provides
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache){
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }
}
