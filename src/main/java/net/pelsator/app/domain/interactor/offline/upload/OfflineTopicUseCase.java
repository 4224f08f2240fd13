/*
 * Maps an action to one offline topic repository call and returns the resulting RxJava Observable.
 * DATA_READ lists offline topics, DATA_UPLOAD uploads them, and DATA_DELETE deletes using the
 * inherited parameterObject. Any other action gives an empty Observable. The no-argument builder
 * behaves like DATA_READ.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class OfflineTopicUseCase extends ParametersUseCase<String> {
    /**
     * Set once in the constructor and used by every branch that reaches storage.
     */
    private IOfflineTopicRepository offlineTopicRepository;
    @Inject
    public OfflineTopicUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IOfflineTopicRepository offlineTopicRepository) {
        super(threadExecutor, postExecutionThread);
        this.offlineTopicRepository = offlineTopicRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        // Each action picks exactly one repository call; an unlisted action, for example an update
        // action if one exists, gets an Observable that emits nothing.
        switch (actionType){
            case DATA_READ:
                observable = offlineTopicRepository.getOfflineTopics();
                break;
            case DATA_UPLOAD:
                observable = offlineTopicRepository.uploadOfflineTopics();
                break;
            case DATA_DELETE:
                // parameterObject is read when the Observable is built, so it must be set
                // beforehand; its value at that moment decides what is deleted.
                observable = offlineTopicRepository.deleteOfflineTopics(parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Building without an action reads the offline topics, matching the DATA_READ branch.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return offlineTopicRepository.getOfflineTopics();
    }
}
