/*
 * Shows the trace history of one material. getMaterialTrace passes the given uuid to the
 * parameter-taking use case, runs it with DATA_READ and renders the returned traces.
 * getTraceMaterialAuth reads a create permission from the auth cache. Loading is shown before the
 * request and hidden on completion or error. setAssociatedView must be called before
 * getMaterialTrace, because the loading, rendering and error paths all use the stored view.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;

public class MaterialTraceHisPresenter implements IMaterialContract.IMaterialTraceHisPresenter {
    private ParametersUseCase materialTraceHisUseCase;
    private AuthCache authCache;
    private IMaterialContract.IMaterialTraceHisView materialTraceHisView;

    @Inject
    public MaterialTraceHisPresenter(@Named ParametersUseCase mMaterialTraceHisUseCase, AuthCache mAuthCache){
        this.materialTraceHisUseCase = mMaterialTraceHisUseCase;
        authCache = mAuthCache;
    }

    public void getMaterialTrace(String uuid) {
        showLoading();
        // The uuid is set on the use case in the same chained call, before execute, so it is part
        // of this request.
        materialTraceHisUseCase.setParameObject(uuid).execute(ActionEnums.DATA_READ,new DefaultSubscriber<List<VoTrace>>(){

            @Override
            public void onCompleted() {
                hideLoading();
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<VoTrace> traces) {
                // A null result is replaced by an empty list, so the view always receives a list
                // and can render an empty history.
                if (traces == null) {
                    traces = new ArrayList<>();
                }
                materialTraceHisView.renderMaterialTraceHisData(traces);
            }
        });
    }

    /**
     * Read directly from the auth cache without a request, so the answer reflects the permission
     * state the cache holds at call time.
     */
    public boolean getTraceMaterialAuth() {
        return authCache.isMaterialCreate();
    }

    public void showLoading() {
        materialTraceHisView.showLoading();
    }

    public void hideLoading() {
        materialTraceHisView.hideLoading();
    }

    public void setAssociatedView(IMaterialContract.IMaterialTraceHisView iMaterialTraceHisView) {
        materialTraceHisView = iMaterialTraceHisView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Only cancels the use case; the view reference is kept.
     */
    @Override
    public void destroy() {
        materialTraceHisUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(materialTraceHisView.appContext(), errorBundle.getException());
        materialTraceHisView.showError(errorMessage);
    }
}
