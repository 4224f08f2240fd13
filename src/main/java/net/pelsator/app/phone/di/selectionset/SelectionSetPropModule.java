/*
 * Dagger module that binds the selection-set property repository interface and a ParametersUseCase
 * to their concrete classes.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.selectionset.SelectionSetPropRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetPropUseCase;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;

@dagger.Module
public class SelectionSetPropModule {

    public SelectionSetPropModule() {

    }

    /**
     * The concrete repository is built by Dagger and returned unchanged, so callers asking for the
     * interface get this implementation.
     */
    @Provides
    ISelectionSetPropRepository provideSelectionPropRepository(
            SelectionSetPropRepository selectionSetPropRepository){
        return selectionSetPropRepository;
    }

    @Provides
    @Named("")ParametersUseCase provideSelectionSetPropUseCase(
            SelectionSetPropUseCase useCase){
        return useCase;
    }
}
