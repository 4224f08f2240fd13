/*
 * Works from the inherited parameterObject of a use case typed on String. The no-argument builder
 * passes it to getTopicInfoById on the single-topic repository, and ACTION_READ passes it to
 * readTopic on the topic-info repository. Both repositories are injected, and the constructor
 * takes them after the two executors.
 */
package net.pelsator.app.domain.interactor.topic;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class TopicSingleUseCase extends ParametersUseCase<String> {


    private ITopicSingleRepository topicSingleRepository;

    private ITopicInfoRepository topicInfoRepository;

    @Inject
    public TopicSingleUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread
            IPostExecutionThread, ITopicSingleRepository topicSingleRepository, ITopicInfoRepository
                                      topicInfoRepository) {
        super(IThreadExecutor, IPostExecutionThread);
        this.topicSingleRepository = topicSingleRepository;
        this.topicInfoRepository = topicInfoRepository;
    }

    /**
     * ACTION_READ is the only mapped action, and every other action completes empty.
     * TopicInfoUseCase reaches the same readTopic call but passes a value taken from its
     * BoTopicInfo instead.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case ACTION_READ:
                observable=topicInfoRepository.readTopic(parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }



        return observable;
    }


    /**
     * This is the path used when no action type is given, and parameterObject must be set before
     * calling it.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return topicSingleRepository.getTopicInfoById(parameterObject);
    }
}
