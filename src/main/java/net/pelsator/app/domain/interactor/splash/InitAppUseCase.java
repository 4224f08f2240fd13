/*
 * Starts app initialisation through the splash repository. The parameterless build passes the
 * inherited parametersMap to initApp. The action-typed build returns an empty Observable, so only
 * the parameterless path produces anything.
 */
package net.pelsator.app.domain.interactor.splash;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.splash.ISplashRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class InitAppUseCase extends ParametersUseCase{
    private final ISplashRepository splashRepository;
    @Inject
    public InitAppUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,ISplashRepository splashRepository) {
        super(threadExecutor,postExecutionThread);
        this.splashRepository=splashRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map is forwarded exactly as the last setParameters left it, including null, with no
        // check here.
        return splashRepository.initApp(this.parametersMap);
    }
}
