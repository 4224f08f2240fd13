/*
 * Picks one of the offline update repository's observables based on the requested action. A
 * confirm action runs the full update, a read action fetches the last update date, a delete action
 * clears everything, and any other action gives an empty observable. The no-argument build also
 * returns the last update date, so reading is what happens when no action is supplied.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IOfflineUpdateRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class OfflineUpdateUseCase extends ParametersUseCase{

    private IOfflineUpdateRepository offlineUpdateRepository;

    @Inject
    public OfflineUpdateUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread,
                                IOfflineUpdateRepository offlineUpdateRepository) {
        super(IThreadExecutor, IPostExecutionThread);
        this.offlineUpdateRepository = offlineUpdateRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // Switching on a null action throws NullPointerException before any case is checked, which
        // is why the parameter carries @NonNull.
        switch (actionEnums){
            case ACTION_CONFIRM:
                return offlineUpdateRepository.updateAll();
            case DATA_READ:
                return offlineUpdateRepository.getLastUpdateDate();
            case DATA_DELETE:
                return offlineUpdateRepository.clearAll();
            // Observable.empty() completes at once without emitting, so unhandled actions finish
            // quietly instead of failing.
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return offlineUpdateRepository.getLastUpdateDate();
    }
}
