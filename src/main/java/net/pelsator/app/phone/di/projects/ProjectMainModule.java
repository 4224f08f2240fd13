/*
 * Dagger module for the activity scope that wires authentication for the project main screen. It
 * binds AuthUseCase as ParametersUseCase and AuthRepository as IAuthRepository, and builds an
 * AuthCache from the context and the project auth id held in AppBaseCache.
 */
package net.pelsator.app.phone.di.projects;

import android.content.Context;

import dagger.Provides;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.auth.AuthRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.auth.AuthUseCase;
import net.pelsator.app.domain.repository.auth.IAuthRepository;
import net.pelsator.base.PerActivity;
import net.pelsator.base.global.AppBaseCache;

@dagger.Module
public class ProjectMainModule {
    @Provides
    @PerActivity
    ParametersUseCase provideAuthUseCase(AuthUseCase authUseCase) {
        return authUseCase;
    }


    @Provides
    @PerActivity
    IAuthRepository provideAuthRepository(AuthRepository authRepository) {
        return authRepository;
    }


    /**
     * Because this method is scoped per activity, the auth id is read from AppBaseCache once per
     * scoped component, when the cache is first provided. A later change to that id does not reach
     * an AuthCache that has already been built.
     */
    @Provides
    @PerActivity
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache) {
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }


}
