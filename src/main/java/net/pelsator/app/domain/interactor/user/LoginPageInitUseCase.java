/*
 * Reads or updates the login page through the login page repository and returns the repository's
 * RxJava Observable. DATA_UPDATE sends the inherited parameterObject, other unlisted actions
 * complete empty, and the no-argument build reads.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.ILoginPageRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Uses the raw ParametersUseCase type, so the compiler does not check what parameterObject holds
 * before it reaches updateLoginPage.
 */
public class LoginPageInitUseCase extends ParametersUseCase {

    private final ILoginPageRepository loginPageRepository;

    @Inject public LoginPageInitUseCase(ILoginPageRepository loginPageRepository,
                                        IThreadExecutor threadExecutor,
                                        IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.loginPageRepository = loginPageRepository;
    }

    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                observable = loginPageRepository.getLoginPage();
                break;
            case DATA_UPDATE:
                observable = loginPageRepository.updateLoginPage(parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Same as the DATA_READ branch.
     */
    @Override protected Observable buildUseCaseObservable() {
        return loginPageRepository.getLoginPage();
    }
}
