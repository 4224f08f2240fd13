/*
 * Lists cleanable project data and deletes it through one parameterised use case. getCleanData
 * runs the use case's default execution and renders the returned BoCleanData list in the view.
 * cleanAllData sends the chosen project ids under the key ids with the delete action.
 * setAssociatedView must be called first. showLoading and hideLoading bracket each request, and
 * hideLoading is called on both completion and error.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;

public class DataCleanPresenter implements IUserContract.IDataCleanPresenter {
    private IUserContract.IDataCleanView dataCleanView;
    private ParametersUseCase dataCleanUseCase;

    @Inject
    public DataCleanPresenter(ParametersUseCase dataCleanUseCase){
        this.dataCleanUseCase = dataCleanUseCase;
    }

    public void setAssociatedView(IUserContract.IDataCleanView iDataCleanView) {
        this.dataCleanView = iDataCleanView;
    }

    public void getCleanData() {
        showLoading();
        // Each callback first calls DefaultSubscriber's own handling and then updates the view or
        // the loading state.
        dataCleanUseCase.execute(new DefaultSubscriber<List<BoCleanData>>(){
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
            public void onNext(List<BoCleanData> boCleanDatas) {
                super.onNext(boCleanDatas);
                dataCleanView.renderData(boCleanDatas);
            }
        });
    }

    public void cleanAllData(List<String> projectIds) {
        showLoading();
        final Map<String, List<String>> idsMap = new HashMap<>();
        // The ids list is stored in the map as given; an empty list is still sent under ids.
        idsMap.put("ids",projectIds);
        // The parameters are set and the delete is started in one chained call, so the map is in
        // place before execution begins.
        dataCleanUseCase.setParameters(idsMap).execute(ActionEnums.DATA_DELETE,new DefaultSubscriber<ResultEnums>() {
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
                // Only SUCCESS notifies the view that cleanup finished; any other result leaves
                // the view unnotified.
                if (resultEnums == ResultEnums.SUCCESS){
                    dataCleanView.cleanAllDataComplete();
                }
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
        dataCleanUseCase.unsubscribe();
    }

    public void showLoading() {

    }

    public void hideLoading() {

    }
}
