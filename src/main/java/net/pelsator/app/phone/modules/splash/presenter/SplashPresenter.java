/*
 * Drives the splash startup decision: initApp hands a parameter map to the injected use case, and
 * its single result value picks whether the attached view goes to login or main. The view must be
 * attached with setAssociatedView before a result arrives, since toLogin and toMain call it
 * directly. destroy releases the use case subscription.
 */
package net.pelsator.app.phone.modules.splash.presenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.splash.InitAppUseCase;
import net.pelsator.app.phone.modules.splash.ui.ISplashView;

public class SplashPresenter implements ISplashPresenter<ISplashView> {

    private ISplashView splashView;
    private final InitAppUseCase initAppUseCase;

    @Inject
    public SplashPresenter(ParametersUseCase initAppUseCase) {
        this.initAppUseCase = (InitAppUseCase)initAppUseCase;
    }

    public void setAssociatedView(ISplashView iSplashView) {
        this.splashView = iSplashView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.initAppUseCase.unsubscribe();
    }

    public void initApp() {
        // A fresh map is built on each call, with APP_DEBUG set to false, and passed as the use
        // case parameters.
        Map<String, Boolean> initMap = new ConcurrentHashMap<>();
        initMap.put("APP_DEBUG", false);
        initAppUseCase.setParameters(initMap).execute(new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toLogin();

            }

            @Override
            public void onNext(ResultEnums splashResultEnums) {
                // Any result other than SPLASH_LOGIN or SPLASH_MAIN is ignored, which leaves the
                // splash screen in place.
                if (ResultEnums.SPLASH_LOGIN == splashResultEnums) {
                    toLogin();
                } else if (ResultEnums.SPLASH_MAIN == splashResultEnums) {
                    toMain();
                }
            }
        });
    }

    public void toLogin() {
        splashView.toLogin();
    }

    public void toMain() {
        splashView.toMain();
    }
}
