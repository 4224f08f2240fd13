/*
 * Loads paged entity lists for one selection set and hands each page to an attached view. A caller
 * first sets the view and the selection id, then calls getSelectionEntityInfos for the first page
 * and getSelectionEntityInfosNextPage for each later page. Both go through one private method that
 * runs the shared use case with a page number and the DATA_SEARCH action. The nowPage counter is
 * the only paging state, and a failed next-page request rolls it back. destroy unsubscribes the
 * use case.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetPropUseCase;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;

public class SelectionEntityPresenter implements ISelectionSetContract.ISelectionEntityPresenter {

    /**
     * Zero-based number of the page last requested; the first-page load resets it to 0 and each
     * next-page call raises it by one.
     */
    private int nowPage = 0;
    private ISelectionSetContract.ISelectionEntityView selectionEntityView;
    private SelectionSetPropUseCase selectionPropUseCase;
    private String selectionId;

    @Inject
    public SelectionEntityPresenter(@Named ParametersUseCase selectionPropUseCase) {
        // The injected use case is cast to SelectionSetPropUseCase, so binding any other
        // ParametersUseCase implementation here fails at construction with a ClassCastException.
        this.selectionPropUseCase = (SelectionSetPropUseCase) selectionPropUseCase;
    }

    public void setAssociatedView(ISelectionSetContract.ISelectionEntityView iSelectionEntityView) {
        this.selectionEntityView = iSelectionEntityView;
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

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public void getSelectionEntityInfos() {
        // Resets paging so that a fresh load always starts at page 0, with needClear set to true.
        nowPage = 0;
        doGetSelectionEntityInfo(nowPage, true);
    }

    /**
     * Advances the page counter before the request, so page 0 is followed by page 1. The counter
     * is rolled back if the request fails, so the same page is requested again.
     */
    public void getSelectionEntityInfosNextPage() {
        nowPage ++;
        doGetSelectionEntityInfo(nowPage, false);
    }

    private void doGetSelectionEntityInfo(final int page, final boolean needClear) {
        if (!TextUtils.isEmpty(selectionId)) {
            showLoading();
            // The page and the selection id are set on the shared use case just before it runs, so
            // the request uses the values current at this moment.
            selectionPropUseCase.setPagePostion(page).setParameObject(selectionId).execute(ActionEnums.DATA_SEARCH, new DefaultSubscriber<List<VoEntity>>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    super.onError(e);
                    // Rolls back only for next-page requests, and only if no newer page was
                    // requested meanwhile. For example, if page 2 fails while nowPage is still 2,
                    // nowPage returns to 1 and the next call asks for page 2 again; if nowPage has
                    // moved on to 3, it is left alone.
                    if (!needClear && nowPage == page) {
                        nowPage--;
                    }
                    hideLoading();
                }

                @Override
                public void onNext(List<VoEntity> boEntityBaseInfos) {
                    super.onNext(boEntityBaseInfos);
                    // Passes needClear so the view can tell a first page (true) from a later page
                    // (false).
                    selectionEntityView.renderSelectionEntityInfo(needClear, boEntityBaseInfos);
                }
            });
        }
    }

    public void showLoading() {
        selectionEntityView.showLoading();
    }

    public void hideLoading() {
        selectionEntityView.hideLoading();
    }
}
