/*
 * Loads the property list of one selection set and passes it to an attached view. After
 * setAssociatedView, getSelectionSetInfo shows the loading indicator, sets the id on the injected
 * use case and runs it with DATA_READ. The subscriber renders each emitted list and hides the
 * indicator on completion or error. destroy unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;

public class SelectionProptiesPresenter implements ISelectionSetContract.ISelectionProptiesPresenter {

    private ISelectionSetContract.ISelectionProptiesView selectionProptiesView;
    /**
     * Kept as the base ParametersUseCase type, because only setParameObject, execute and
     * unsubscribe are called on it here.
     */
    private ParametersUseCase selectionPropUseCase;

    @Inject
    public SelectionProptiesPresenter(@Named ParametersUseCase selectionPropUseCase) {
        this.selectionPropUseCase = selectionPropUseCase;
    }

    public void setAssociatedView(ISelectionSetContract.ISelectionProptiesView iSelectionProptiesView) {
        this.selectionProptiesView = iSelectionProptiesView;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        selectionPropUseCase.unsubscribe();
    }

    public void getSelectionSetInfo(String selectionSetId) {
        // The view must be set before this call, since showLoading and every callback use
        // selectionProptiesView directly.
        showLoading();
        selectionPropUseCase.setParameObject(selectionSetId).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoSetProperty>>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Under the Rx contract onCompleted does not follow an error, so the indicator is
                // hidden here as well; no message reaches the view.
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(List<BoSetProperty> boSelectionSetPropties) {
                super.onNext(boSelectionSetPropties);
                selectionProptiesView.renderSelectionSetInfo(boSelectionSetPropties);
            }
        });
    }

    public void showLoading() {
        selectionProptiesView.showLoading();
    }

    public void hideLoading() {
        selectionProptiesView.hideLoading();
    }
}
