/*
 * Presents the approval step for a sheet. confirmApproval packs the sheet fields into a parameter
 * map and starts an ACTION_START request, and getLatestUsers asks for a user list with
 * DATA_READ_EXPAND. Both run on the one injected ParametersUseCase and report back through the
 * view given to setAssociatedView. That view must be set before either call, since both show
 * loading first. destroy and halfwayStop both unsubscribe the use case.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

public class SheetApprovalPresenter implements ISheetContract.ISheetApprovalPresenter{

    private ISheetContract.ISheetApprovalView sheetApprovalView;
    private ParametersUseCase parametersUseCase;

    @Inject
    public SheetApprovalPresenter(@Named ParametersUseCase parametersUseCase){
        this.parametersUseCase = parametersUseCase;
    }

    public void setAssociatedView(ISheetContract.ISheetApprovalView view) {
        this.sheetApprovalView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        parametersUseCase.unsubscribe();
    }

    public void halfwayStop() {
        parametersUseCase.unsubscribe();
    }

    /**
     * Sends nothing when infoJson is null or empty. A null sheetId, sheetName or remark becomes an
     * empty string and a null reviewers list becomes an empty list, while categoryId and
     * templateId go in as given.
     */
    public void confirmApproval(String sheetId, String infoJson, String categoryId, String sheetName, String remark,
                                List<String> reviewers, String templateId, ArrayList<String> selectSetIds) {
        if (!TextUtils.isEmpty(infoJson)){
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("SHEET_INFO_SHEET_ID", sheetId == null ? "" : sheetId);
            map.put("SHEET_CREATE_SHEET_NAME", sheetName == null ? "" : sheetName);
            map.put("SHEET_CREATE_SHEET_DATA", infoJson);
            map.put("SHEET_CREATE_SHEET_CATEGORY_ID", categoryId);
            map.put("SHEET_CREATE_TEMPLATEID", templateId);
            map.put("SHEET_CREATE_SHEET_REMARK", remark == null ? "" : remark);
            map.put("SHEET_CREATE_SHEET_REVIEWERS", reviewers == null ? Collections.emptyList() : reviewers);
            // The selection key is added only for a non-empty list, so an empty selection and a
            // null one both leave it out of the map.
            if (selectSetIds != null && !selectSetIds.isEmpty()){
                map.put("SHEET_CREATE_SHEET_SELECTION_ID", selectSetIds);
            }
            // setParameters returns the use case, so the map is in place before execute starts the
            // request.
            parametersUseCase.setParameters(map).execute(ActionEnums.ACTION_START, new DefaultSubscriber<ResultEnums>(){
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
                    // A result other than SUCCESS is ignored here. Loading still ends in
                    // onCompleted or onError.
                    if (resultEnums == ResultEnums.SUCCESS){
                        sheetApprovalView.confirmDone();
                    }
                }
            });
        }
    }

    public void getLatestUsers() {
        showLoading();
        // The user list goes to the view in onNext. An error only hides loading and prints the
        // stack trace.
        parametersUseCase.execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<List<BoUserMin>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                e.printStackTrace();
            }

            @Override
            public void onNext(List<BoUserMin> boUserMins) {
                sheetApprovalView.showLatesUsers(boUserMins);
            }
        });
    }

    /**
     * Forwards to the view, so this throws NullPointerException if setAssociatedView has not been
     * called.
     */
    public void showLoading() {
        sheetApprovalView.showLoading();
    }

    public void hideLoading() {
        sheetApprovalView.hideLoading();
    }
}
