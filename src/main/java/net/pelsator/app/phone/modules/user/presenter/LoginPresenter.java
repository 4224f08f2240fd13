/*
 * Drives the login screen: it loads the saved login page data, lets the view change the server
 * address, checks that address, saves it and then runs the login request, and can also log out.
 * initLoginPage must deliver a page first, because updateCurrentAddress and doLogin return early
 * while loginPage is null. doLogin chains two use cases: the page update runs first, and only its
 * onNext starts the login call. The login call's subscriber is kept in loginSubscriber so
 * halfwayStop can cancel it. setAssociatedView must be called before any method that reaches the
 * view.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.LoginPageInitUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.ui.LoginErrorUtils;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Subscriber;

/**
 * @brief 登录逻辑类
 */
public class LoginPresenter implements IUserContract.ILoginPresenter<IUserContract.ILoginView>{
    /**
     * View set through setAssociatedView; the methods and callbacks below use it without null
     * checks.
     */
    private IUserContract.ILoginView loginView;
    private UserLoginUseCase loginReplyUseCase;
    private LoginPageInitUseCase initPageUseCase;
    /**
     * Page data from the last initLoginPage result. It is null until then, which turns
     * updateCurrentAddress and doLogin into no-ops. updateCurrentAddress edits it in place, and
     * doLogin saves it.
     */
    private BoLoginPage loginPage;
    /**
     * Subscriber of the login request last started by doLogin; halfwayStop unsubscribes it.
     */
    private Subscriber loginSubscriber;

    /**
     * The named use cases are cast to their concrete types, so a binding of any other type under
     * these names fails here with ClassCastException.
     */
    @Inject
    public LoginPresenter(@Named("loginReply")ParametersUseCase loginReplyUseCase,
                          @Named("initLoginPage")ParametersUseCase initPageUseCase){
        this.loginReplyUseCase = (UserLoginUseCase) loginReplyUseCase;
        this.initPageUseCase = (LoginPageInitUseCase) initPageUseCase;
    }

    @Override
    public void setAssociatedView(IUserContract.ILoginView view) {
        this.loginView = view;
    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        // A null message from LoginErrorUtils is shown as an empty string rather than passed to
        // the view.
        String message = LoginErrorUtils.getErrorMessage(loginView.appContext(), errorBundle.getException());
        loginView.showError(message == null ? "" : message);
    }

    //获取当前登录页面的data
    @Override
    public void initLoginPage() {
        // Reads the page data. Only onNext acts, storing the page and handing it to the view;
        // completion and errors go only to the DefaultSubscriber base methods.
        initPageUseCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<BoLoginPage>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onNext(BoLoginPage boLoginPage) {
                loginPage = boLoginPage;
                loginView.initLoginPage(loginPage);
            }
        });
    }
    /**
     * @brief 更新当前登录的服务器地址
     * @param urlStr
     */
    @Override
    public void updateCurrentAddress(String urlStr) {
        // If initLoginPage has not yet delivered a page, the new address is dropped.
        if(loginPage == null) return;
        loginPage.setCurrent(urlStr);
    }

    /**
     * @brief 登陆行为
     * @param paramas 请求参数表
     */
    @Override
    public void doLogin(final Map<String, String> paramas) {
        if(loginPage == null) return;
        String url = loginPage.getCurrent();
        if(BimTextUtils.isNull(url)){
            loginView.showError(loginView.appContext().getString(R.string.login_server_null_error));
            return;
        }
        if(!(url.startsWith("http://") || url.startsWith("https://"))){
            url = "http://" + url;
            loginView.correctCurrentUrl(url.trim());
        }
        if(!RegexUtils.isUrl(url)){
            loginView.showError(loginView.appContext().getString(R.string.exception_message_server_error));
            return;
        }
        showLoading();
        // The page, with its current address, is saved first; login starts only from this onNext,
        // so a failed save hides the loader, shows the error and skips login.
        initPageUseCase.setParameObject(loginPage).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<BoLoginPage>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoading();
                showErrorMessage(new DefaultErrorBundle((Exception) throwable));
            }

            @Override
            public void onNext(BoLoginPage boLoginPage) {
                // The subscriber is stored in loginSubscriber as it is created, so halfwayStop can
                // cancel this request.
                loginReplyUseCase.setParameters(paramas).execute(ActionEnums.ACTION_CONFIRM, loginSubscriber = new DefaultSubscriber<net.pelsator.basebusiness.model.user.BoUserInfo>(){
                    @Override
                    public void onCompleted() {
                        // The loader is hidden on both completion and error; onNext only reports
                        // success to the view.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        showErrorMessage(new DefaultErrorBundle((Exception) throwable));
                    }

                    @Override
                    public void onNext(BoUserInfo s) {
                        loginView.onLoginCompleted();
                    }
                });
            }
        });
    }

    /**
     * @brief 注销登录
     */
    @Override
    public void doLoginOut() {
        // The view gets true only for ResultEnums.SUCCESS and false for any other result. Errors
        // and completion are ignored, so on error the view receives no result.
        loginReplyUseCase.execute(ActionEnums.ACTION_CANCEL, new DefaultSubscriber<ResultEnums>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if(ResultEnums.SUCCESS == resultEnums){
                    loginView.doLoginoutResult(true);
                } else {
                    loginView.doLoginoutResult(false);
                }
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Only the login use case is unsubscribed; the page use case is not touched.
        loginReplyUseCase.unsubscribe();
    }

    @Override
    public void showLoading() {
        loginView.showLoading();
    }

    @Override
    public void hideLoading() {
        loginView.hideLoading();
    }

    @Override
    public void halfwayStop() {
        // Stops only the running login; the use case stays usable for the next attempt.
        if (loginSubscriber != null) {
            loginSubscriber.unsubscribe();
        }
    }
}
