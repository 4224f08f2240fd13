/*
 * Clears stored data for one plan when the data clean screen asks. A single ParametersUseCase
 * covers three kinds of clean-up, chosen by action: ACTION_ONE for project data, ACTION_TWO for
 * model data and ACTION_THREE for document data. Each call sets the plan id as the use case
 * parameter and executes; a null or empty id returns at once. The view is told only when the use
 * case emits ResultEnums.SUCCESS, and errors produce no message.
 */
package net.pelsator.app.phone.modules.user.presenter;

import android.text.TextUtils;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;

public class ProjectDataCleanPresenter implements IUserContract.IProjectDataCleanPresenter{
    private IUserContract.IProjectDataCleanView projectDataCleanView;
    /**
     * One use case instance serves all three clean operations, which differ only in the action
     * passed to execute.
     */
    private ParametersUseCase dateCleanUseCase;

    @Inject
    public ProjectDataCleanPresenter(ParametersUseCase dateCleanUseCase){
        this.dateCleanUseCase = dateCleanUseCase;
    }

    @Override
    public void clearProjectData(String planId){
        // TextUtils.isEmpty treats null and the empty string alike, so neither starts a request.
        if(TextUtils.isEmpty(planId)) return;
        showLoading();
        dateCleanUseCase.setParameObject(planId).execute(ActionEnums.ACTION_ONE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                // Any other result, or an error, leaves the view untouched.
                if(resultEnums == ResultEnums.SUCCESS)
                    projectDataCleanView.clearProjectDataDone();
            }
        });
    }


    public void clearProjectModelData(String planId) {
        if(TextUtils.isEmpty(planId)) return;
        showLoading();
        dateCleanUseCase.setParameObject(planId).execute(ActionEnums.ACTION_TWO, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if(resultEnums == ResultEnums.SUCCESS)
                    projectDataCleanView.clearProjectModelDataDone();
            }
        });
    }

    public void clearProjectDocData(String planId) {
        if(TextUtils.isEmpty(planId)) return;
        showLoading();
        dateCleanUseCase.setParameObject(planId).execute(ActionEnums.ACTION_THREE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if(resultEnums == ResultEnums.SUCCESS)
                    projectDataCleanView.clearProjectDocDataDone();
            }
        });
    }

    @Override
    public void setAssociatedView(IUserContract.IProjectDataCleanView view) {
        this.projectDataCleanView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only the shared use case is unsubscribed; the view reference is kept.
        dateCleanUseCase.unsubscribe();
    }

    public void showLoading(){
        //TODO 加入loadingView
    }

    public void hideLoading(){
        //TODO 加入loadingView
    }
}
