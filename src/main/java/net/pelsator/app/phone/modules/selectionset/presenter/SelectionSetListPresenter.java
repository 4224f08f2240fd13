/*
 * Loads selection-set categories for a list of model ids and fetches zoom info for a chosen
 * selection set, reporting both to an attached view. Category loading goes through the injected
 * use case with DATA_READ. The zoom lookup subscribes directly to ModelZoomManager and stores its
 * subscription in the subscription inherited from BasePresenter. The view must be set with
 * setAssociatedView first, and destroy releases both kinds of work.
 */
package net.pelsator.app.phone.modules.selectionset.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectionSetListPresenter extends BasePresenter<ISelectionSetContract.ISelectionSetListView> implements ISelectionSetContract.ISelectionSetListPresenter {

    /**
     * Set through setAssociatedView; every callback in this class reads this field.
     */
    private ISelectionSetContract.ISelectionSetListView selectionSetListView;
    private ParametersUseCase parametersUseCase;
    private ModelZoomManager zoomManager;

    @Inject
    public SelectionSetListPresenter(@Named ParametersUseCase parametersUseCase,
                                     ModelZoomManager zoomManager) {
        this.parametersUseCase = parametersUseCase;
        this.zoomManager = zoomManager;
    }

    public void setAssociatedView(ISelectionSetContract.ISelectionSetListView iSelectionSetListView) {
        this.selectionSetListView = iSelectionSetListView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Clears the inherited subscription, which holds zoom lookups, and then unsubscribes the
        // category use case.
        subscription.clear();
        parametersUseCase.unsubscribe();
    }

    public void getSelectionSetCategory(ArrayList<String> modelIds) {
        // The loading indicator stays up until onCompleted or onError hides it.
        showLoading();
        parametersUseCase.setParameObject(modelIds).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoSelectionSetShow>>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only logs the stack trace and hides the indicator, so no error message reaches
                // the view, unlike in the zoom lookup.
                e.printStackTrace();
                hideLoading();
            }

            @Override
            public void onNext(List<BoSelectionSetShow> boSelectionSetShows) {
                super.onNext(boSelectionSetShows);
                selectionSetListView.renderSelectionSetCategoryData(boSelectionSetShows);
            }
        });
    }

    public void getZoomInfos(String selectionId) {
        // Shows the progress dialog with the common waiting text; both onCompleted and onError
        // dismiss it.
        selectionSetListView.showProgressDialog(selectionSetListView.context().getString(R.string.common_waiting));
        // A null or empty id yields an empty list rather than a list holding null, and that empty
        // list is still passed on. For example, "" becomes [] and "abc" becomes ["abc"].
        List<String> selectionIds = new ArrayList<>();
        if (!TextUtils.isEmpty(selectionId)) {
            selectionIds.add(selectionId);
        }
        // The zoom query runs on the io scheduler and its callbacks run on the main thread,
        // because they touch the view. It is added to the inherited subscription, not to the use
        // case; destroy clears both.
        subscription.add(zoomManager.getZoomInfos(selectionIds, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BoZoomInfo>>() {
            @Override
            public void onCompleted() {
                selectionSetListView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A BimRunTimeException gets a message built by ModelUtil from the exception; any
                // other error shows the fixed no-zoom-model prompt. The error is shown before the
                // dialog is dismissed.
                if (e instanceof BimRunTimeException) {
                    String message = ModelUtil.getExceptionMessage(selectionSetListView.context(), (BimRunTimeException) e);
                    selectionSetListView.showError(message);
                } else {
                    selectionSetListView.showError(selectionSetListView.context().getString(R.string.prompt_have_no_zoom_model));
                }
                selectionSetListView.dismissProgressDialog();
            }

            @Override
            public void onNext(List<BoZoomInfo> infos) {
                // Each emitted list goes straight to the view; the dialog stays open until the
                // stream completes or fails.
                selectionSetListView.onZoomSuccess(infos);
            }
        }));
    }

    public void showLoading() {
        selectionSetListView.showLoading();
    }

    public void hideLoading() {
        selectionSetListView.hideLoading();
    }
}
