/*
 * Drives a material statistics screen. One filter use case supplies the role and trace template
 * lists for the filter pickers. The material manager supplies the statistic rows on an IO thread
 * and delivers them on the Android main thread. setAssociatedView must run before any fetch,
 * because results, loading state and errors all go back through the stored view, and error text is
 * built by ErrorMessageFactory from that view's application context. destroy() cancels both use
 * cases and the statistics subscription, then drops the view.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MaterialStatisticsPresenter extends
        BasePresenter<IMaterialContract.IMaterialStatisticsView> implements IMaterialContract.IMaterialStatisticsPresneter {
    private MaterialStatisticsUseCase materialStatisticsUseCase;
    private MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase;
    private MaterialManager materialManager;
    /**
     * Set by setAssociatedView and cleared by destroy(); only showErrorMessage and the statistics
     * onNext check it for null before use.
     */
    private IMaterialContract.IMaterialStatisticsView mStatisticsView;
    @Inject
    public MaterialStatisticsPresenter(MaterialStatisticsUseCase materialStatisticsUseCase, MaterialStatisticsFilterUseCase materialStatisticsFilterUseCase, MaterialManager materialManager) {
        this.materialStatisticsUseCase = materialStatisticsUseCase;
        this.materialStatisticsFilterUseCase = materialStatisticsFilterUseCase;
        this.materialManager = materialManager;
    }

    public void getRoleList() {
        // Requests the DATA_AUTH list. When a non-null list arrives, an entry with id "all" and a
        // localized label is inserted at index 0, so three roles reach the view as four with "all"
        // first. The insertion needs a list that allows add at an index. A null list is passed to
        // the view as null.
        materialStatisticsFilterUseCase.execute(ActionEnums.DATA_AUTH,new DefaultSubscriber<List<BoAuthTemplateFilter>>(){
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
            public void onNext(List<BoAuthTemplateFilter> boAuthTemplateFilters) {
                if (boAuthTemplateFilters != null) {
                    BoAuthTemplateFilter bo = new BoAuthTemplateFilter();
                    bo.setId("all");
                    bo.setName(mStatisticsView.context().getString(R.string.msg_auth_template_all));
                    boAuthTemplateFilters.add(0, bo);
                }
                mStatisticsView.showRoleScreen(boAuthTemplateFilters);
            }
        });
    }

    public void getTraceTemplateList() {
        // Requests the DATA_TEMPLATE list and hands it to the view unchanged, null included.
        materialStatisticsFilterUseCase.execute(ActionEnums.DATA_TEMPLATE,new DefaultSubscriber<List<VoTraceTemplate>>(){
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
            public void onNext(List<VoTraceTemplate> boTraceTemplates) {
                mStatisticsView.showTraceTemplateScreen(boTraceTemplates);
            }
        });
    }

    /**
     * Fetches statistic rows of the given type, and with null filter data requests nothing.
     * modelIds are keyed by position, so ["m1","m2"] becomes {0:"m1", 1:"m2"}. That map goes to
     * the use case only when it is non-empty, but it always goes to the manager call, which
     * receives an empty map when there are no ids.
     */
    public void getStatisticsData(int type, ArrayList<String> modelIds, BoMaterialProjectFilterData boProjectFilterData) {
        showLoading();
        if (boProjectFilterData != null) {
            Map<Integer, String> modelIdMap = new HashMap<>();
            if (modelIds != null && modelIds.size() > 0) {
                for (int i = 0; i < modelIds.size(); i++) {
                    modelIdMap.put(i, modelIds.get(i));
                }
                materialStatisticsUseCase.setParameters(modelIdMap);
            }
            // Only the first selected template's id is sent; an empty template list leaves
            // templateId null.
            ArrayList<VoTraceTemplate> traceTemplateList = boProjectFilterData.getTraceTemplateList();
            String templateId = null;
            if (!traceTemplateList.isEmpty()) {
                templateId = traceTemplateList.get(0).getId();
            }
            // The request is added to the inherited subscription so destroy() cancels it.
            // subscribeOn moves the work onto the IO scheduler, and observeOn brings every
            // callback back to the main thread, where the view may be touched.
            subscription.add(materialManager.getMaterialStatistic(modelIdMap, templateId,
                    boProjectFilterData.getRoleIds(),type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<VoMaterialStatistic>>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Like the other error paths, this one calls hideLoading.
                            hideLoading();
                            e.printStackTrace();
                            showErrorMessage(new DefaultErrorBundle(e));
                        }

                        @Override
                        public void onNext(List<VoMaterialStatistic> voMaterialStatistics) {
                            // destroy() may have cleared the view before the result arrives, in
                            // which case rendering is skipped.
                            if (mStatisticsView != null) {
                                mStatisticsView.renderMaterialStatisticsViewData(voMaterialStatistics);
                            }
                        }
                    }));
        }
    }

    public void setAssociatedView(IMaterialContract.IMaterialStatisticsView iMaterialStatisticsView) {
        mStatisticsView = iMaterialStatisticsView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        materialStatisticsFilterUseCase.unsubscribe();
        materialStatisticsUseCase.unsubscribe();
        subscription.unsubscribe();
        mStatisticsView = null;
    }

    /**
     * Does nothing once the view is detached; otherwise it maps the bundle's exception to display
     * text using the view's application context.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        if(mStatisticsView!=null) {
            String errorMessage = ErrorMessageFactory.create(mStatisticsView.appContext(), errorBundle.getException());
            mStatisticsView.showError(errorMessage);
        }
    }

    public void showLoading() {
        mStatisticsView.showLoading();
    }

    public void hideLoading() {
        mStatisticsView.hideLoading();
    }

}
