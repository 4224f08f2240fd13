/*
 * Lets the user browse sheet templates as a tree. getSheetTemplatePackages loads the top level.
 * Tapping a category loads that category's children, and tapping a template asks the view to open
 * a new sheet. Both loads share one use case and tell the view whether the list is the top level
 * (true) or a child list (false). The view must be attached before any call, and destroy()
 * unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempalteCategory;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

public class SheetTemplatePresenter implements ISheetContract.ISheetTemplatePresenter {
    private ParametersUseCase sheetTemplateUseCase;
    private ISheetContract.ISheetTemplateView sheetTemplateView;

    @Inject
    public SheetTemplatePresenter(ParametersUseCase sheetTemplateUseCase){
        this.sheetTemplateUseCase = sheetTemplateUseCase;
    }

    public void setAssociatedView(ISheetContract.ISheetTemplateView iSheetTemplateView) {
        this.sheetTemplateView = iSheetTemplateView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        sheetTemplateUseCase.unsubscribe();
    }

    /**
     * 获取分类列表
     */
    public void getSheetTemplatePackages(boolean isRefresh,String categoryId)
    {
        showLoading();
        // The refresh flag and category id are set on the shared use case before DATA_READ. An
        // error only hides loading and shows no message.
        sheetTemplateUseCase.setRefresh(isRefresh).setParameObject(categoryId).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoSheetTempShow>>(){
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(List<BoSheetTempShow> sheetTempShowList) {
                sheetTemplateView.renderTemplatePackageData(true, sheetTempShowList);
            }
        });
    }

    /**
     * 显示子列表
     */
    public void getTemplateChilds(BoSheetTempShow boSheetTempShow)
    {
        // An item that is neither a category nor a template info does nothing. A category reloads
        // by its own id, and a template passes its id, parent category and name to the view.
        if (boSheetTempShow instanceof BoSheetTempalteCategory)
            getTemplateById(boSheetTempShow.getId(), ActionEnums.DATA_READ);
        else if (boSheetTempShow instanceof BoSheetTemplateInfo)
            sheetTemplateView.toNewSheet(boSheetTempShow.getId(), boSheetTempShow.getParentCategory(), boSheetTempShow.getName());
    }

    /**
     * 显示子列表
     */
    private void getTemplateById(String categoryId, ActionEnums actionEnums)
    {
        showLoading();
        // Refresh is forced off for child loads, replacing any true value left on the shared use
        // case by the package load.
        sheetTemplateUseCase.setParameObject(categoryId).setRefresh(false).execute(actionEnums, new DefaultSubscriber<List<BoSheetTempShow>>(){
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onNext(List<BoSheetTempShow> sheetTempShowList) {
                sheetTemplateView.renderTemplatePackageData(false, sheetTempShowList);
            }
        });
    }

    public void showLoading() {
        sheetTemplateView.showLoading();
    }

    public void hideLoading() {
        sheetTemplateView.hideLoading();
    }

}
