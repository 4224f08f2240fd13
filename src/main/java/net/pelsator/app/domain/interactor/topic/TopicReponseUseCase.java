/*
 * Maps an action type to a stream from the topic-response repository. DATA_READ passes the
 * inherited parametersMap to getTopicResponses. DATA_UPDATE passes parameterObject to replyTopic
 * together with the topic id taken from that map. Every other action, and the no-argument builder,
 * yield an empty Observable.
 */
package net.pelsator.app.domain.interactor.topic;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class TopicReponseUseCase extends ParametersUseCase<BoTopicResponse> {

    private ITopicReponseRepository topicReponseRepository;

    @Inject
    public TopicReponseUseCase(ITopicReponseRepository topicReponseRepository,
                               IThreadExecutor IThreadExecutor,
                               IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor, IPostExecutionThread);
        this.topicReponseRepository = topicReponseRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;

        switch (actionType) {
            case DATA_READ:
                observable = topicReponseRepository.getTopicResponses(parametersMap);
                break;
            case DATA_UPDATE:
                // This needs a non-null parametersMap holding a String under TOPIC_PARAM_ID. If
                // the key is missing, a null id is passed on, and a non-String value throws
                // ClassCastException.
                String topicId = (String) parametersMap.get("TOPIC_PARAM_ID");
                observable = topicReponseRepository.replyTopic(topicId, parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }

        return observable;
    }

    /**
     * Without an action type nothing is fetched.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
