/*
 * Pages through a filtered topic list and reports the total counts. setTopicState and
 * setTopicScreen store the filters, and getTopicList rebuilds queryMap from them. It resets to
 * page 0, loads that page with clearing, and then requests the counts. loadNextPage increments
 * pageNum in the same map and appends the results, and a failed append rolls the page back. start
 * registers with EventBus so that a RefreshList event reloads from page 0, and stop unregisters.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.event.TopicEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class TopicListPresenter implements ITopicContract.ITopicListPresenter {


    private TopicInfoUseCase topicInfoUseCase;

    /**
     * Raw map of query parameters sent with list reads. getTopicList replaces it wholesale and
     * loadNextPage only changes the page key. ConcurrentHashMap rejects null values, which is why
     * each screen field is null-checked before it is put.
     */
    private Map queryMap;
    /**
     * Zero-based page index, sent as a string. The first page is "0".
     */
    private int pageNum = 0;
    private ITopicContract.ITopicListView topicListView;
    private int topicState = 0;
    private BoTopicScreen topicScreen;
    private String code;
    private int codeType;

    @Inject
    public TopicListPresenter(@Named("topicInfo") ParametersUseCase topicInfoUseCase) {
        this.topicInfoUseCase = (TopicInfoUseCase) topicInfoUseCase;
    }


    @Override
    public void setTopicState(int topicState, int codeType, String code) {
        this.topicState = topicState;
        this.code = code;
        this.codeType = codeType;
    }

    @Override
    public void setTopicScreen(BoTopicScreen topicScreen) {
        this.topicScreen = topicScreen;
    }

    /**
     * needClear true replaces the rendered list and false appends to it. The refresh flag and the
     * current queryMap are set on the use case before the DATA_READ request.
     */
    private void doGetTopicList(boolean needClear,boolean needRefresh) {
        topicInfoUseCase.setRefresh(needRefresh).setParameters(queryMap).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoTopicInfo>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Only an append rolls back. If page 2 fails, pageNum returns to 1, so the next
                // loadNextPage asks for page 2 again.
                if (!needClear && pageNum > 0) {
                    --pageNum;
                }
                topicListView.hideLoadMore();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<BoTopicInfo> o) {
                renderTopicList(needClear,o);

            }
        });
    }

    @Override
    public void getTopicList(boolean refresh) {
        showLoading();
        queryMap = new ConcurrentHashMap();
        pageNum = 0;
        // The code filter applies only when codeType is 0 or more and code is non-empty. The type
        // is stored as an Integer, while state and page are stored as strings.
        if (codeType > -1&&!TextUtils.isEmpty(code)) {
            queryMap.put("BIM_COMMONSOURCE_FROM_TYPE", codeType);
            queryMap.put("BIM_COMMONSOURCE_FROM_VALUE", code);
        }
        queryMap.put("TOPIC_PARAM_STATE", String.valueOf(topicState));
        queryMap.put("PAGINATION_PAGE", String.valueOf(pageNum));
        if (topicScreen != null) {
            if (topicScreen.getCategoryIds() != null) {
                queryMap.put("category", topicScreen.getCategoryIds());
            }
            if (topicScreen.getSystemTypeIds() != null) {
                queryMap.put("system", topicScreen.getSystemTypeIds());
            }
            if(topicScreen.getCreators()!=null){
                queryMap.put("creators",topicScreen.getCreators());
            }
            if (topicScreen.getCreateStartDate() != null) {
                queryMap.put("createStartTime",topicScreen.getCreateStartDate());
            }
            if (topicScreen.getCreateEndDate() != null) {
                queryMap.put("createEndTime",topicScreen.getCreateEndDate());
            }
            if (topicScreen.getDeadlineStartDate() != null) {
                queryMap.put("startdeadline",topicScreen.getDeadlineStartDate());
            }
            if (topicScreen.getDeadlineEndDate() != null) {
                queryMap.put("enddeadline",topicScreen.getDeadlineEndDate());
            }
            if(topicScreen.getGroupIds()!=null){
                queryMap.put("groupId",topicScreen.getGroupIds());
            }
            if (topicScreen.getPriorities() != null) {
                queryMap.put("priority",topicScreen.getPriorities());
            }
            // These three entries are put whenever a screen is set, with no null check.
            queryMap.put("KEY_TOPIC_RELATE_ME",topicScreen.isRelateMe());
            queryMap.put("KEY_TOPIC_RELATE_MODEL",topicScreen.isRelateModel());
            queryMap.put("KEY_TOPIC_RELATE_ME_TYPE",topicScreen.getMine());
        }
        // The page request goes first, then the count request on the same use case. Each shows
        // loading, and each hides it on completion.
        doGetTopicList(true,refresh);
        doGetTopicListSize();
    }


    private void renderTopicList(boolean needClear,List<BoTopicInfo> boTopicInfos) {
        // A null or empty page renders an empty list and hides load-more, which ends paging. With
        // needClear true, it also clears the view.
        if (boTopicInfos != null&&boTopicInfos.size()>0) {
            topicListView.renderTopicList(needClear,boTopicInfos);
        } else {
            topicListView.renderTopicList(needClear,new ArrayList<BoTopicInfo>());
            topicListView.hideLoadMore();
        }
    }
    private void doGetTopicListSize() {
        showLoading();
        // ACTION_CONFIRM returns a BoTopicNum, which is passed to the view as the list size.
        topicInfoUseCase.execute(ActionEnums.ACTION_CONFIRM, new DefaultSubscriber<BoTopicNum>() {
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
            public void onNext(BoTopicNum o) {
                super.onNext(o);
                topicListView.renderTopicListSize(o);
            }
        });
    }

    @Override
    public void loadNextPage() {
        // Paging is disabled while a code filter is set: load-more is hidden and no request is
        // made.
        if(!TextUtils.isEmpty(code))
            topicListView.hideLoadMore();
        else{
        // If called before getTopicList, a fresh unfiltered map is used, so this first call
        // requests page 1.
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap();
            pageNum = 0;
        }
        ++pageNum;
        queryMap.put("PAGINATION_PAGE", String.valueOf(pageNum));
        doGetTopicList(false,false);
        }
    }


    @Override
    public void readTopic(BoTopicInfo bo) {
        // Topics with status 2 are skipped. For all others, the read action's result and errors
        // are ignored.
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

    @Override
    public void start() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showLoading() {
        topicListView.showLoading();
    }

    @Override
    public void hideLoading() {
        topicListView.hideLoading();
    }

    @Override
    public void setAssociatedView(ITopicContract.ITopicListView iTopicListView) {
        this.topicListView = iTopicListView;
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
    }


    /**
     * Runs on the main thread and reloads from page 0 with a forced refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TopicEvent.RefreshList refreshList) {
        getTopicList(true);
    }


    public void showErrorMessage(IErrorBundle errorBundle) {
        // Converts the exception into display text using the view's application context.
        String errorMessage = ErrorMessageFactory.create(topicListView.appContext(), errorBundle.getException());
        topicListView.showError(errorMessage);
    }

}
