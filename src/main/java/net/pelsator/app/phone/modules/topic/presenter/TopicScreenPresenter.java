/*
 * Drives the topic list screen: it searches topics, loads the filter options (categories, system
 * types and groups) and marks a topic as read. Searches run through the topic info use case and
 * are guarded by the searching flag, which blocks a new search until the current one ends.
 * halfwayStop can cancel the running search through the stored subscriber. Option loading uses a
 * separate use case. destroy unsubscribes both use cases. setAssociatedView must be called before
 * any method that touches the view.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.phone.modules.topic.ITopicContract;

import rx.Subscriber;

public class TopicScreenPresenter implements ITopicContract.ITopicScreenPresenter {

    TopicInfoUseCase topicInfoUseCase;
    TopicSetOptionUseCase optionUseCase;
    ITopicContract.ITopicScreenView screenView;

    /**
     * Guards against overlapping searches; set before a search starts and cleared in onCompleted,
     * onError or halfwayStop.
     */
    private boolean searching;
    private Subscriber searchSubscriber;

    @Inject
    public TopicScreenPresenter(@Named("topicUseCase") ParametersUseCase topicInfoUseCase,
                                @Named("optionUseCase") ParametersUseCase optionUseCase) {
        this.searching = false;
        // The injected ParametersUseCase values are cast to their concrete types so the presenter
        // can call setRefresh and the chained setParameters. A binding of any other type under
        // these names fails here with a ClassCastException.
        this.topicInfoUseCase = (TopicInfoUseCase) topicInfoUseCase;
        this.optionUseCase = (TopicSetOptionUseCase) optionUseCase;
    }

    public void setAssociatedView(ITopicContract.ITopicScreenView iTopicScreenView) {
        screenView = iTopicScreenView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        topicInfoUseCase.unsubscribe();
        optionUseCase.unsubscribe();
    }

    /**
     * Cancels a running search only; the use case stays usable for later searches.
     */
    public void halfwayStop(){
        if (searchSubscriber != null) {
            searchSubscriber.unsubscribe();
        }
        searching = false;
    }

    public void showLoading(){
        screenView.showLoading();
    }

    public void hideLoading(){
        screenView.hideLoading();
    }

    public void searchTopics(String query) {
        // A query that BimTextUtils.isNull accepts is ignored, and so is a call made while a
        // search is still running. Neither case touches the view.
        if (BimTextUtils.isNull(query) || searching){
            return;
        }
        Map<String, String> parameterMap = new ConcurrentHashMap<>();
        parameterMap.put("where", query);
        screenView.showSearchLoading();
        // The flag is set before execute and cleared in onCompleted or onError, so a second call
        // made during the request is dropped.
        searching = true;
        // The subscriber is kept in searchSubscriber so that halfwayStop can cancel this
        // particular search later.
        topicInfoUseCase.setParameters(parameterMap).execute(ActionEnums.DATA_SEARCH, searchSubscriber = new DefaultSubscriber<List<BoTopicInfo>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                searching = false;
                screenView.hideSearchLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                screenView.showSearchError(e.getMessage());
                searching = false;
                screenView.hideSearchLoading();
            }

            @Override
            public void onNext(List<BoTopicInfo> boTopicInfos) {
                super.onNext(boTopicInfos);
                screenView.renderSearchTopics(boTopicInfos);
            }
        });

    }

    public void initData(boolean isRefresh){
        showLoading();
        // isRefresh is passed to the option use case before execute. Loading is hidden on
        // completion or on error. A null result renders nothing.
        optionUseCase.setRefresh(isRefresh).execute(new DefaultSubscriber<BoTopicSetOption>() {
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
            public void onNext(BoTopicSetOption boTopicSetOption) {
                super.onNext(boTopicSetOption);
                if (boTopicSetOption != null){
                    screenView.renderTopicCategories(boTopicSetOption.getBoTopicCategoryList());
                    screenView.renderTopicSystemType(boTopicSetOption.getBoTopicSystemList());
                    screenView.renderTopicGroups(boTopicSetOption.getBoTopicGroupList());
                }
            }
        });
    }


    public void readTopic(BoTopicInfo bo){
        // Topics whose status is 2 are skipped. For any other status a read action is sent with
        // the whole topic as the parameter object. Its result and errors are ignored, and a null
        // bo throws here.
        if (bo.getStatus() != 2) {
            topicInfoUseCase.setParameObject(bo).execute(ActionEnums.ACTION_READ, new Subscriber<ResultEnums>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultEnums o) {

                }
            });
        }
    }
}
