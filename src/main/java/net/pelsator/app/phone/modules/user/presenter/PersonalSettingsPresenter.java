/*
 * Backs the personal settings screen: logout, turning push notices on and off through JPush,
 * choosing a language, and loading and showing the logged-in user. The notice choice is applied to
 * JPushInterface and also stored in AppBaseCache, which initData reads back for the view.
 * getLoginUserInfo keeps the loaded user in userInfo, and moveToUserDetail does nothing until that
 * has succeeded. Errors are turned into text by ErrorMessageFactory and shown only while a view is
 * attached; destroy cancels the user info request and detaches the view.
 */
package net.pelsator.app.phone.modules.user.presenter;

import cn.jpush.android.api.JPushInterface;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.BoUserInfo;

public class PersonalSettingsPresenter implements IUserContract.IPersonalSettingsPresenter<IUserContract.IPersonalSettingsView> {
    private IUserContract.IPersonalSettingsView personalSettingsView;
    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;
    private UserInfoUseCase loginUserInfoUseCase;
    private UserLoginUseCase userLogoutUserCase;
    /**
     * Last non-null user delivered by getLoginUserInfo. It is null before that, which makes
     * moveToUserDetail a no-op.
     */
    private BoUserInfo userInfo;

    /**
     * The two named use cases are cast to concrete types; the logout one is a UserLoginUseCase,
     * which doLogout runs with ACTION_CANCEL.
     */
    @Inject
    public PersonalSettingsPresenter(AppDataOperatorsImpl appDataOperators,
                                     AppNetStatus appNetStatus,
                                     AppBaseCache appBaseCache,
                                     @Named("userInfo")ParametersUseCase loginUserInfoUseCase,
                                     @Named("userLogout")ParametersUseCase userLogoutUserCase) {

        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
        this.loginUserInfoUseCase = (UserInfoUseCase) loginUserInfoUseCase;
        this.userLogoutUserCase = (UserLoginUseCase) userLogoutUserCase;
    }

    @Override
    public void doLogout() {

        // Acts only while push is running: the alias is cleared with null values before push is
        // stopped.
        if(!JPushInterface.isPushStopped(personalSettingsView.appContext())) {
            JPushInterface.setAlias(personalSettingsView.context(), null, null);
            JPushInterface.stopPush(personalSettingsView.appContext());

        }

        // All three callbacks are empty, so the request's result is not used. onLogoutCompleted is
        // called right after execute returns, passing the current network state.
        userLogoutUserCase.execute(ActionEnums.ACTION_CANCEL, new DefaultSubscriber<ResultEnums>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(ResultEnums resultEnums) {

            }
        });
        personalSettingsView.onLogoutCompleted(appNetStatus.isNetworkConnected());
    }

    @Override
    public void updateNoticeSettings(boolean isNotice) {
        // Turning notices on resumes push only if it is stopped; turning them off stops push in
        // every case. The choice is cached either way so initData can restore the switch.
        if(isNotice) {
            if(JPushInterface.isPushStopped(personalSettingsView.appContext())){
                JPushInterface.resumePush(personalSettingsView.appContext());
            }
        } else{
            JPushInterface.stopPush(personalSettingsView.appContext());
        }
        appBaseCache.setPersonalNoticeSettings(isNotice);
    }

    @Override
    public void moveToUserDetail() {
        if(userInfo == null) return;
        personalSettingsView.toUserDetail(userInfo);
    }

    @Override
    public void updateLanguage(String language) {
        // Maps the shown label to a code by comparing it with localized resource strings: the
        // follow label gives follow, the English label gives en, and the setting_language_cn label
        // gives zh. Any label that matches none of them also falls back to follow.
        if(personalSettingsView.getResString(R.string.setting_language_follow).equals(language)){
            personalSettingsView.doChangeLanguage("follow");
        }else if (personalSettingsView.getResString(R.string.setting_language_en).equals(language)){
            personalSettingsView.doChangeLanguage("en");
        } else if(personalSettingsView.getResString(R.string.setting_language_cn).equals(language)) {
            personalSettingsView.doChangeLanguage("zh");
        } else{
            personalSettingsView.doChangeLanguage("follow");
        }
    }

    @Override
    public void initData() {
        boolean isNotice =  appBaseCache.getPersonalNoticeSettings();
        personalSettingsView.updateNotice(isNotice);
    }

    @Override
    public void getLoginUserInfo() {
        // A null user is reported as DataNotFoundException. A non-null user is stored even if the
        // view is already detached, and shown only while a view is attached.
        loginUserInfoUseCase.execute( new DefaultSubscriber<BoUserInfo>(){

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorMessage( new DefaultErrorBundle(throwable));
            }

            @Override
            public void onNext(BoUserInfo o) {
                if(o != null) {
                    userInfo = o;
                    if (personalSettingsView != null) {
                        personalSettingsView.initUserInfo(o);
                    }
                } else {
                    showErrorMessage( new DefaultErrorBundle(new DataNotFoundException()));
                }
            }
        });
    }

    @Override
    public void setAssociatedView(IUserContract.IPersonalSettingsView view) {
        this.personalSettingsView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only the user info request is cancelled; the logout use case is not unsubscribed.
        loginUserInfoUseCase.unsubscribe();
        personalSettingsView = null;
    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        if(personalSettingsView != null) {
            String errorMessage = ErrorMessageFactory.create(personalSettingsView.appContext(), errorBundle.getException());
            personalSettingsView.showError(errorMessage);
        }
    }
}
