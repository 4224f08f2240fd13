/*
 * Fetches topic set options from the repository as an Observable, passing the inherited isRefresh
 * flag. Because it extends the raw ParametersUseCase, the emitted items are untyped here.
 */
package net.pelsator.app.domain.interactor.topic;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class TopicSetOptionUseCase extends ParametersUseCase {

    private ITopicSetOptionRepository topicSetOptionRepository;

    @Inject
    public TopicSetOptionUseCase(ITopicSetOptionRepository topicSetOptionRepository,
                                 IThreadExecutor IThreadExecutor,
                                 IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor, IPostExecutionThread);
        this.topicSetOptionRepository = topicSetOptionRepository;
    }

    /**
     * Only DATA_READ is mapped to the repository, and every other action completes empty.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType){
            case DATA_READ:
                // isRefresh is read at the moment the stream is built, so it must be set before
                // building.
                observable=topicSetOptionRepository.getTopicSetOption(isRefresh);
                break;
            default:
                observable= Observable.empty();
                break;
        }

        return observable;
    }

    /**
     * This gives the same stream as DATA_READ, so callers may leave out the action type.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return topicSetOptionRepository.getTopicSetOption(isRefresh);
    }
}
