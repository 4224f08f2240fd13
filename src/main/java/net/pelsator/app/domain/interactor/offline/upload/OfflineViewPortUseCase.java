/*
 * Maps an action to one offline view port repository call and returns the resulting RxJava
 * Observable. DATA_READ lists offline view ports, DATA_UPLOAD uploads them, and DATA_DELETE
 * deletes one using the inherited parameterObject. Unlisted actions get an empty Observable, and
 * the no-argument builder behaves like DATA_READ.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class OfflineViewPortUseCase extends ParametersUseCase<String> {
    /**
     * Set once in the constructor; every branch that reaches storage goes through it.
     */
    private IOfflineViewPortRepository offlineViewPortRepository;

    @Inject
    public OfflineViewPortUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                                  IOfflineViewPortRepository offlineViewPortRepository) {
        super(threadExecutor, postExecutionThread);
        this.offlineViewPortRepository = offlineViewPortRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        // Exactly one repository call is chosen per action; an action not listed below builds an
        // Observable that emits nothing.
        switch (actionType) {
            case DATA_READ:
                observable = offlineViewPortRepository.getOfflineViewPorts();
                break;
            case DATA_UPLOAD:
                observable = offlineViewPortRepository.uploadOfflineViewPorts();
                break;
            case DATA_DELETE:
                // parameterObject is read when the Observable is built, so the value set
                // beforehand identifies the view port to delete.
                observable = offlineViewPortRepository.deleteOfflineViewPort(parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Building without an action reads the offline view ports, matching the DATA_READ branch.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return offlineViewPortRepository.getOfflineViewPorts();
    }
}
