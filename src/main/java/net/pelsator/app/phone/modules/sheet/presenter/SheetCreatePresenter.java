/*
 * Drives sheet creation. getSheetTemplateData fetches a template by id with DATA_SEARCH and hands
 * its data string to the view for rendering. saveDraft uploads the filled-in data with
 * DATA_UPLOAD, using the name stored earlier through setSheetName. Both requests run on the one
 * injected ParametersUseCase, show loading first, and hide it in onNext or onError rather than
 * onCompleted. destroy unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

public class SheetCreatePresenter implements ISheetContract.ISheetCreatePresenter{

    private ParametersUseCase sheetDataUseCase;
    private ISheetContract.ISheetCreateView sheetCreateView;

    /**
     * Kept between calls: setSheetName stores it and saveDraft reads it, sending an empty string
     * if it was never set.
     */
    private String sheetName;

    @Inject
    public SheetCreatePresenter(@Named ParametersUseCase sheetDataUseCase){
        this.sheetDataUseCase = sheetDataUseCase;
    }

    public void setAssociatedView(ISheetContract.ISheetCreateView view) {
        this.sheetCreateView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        sheetDataUseCase.unsubscribe();
    }

    public void getSheetTemplateData(String templateId) {
        // A null or empty id skips the request and leaves loading untouched.
        if (!TextUtils.isEmpty(templateId)){
            showLoading();
            // setParameObject takes the bare id string, while saveDraft passes a map.
            sheetDataUseCase.setParameObject(templateId).execute(ActionEnums.DATA_SEARCH, new DefaultSubscriber<BoSheetTemplateInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                }

                @Override
                public void onNext(BoSheetTemplateInfo boSheetTemplateInfo) {
                    hideLoading();
                    // A null template or empty data only ends loading, and the view is not asked
                    // to render.
                    if (boSheetTemplateInfo != null && !TextUtils.isEmpty(boSheetTemplateInfo.getData())){
                        sheetCreateView.renderTemplateData(boSheetTemplateInfo.getData());
                    }
                }
            });
        }
    }

    public void setSheetName(String name) {
        sheetName = name;
    }

    public void saveDraft(String infoJson, String categoryId, String templateId, ArrayList<String> selectSetIds) {
        // All three of infoJson, categoryId and templateId must be non-empty, or nothing is sent.
        if (!TextUtils.isEmpty(infoJson) && !TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(templateId)){
            showLoading();
            Map<String, Object> paramsMap = new HashMap<>();
            // A name never set through setSheetName is sent as an empty string.
            paramsMap.put("SHEET_CREATE_SHEET_NAME", sheetName == null ? "" : sheetName);
            paramsMap.put("SHEET_CREATE_SHEET_DATA", infoJson);
            paramsMap.put("SHEET_CREATE_SHEET_CATEGORY_ID", categoryId);
            paramsMap.put("SHEET_CREATE_TEMPLATEID", templateId);
            if (selectSetIds != null && !selectSetIds.isEmpty()){
                paramsMap.put("SHEET_CREATE_SHEET_SELECTION_ID", selectSetIds);
            }
            sheetDataUseCase.setParameters(paramsMap).execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<String>() {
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
                    // An empty or null result counts as not saved: loading ends but saveDraftDone
                    // is not called.
                    if (!TextUtils.isEmpty(s)){
                        sheetCreateView.saveDraftDone();
                    }
                }
            });
        }
    }

    public void showLoading() {
        sheetCreateView.showLoading();
    }

    /**
     * Unlike showLoading, this checks for a null view, so a callback that arrives with no view set
     * does not throw.
     */
    public void hideLoading() {
        if (sheetCreateView != null){
            sheetCreateView.hideLoading();
        }
    }
}
