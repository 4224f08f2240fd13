/*
 * Loads the list of new material traces page by page for one view. getTraceNew starts over at page
 * 0 with the given filter and tells the view to replace its rows, while getTraceNewNextPage
 * requests the following page and tells the view to append. Both write the page number into a
 * shared query map and go through doGetProjects, which configures and runs the use case.
 * setAssociatedView must come first, since loading, rendering and errors all use the stored view.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;

public class MaterialTraceNewPresenter implements IMaterialContract.IMaterialTraceNewPresneter {
    private IMaterialContract.IMaterialTraceNewView materialTraceNewView;
    private MaterialTraceNewUseCase materialTraceNewUseCase;
    /**
     * Created lazily by either fetch method; holds the "PAGINATION_PAGE" entry as a decimal
     * string, so page 3 is stored as "3".
     */
    private Map queryMap;
    /**
     * Index of the page last requested: getTraceNew resets it to 0, getTraceNewNextPage advances
     * it, and a failed page load rolls it back.
     */
    private int nowPage = 0;
    @Inject
    public MaterialTraceNewPresenter(MaterialTraceNewUseCase materialTraceNewUseCase) {
        this.materialTraceNewUseCase = materialTraceNewUseCase;
    }

    public void getTraceNew(boolean isRefresh,BoMaterialMyFilterData boMaterialMyFilterData) {
        showLoading();
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap<>();
        }
        nowPage = 0;
        queryMap.put("PAGINATION_PAGE", String.valueOf(nowPage));
        doGetProjects(true,isRefresh,boMaterialMyFilterData);
    }

    /**
     * If this runs before getTraceNew, the map is created with nowPage at 0 and the increment
     * makes the first request ask for page 1.
     */
    public void getTraceNewNextPage() {
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap<>();
            nowPage = 0;
        }
        // The page number is advanced before the request; a failed request rolls it back so the
        // page is asked for again on the next call.
        nowPage ++;
        queryMap.put("PAGINATION_PAGE", String.valueOf(nowPage));
        doGetProjects(false,false,null);
    }
    /**
     * 执行查询请求
     *
     */
    private void doGetProjects(final boolean needClear, boolean isRefresh,BoMaterialMyFilterData boMaterialMyFilterData) {
        // Only a non-null filter is handed to the use case; next-page calls pass null, so they
        // leave the filter untouched here.
        if (boMaterialMyFilterData != null) {
            materialTraceNewUseCase.setParameObject(boMaterialMyFilterData);
        }
        // Captured so the error callback can tell whether nowPage has moved since this request was
        // sent.
        final int requestedPage = nowPage;
        materialTraceNewUseCase.setParameters(queryMap).setRefresh(isRefresh).execute(ActionEnums.DATA_READ,new DefaultSubscriber<List<VoTrace>>(){

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Only page loads (needClear false) roll back, and only if no later call has
                // changed nowPage. If page 2 fails while nowPage is still 2, it drops to 1. If
                // getTraceNew has meanwhile reset nowPage to 0, the reset is kept.
                if (!needClear && nowPage == requestedPage) {
                    nowPage = requestedPage - 1;
                }
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<VoTrace> voTraceList) {
                // needClear tells the view whether to replace its rows, for a first-page load, or
                // to append them.
                materialTraceNewView.renderMaterialTraceNewData(needClear,voTraceList);
            }
        });
    }

    public void setAssociatedView(IMaterialContract.IMaterialTraceNewView iMaterialTraceNewView) {
        materialTraceNewView =iMaterialTraceNewView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        materialTraceNewUseCase.unsubscribe();
        materialTraceNewView = null;
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(materialTraceNewView.appContext(), errorBundle.getException());
        materialTraceNewView.showError(errorMessage);
    }

    public void showLoading() {
        materialTraceNewView.showLoading();
    }

    public void hideLoading() {
        materialTraceNewView.hideLoading();
    }
}
