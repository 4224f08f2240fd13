/*
 * Drives a scan-result view through one parameterised use case. Each request sets its list of
 * identifiers as the use case's parameter and executes it with an action constant: DATA_READ for
 * selection sets and DATA_SEARCH for entity information. Results go to the view's render
 * callbacks. Loading is shown before each request and hidden on completion or error, and destroy
 * unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.scan.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.scan.IQrCodeScanContract;

public class ScanResultPresenter implements IQrCodeScanContract.IScanResultPresenter {
    /**
     * Must be attached with setAssociatedView before any request, since showLoading and the
     * subscriber callbacks use it.
     */
    private IQrCodeScanContract.IScanResultView scanResultView;
    private ParametersUseCase scanResultUseCase;
    @Inject
    public ScanResultPresenter(@Named ParametersUseCase scanResultUseCase) {
        this.scanResultUseCase = scanResultUseCase;
    }
    @Override
    public void getSelectionSetList(List<String> selectionSetUIds) {
        showLoading();
        // The super calls keep the DefaultSubscriber behaviour; errors are not reported to the
        // view here, and only the loading indicator is hidden.
        scanResultUseCase.setParameObject(selectionSetUIds).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<VoSelectionSet>>() {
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
            public void onNext(List<VoSelectionSet> voSelectionSets) {
                super.onNext(voSelectionSets);
                scanResultView.renderSelectionSetList(voSelectionSets);
            }
        });
    }

    @Override
    public void getEntityInfoList(List<String> entityInfoQuery) {
        showLoading();
        // Same flow as getSelectionSetList but with the DATA_SEARCH action, with results rendered
        // through renderEntityInfoList.
        scanResultUseCase.setParameObject(entityInfoQuery).execute(ActionEnums.DATA_SEARCH, new DefaultSubscriber<List<VoEntity>>() {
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
            public void onNext(List<VoEntity> boEntityBaseInfos) {
                super.onNext(boEntityBaseInfos);
                scanResultView.renderEntityInfoList(boEntityBaseInfos);
            }
        });
    }

    @Override
    public void setAssociatedView(IQrCodeScanContract.IScanResultView iScanResultView) {
        this.scanResultView = iScanResultView;
    }

    @Override
    public void showLoading() {
        scanResultView.showLoading();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void hideLoading() {
        scanResultView.hideLoading();
    }

    @Override
    public void destroy() {
        // Delegates cancellation to the use case; this is the only place this presenter stops its
        // requests.
        scanResultUseCase.unsubscribe();
    }
}
