/*
 * Use case for selection set properties and entities. DATA_READ loads properties for the selection
 * id held in the inherited parameterObject. DATA_SEARCH loads the entities of that selection for
 * the page stored in pagePostion. The page must be set with setPagePostion before the search is
 * built, and other actions and the no-argument build return an empty Observable.
 */
package net.pelsator.app.domain.interactor.selectionset;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SelectionSetPropUseCase extends ParametersUseCase<String> {
    /**
     * Serves both the property and the entity lookups.
     */
    private ISelectionSetPropRepository selectionSetPropRepository;

    /**
     * Starts at 0 and keeps its last value across calls, since nothing resets it.
     */
    private int pagePostion=0;

    @Inject
    public SelectionSetPropUseCase(IThreadExecutor threadExecutor,
                                   IPostExecutionThread postExecutionThread,
                                   ISelectionSetPropRepository selectionSetPropRepository) {
        super(threadExecutor, postExecutionThread);
        this.selectionSetPropRepository = selectionSetPropRepository;
    }

    /**
     * Returns this so the page can be set in a call chain.
     */
    public SelectionSetPropUseCase setPagePostion(int pagePostion) {
        this.pagePostion = pagePostion;
        return this;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable = Observable.empty();
        // A null action throws NullPointerException here; actions other than the two cases keep
        // the empty default.
        switch (actionEnums){
            case DATA_READ:
                observable = selectionSetPropRepository.getSelectionPropBySelectionId(parameterObject);
                break;
            case DATA_SEARCH:
                // Reads pagePostion when this runs, so a page set earlier is used; with no setter
                // call it is page 0.
                observable = selectionSetPropRepository.getSelectionEntities(parameterObject,pagePostion);
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Neither lookup is reachable through this path.
        return Observable.empty();
    }
}
