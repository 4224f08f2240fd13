/*
 * Loads the examine entries for one sheet through the injected use case and hands any non-empty
 * list to the associated view, showing the view's loading indicator around the request. The sheet
 * id and the view must be set before getSheetExamineById runs. destroy() unsubscribes the use
 * case.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

public class SheetExaminePresenter implements ISheetContract.ISheetExaminePresenter {

    private String sheetId;
    private ParametersUseCase sheetExamineUseCase;
    private ISheetContract.ISheetExamineView sheetExamineView;

    @Inject
    public SheetExaminePresenter(ParametersUseCase sheetExamineUseCase) {
        this.sheetExamineUseCase = sheetExamineUseCase;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void getSheetExamineById()
    {
        showLoading();
        // The stored sheetId becomes the parameter object for the DATA_READ action. Loading is
        // hidden on completion or on error, and an error shows no message.
        sheetExamineUseCase.setParameObject(sheetId).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoSheetExamine>>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(List<BoSheetExamine> boSheetExamineList) {
                super.onNext(boSheetExamineList);
                // A null or empty list makes no render call on the view, so the view is not told
                // that nothing was found.
                if (null != boSheetExamineList && boSheetExamineList.size() > 0)
                    sheetExamineView.renderSheetExamineData(boSheetExamineList);
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        sheetExamineUseCase.unsubscribe();
    }

    public void showLoading() {
        sheetExamineView.showLoading();
    }

    public void hideLoading() {
        sheetExamineView.hideLoading();
    }

    public void setAssociatedView(ISheetContract.ISheetExamineView iSheetExamineView) {
        sheetExamineView = iSheetExamineView;
    }
}
