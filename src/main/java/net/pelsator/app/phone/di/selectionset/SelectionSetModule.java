/*
 * Dagger module that binds the selection-set category repository interface and a ParametersUseCase
 * to their concrete classes, and builds a scoped AuthCache from the app Context and the project
 * auth id held in AppBaseCache.
 */
package net.pelsator.app.phone.di.selectionset;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.selectionset.SelectionSetCategoryRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetCategoryUseCase;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;
import net.pelsator.base.PerActivity;
import net.pelsator.base.global.AppBaseCache;

@dagger.Module
public class SelectionSetModule {

    public SelectionSetModule() {
    }

    /**
     * Dagger builds the concrete repository and this method hands it back unchanged under the
     * interface type.
     */
    @Provides ISelectionSetCategoryRepository provideSelectionCategoryRepository(
            SelectionSetCategoryRepository categoryRepository){
        return categoryRepository;
    }

    @Provides @Named("")ParametersUseCase provideSelectionSetCategoryUseCase(
            SelectionSetCategoryUseCase setCategoryUseCase
    ){
        return setCategoryUseCase;
    }

    @Provides
    @PerActivity
    AuthCache provideAuthCache(Context context, AppBaseCache appBaseCache){
        return new AuthCache(context, appBaseCache.getProjectAuthId());
    }
}
