/*
 * Loads material states for a filter screen and runs a paged search of trace records, feeding both
 * to its view. Paging is tracked as a skip/limit offset: a new search resets skip to 0, and a
 * next-page call adds limit. doGetSearchResult then sends the search key with both numbers to the
 * trace use case. The two use cases are independent: halfwayStop cancels only the state load,
 * while destroy cancels both. setAssociatedView must be called first, because every callback
 * reaches the view through filter2View.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;

public class MaterialStatisticsMyFilterPresenter implements IMaterialContract.IMaterialStatisticsFilter2Presneter{

    private IMaterialContract.IMaterialStatisticsFilter2View filter2View;
    private MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase;
    private MaterialTraceNewUseCase materialTraceNewUseCase;

    /**
     * Offset of the first record requested; it moves in steps of limit, so with limit 10 it goes
     * 0, 10, 20 as pages are requested.
     */
    private     int skip = 0;
    /**
     * Page size sent with every search; nothing here changes it.
     */
    private     int limit = 10;

    @Inject
    public MaterialStatisticsMyFilterPresenter(MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase, MaterialTraceNewUseCase materialTraceNewUseCase) {
        this.materialStatisticsFilterUseCase = materialStatisticsFilterUseCase;
        this.materialTraceNewUseCase = materialTraceNewUseCase;


    }

    public void getStateData() {
        showLoading();
        materialStatisticsFilterUseCase.execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<ArrayList<BoMaterialState>>() {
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
            public void onNext(ArrayList<BoMaterialState> boMaterialStateList) {
                // The list is passed to the view as received, even when it is null or empty.
                filter2View.renderStateData(boMaterialStateList);
            }
        });

    }

    /**
     * needClear goes to the view untouched and is independent of the reset of skip.
     */
    public void getTraceRecordSearchResult(String searchKey, final boolean needClear) {
        skip = 0;
        doGetSearchResult(searchKey,needClear);
    }

    /**
     * The offset grows on every call; only a failed request moves it back.
     */
    public void getTraceRecordSearchResultNextPage(String searchKey, final boolean needClear) {
        skip += limit;
        doGetSearchResult(searchKey,needClear);
    }

    private void doGetSearchResult(String searchKey,final boolean needClear) {
        // Only the first page shows the loading indicator, although onCompleted and onError hide
        // it for every page.
        if (skip == 0) {
            showLoading();
        }
        // A new map is built for each request, so one search's parameters never carry over into
        // the next.
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("searchKey",searchKey);
        parameterMap.put("PAGINATION_SKIP", String.valueOf(skip));
        parameterMap.put("PAGINATION_LIMIT", String.valueOf(limit));
        // Captured for onError. If skip went from 10 to 20 and that request fails while skip is
        // still 20, skip returns to 10, so the next call asks for 20 again. A reset to 0 in
        // between is left alone.
        final int requestedSkip = skip;
        materialTraceNewUseCase.setParameters(parameterMap).execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<ArrayList<VoTrace>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // A failed next page rolls the offset back, so the next call asks for it again.
                if (!needClear && skip == requestedSkip) {
                    skip = requestedSkip - limit;
                }
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(ArrayList<VoTrace> voTraceArrayList) {
                filter2View.showSearchResult(voTraceArrayList,needClear);

            }
        });
    }


    public void setAssociatedView(IMaterialContract.IMaterialStatisticsFilter2View iMaterialStatisticsFilter2View) {
        this.filter2View = iMaterialStatisticsFilter2View;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.materialStatisticsFilterUseCase.unsubscribe();
        this.materialTraceNewUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle  errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.filter2View.appContext(), errorBundle.getException());
        this.filter2View.showError(errorMessage);
    }

    /**
     * Unsubscribes only the state-load use case; the trace search use case is not unsubscribed.
     */
    public void halfwayStop() {
        materialStatisticsFilterUseCase.unsubscribe();
    }

    public void showLoading() {
        filter2View.showLoading();
    }

    public void hideLoading() {
        filter2View.hideLoading();
    }
}
