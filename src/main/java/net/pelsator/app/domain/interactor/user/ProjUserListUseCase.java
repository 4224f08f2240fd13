/*
 * Returns the project user list repository's RxJava Observable for the inherited parametersMap.
 * Both DATA_READ and the no-argument build make this call; any other action completes empty.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.IProjUserListRepository;

import rx.Observable;

public class ProjUserListUseCase extends ParametersUseCase {

    private IProjUserListRepository projUserListRepository;

    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                observable = projUserListRepository.getProjUserList(parametersMap);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    @Override protected Observable buildUseCaseObservable() {
        return projUserListRepository.getProjUserList(parametersMap);
    }

    /**
     * Passes null for both the thread executor and the post-execution thread to the parent
     * constructor. Being protected, the constructor is reachable only from subclasses or the same
     * package.
     */
    protected ProjUserListUseCase() {
        super(null, null);
    }
}
