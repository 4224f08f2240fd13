/*
 * Turns an ActionEnums value into an RxJava Observable from the topic repository, so one injected
 * object covers reading, creating, searching, observing, updating, uploading, counting and marking
 * topics read. Callers set the inherited parametersMap through setParameters, or the inherited
 * parameterObject and isRefresh, and then build the stream for an action type.
 */
package net.pelsator.app.domain.interactor.topic;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class TopicInfoUseCase extends ParametersUseCase<BoTopicInfo> {

    private ITopicInfoRepository topicRepostitory;

    @Inject
    public TopicInfoUseCase(ITopicInfoRepository topicRepository, IThreadExecutor IThreadExecutor,
                            IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor, IPostExecutionThread);
        this.topicRepostitory = topicRepository;
    }

    /**
     * Each case makes one repository call. Most take parametersMap, but DATA_CREATE and
     * ACTION_READ take parameterObject, so the matching input must be set first. DATA_READ and
     * ACTION_CONFIRM also pass isRefresh.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                observable = topicRepostitory.getTopics(parametersMap,isRefresh);
                break;
            case DATA_CREATE:
                observable = topicRepostitory.createTopic(parameterObject);
                break;
            case DATA_SEARCH:
                observable = topicRepostitory.serarchTopics(parametersMap);
                break;
            case ACTION_OBSERVED:
                observable = topicRepostitory.observeTopic(parametersMap);
                break;
            case DATA_UPDATE:
                observable = topicRepostitory.updateTopicState(parametersMap);
                break;
            case DATA_UPLOAD:
                observable = topicRepostitory.updateTopic(parametersMap);
                break;
            case ACTION_CONFIRM:
                observable = topicRepostitory.getTopicListNum(parametersMap,isRefresh);
                break;
            case ACTION_READ:

                // This dereferences parameterObject, so building ACTION_READ with it unset throws
                // a NullPointerException.
                observable = topicRepostitory.readTopic(parameterObject.getTopicId());
                break;
            // Any action not listed yields an Observable that completes at once with no items.
            default:
                observable = Observable.empty();
                break;
        }

        return observable;
    }

    /**
     * The map is stored by reference, so later changes made by the caller are seen here. A null
     * clears the parameters, and any map that is not a ConcurrentHashMap fails the cast with
     * ClassCastException. Returns this so calls can be chained.
     */
    @Override
    public ParametersUseCase setParameters(Map map) {
        if(map==null){
            parametersMap=null;
        }else{
            parametersMap =(ConcurrentHashMap<String, Object>) map;
        }
        return this;
    }


    /**
     * Without an action type nothing is fetched, and the stream completes empty.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
