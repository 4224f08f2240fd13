/*
 * Loads the option data for the material statistics filter screen. getFilterData shows loading,
 * runs the filter use case with DATA_READ and passes the resulting BoFilterData to the view, and
 * it turns errors into text through ErrorMessageFactory. The view must be attached with
 * setAssociatedView first, because every callback and helper dereferences it. destroy() cancels
 * the use case and detaches the view.
 */
package net.pelsator.app.phone.modules.material.presenter;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;

public class MaterialStatisticsProjectFilterPresenter implements IMaterialContract.IMaterialStatisticsFilterPresneter {
    private MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase;
    private IMaterialContract.IMaterialStatisticsFilterView mFilterView;

    @Inject
    public MaterialStatisticsProjectFilterPresenter(MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase){
        this.materialStatisticsFilterUseCase = materialStatisticsFilterUseCase;
    }



    public void getFilterData() {
        showLoading();
        // Both completion and error end the loading indicator; the result is forwarded unchanged,
        // null included.
        materialStatisticsFilterUseCase.execute(ActionEnums.DATA_READ,new DefaultSubscriber<BoFilterData>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(BoFilterData boFilterData) {
                mFilterView.renderFilterData(boFilterData);
            }
        });
    }



    public void setAssociatedView(IMaterialContract.IMaterialStatisticsFilterView iMaterialStatisticsFilterView) {
        mFilterView = iMaterialStatisticsFilterView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        materialStatisticsFilterUseCase.unsubscribe();
        mFilterView = null;
    }

    /**
     * Converts the bundle's exception into display text with the view's application context and
     * shows it on the view.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mFilterView.appContext(), errorBundle.getException());
        mFilterView.showError(errorMessage);
    }

    public void showLoading() {
        mFilterView.showLoading();
    }

    public void hideLoading() {
        mFilterView.hideLoading();
    }
}
