/*
 * Supplies the observable for fetching project authorization. The action-free build delegates to
 * the injected auth repository, while the action-keyed build ignores its action and yields
 * nothing.
 */
package net.pelsator.app.domain.interactor.auth;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.auth.IAuthRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class AuthUseCase extends ParametersUseCase {

    /**
     * Read only by the action-free build below.
     */
    private IAuthRepository authRepository;

    @Inject
    public AuthUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread,
                       IAuthRepository authRepository) {
        super(IThreadExecutor, IPostExecutionThread);
        this.authRepository = authRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {

        // Every action gives an empty observable, which completes without emitting, so callers
        // must use the action-free build to reach the repository.
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authRepository.getProjectAuth();
    }
}
