/*
 * Drives a sheet detail screen through one injected use case: it reads a sheet by id, submits a
 * confirm action that carries remark text and a pass flag, and uploads a draft, pushing each
 * result to the associated view. The sheet id, the view and, for drafts, the name must be set
 * before a request, because the loading toggles and result callbacks use the view. destroy()
 * unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetDetailInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetDetailInfoUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

public class SheetDetailPresenter implements ISheetContract.ISheetDetailPresenter {

    /**
     * Held as the concrete SheetDetailInfoUseCase because the constructor casts the injected use
     * case; a binding of another type throws ClassCastException when the presenter is built.
     */
    private SheetDetailInfoUseCase sheetDetailUseCase;
    private String sheetId;
    /**
     * Only saveDraft reads this; it is sent as the name entry even if it was never set, in which
     * case the entry is null.
     */
    private String sheetName;
    private ISheetContract.ISheetDetailView sheetDetailView;

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    @Inject
    public SheetDetailPresenter(@Named ParametersUseCase sheetDetailUseCase) {
        this.sheetDetailUseCase = (SheetDetailInfoUseCase) sheetDetailUseCase;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    /**
     * Returns silently when no sheet id is set, before loading shows. The view hears of a result
     * only when it is non-null with non-empty data; the name is then saved before the detail and
     * the category/data pair are rendered.
     */
    public void getSheetDetailById() {
        if (TextUtils.isEmpty(sheetId)) return;
        showLoading();
        sheetDetailUseCase.setParameObject(sheetId).execute(ActionEnums.DATA_READ, new DefaultSubscriber<BoSheetDetailInfo>() {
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
            public void onNext(BoSheetDetailInfo boSheetDetailInfo) {
                super.onNext(boSheetDetailInfo);
                if (null != boSheetDetailInfo && !TextUtils.isEmpty(boSheetDetailInfo.getData())) {
                    sheetDetailView.saveSheetName(boSheetDetailInfo.getName());
                    sheetDetailView.renderSheetDetail(boSheetDetailInfo);
                    sheetDetailView.renderSheetDetailData(boSheetDetailInfo.getCategory(), boSheetDetailInfo.getData());
                }
            }
        });
    }


    /**
     * sheetCotent is set as the remark string and passed is set as the refresh flag before the
     * confirm action runs. Only SUCCESS reaches the view, as code 0 with the current sheet id; any
     * other result just ends in hideLoading.
     */
    public void updateSheetById(String sheetCotent, boolean passed) {
        if (TextUtils.isEmpty(sheetId)) return;
        showLoading();
        sheetDetailUseCase.setRemarkString(sheetCotent).setParameObject(sheetId)
                .setRefresh(passed).execute(ActionEnums.ACTION_CONFIRM, new DefaultSubscriber<ResultEnums>() {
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
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
                if (resultEnums == ResultEnums.SUCCESS)
                    sheetDetailView.operationSheetDone(0, sheetId);
            }
        });
    }

    public void saveDraft(String formDataJson) {
        // The form JSON and the sheet id must both be non-empty, or no request is made and loading
        // never shows.
        if (TextUtils.isEmpty(formDataJson) || TextUtils.isEmpty(sheetId)) return;
        showLoading();
        Map<String, String> parames = new HashMap<>();
        parames.put("SHEET_CREATE_SHEET_NAME", sheetName);
        parames.put("SHEET_CREATE_SHEET_DATA", formDataJson);
        parames.put("SHEET_INFO_SHEET_ID", sheetId);
        sheetDetailUseCase.setParameters(parames).
                execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<String>() {
                    // Loading is hidden in onNext or onError, not here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        hideLoading();
                        // A null or empty result still hides loading but does not report the draft
                        // as saved.
                        if (!TextUtils.isEmpty(s)) {
                            sheetDetailView.saveDraftDone();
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
        sheetDetailUseCase.unsubscribe();
    }

    public void showLoading() {
        sheetDetailView.showLoading();
    }

    public void hideLoading() {
        sheetDetailView.hideLoading();
    }

    public void setAssociatedView(ISheetContract.ISheetDetailView iSheetDetailView) {
        sheetDetailView = iSheetDetailView;
    }

}
