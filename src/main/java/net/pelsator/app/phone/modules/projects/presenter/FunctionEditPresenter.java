/*
 * Loads the full function list, and saves a chosen list of usual functions, through one use case
 * injected under the name functionEdit. Results go to the attached view. Each call shows the
 * loading indicator first and hides it when the use case completes or fails. setAssociatedView
 * must run before any call, because every view call goes through projectFunctionEditView without a
 * null check.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;

public class FunctionEditPresenter implements IProjectContract.IProjectFunctionEditPresenter{
    private IProjectContract.IProjectFunctionEditView projectFunctionEditView;
    private ParametersUseCase functionEditUseCase;

    @Inject
    public FunctionEditPresenter(@Named("functionEdit")ParametersUseCase parametersUseCase) {
        this.functionEditUseCase=parametersUseCase;
    }

    public void setAssociatedView(IProjectContract.IProjectFunctionEditView projectFunctionEditView) {
        this.projectFunctionEditView=projectFunctionEditView;
    }

    public void getAllFunctions() {
        showLoading();
        // DATA_READ_EXPAND selects the read action of the shared use case, and each emitted list
        // is handed to reloadAllFunctions.
        functionEditUseCase.execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<List<BoFunction>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // An error only hides the loading indicator; the view is given no message.
                hideLoading();
            }

            @Override
            public void onNext(List<BoFunction> boFunctionList) {
                projectFunctionEditView.reloadAllFunctions(boFunctionList);
            }
        });
    }

    public void updateUsualFunctions(List<BoFunction> list) {
        showLoading();
        // The list is passed through setParameObject on the same use case instance before execute
        // runs with DATA_UPDATE. The view then receives the ResultEnums emitted by onNext through
        // updateDone.
        functionEditUseCase.setParameObject(list).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                projectFunctionEditView.updateDone(resultEnums);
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
        // Unsubscribing the use case is the only teardown step; resume and pause do nothing.
        functionEditUseCase.unsubscribe();
    }

    public void showLoading() {
        projectFunctionEditView.showLoading();
    }

    public void hideLoading() {
        projectFunctionEditView.hideLoading();
    }
}
