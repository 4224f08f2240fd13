/*
 * Runs the last registration step: it validates the phone number carried over from earlier steps,
 * the user name and the password, checks that the name is free, then creates the account with all
 * three values. setPhoneNumber and setAssociatedView must be called before onNextStep. One use
 * case instance serves both requests: the name search, and then, from inside its result, the
 * create request with new parameters. The register button is disabled while requests run and is
 * re-enabled on every failure path.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Subscriber;

public class RegisterStepThreePresenter implements IUserContract.IRegisterStepThreePresenter {


    IUserContract.IRegisterStepThreeView stepThreeView;
    /**
     * Set through setPhoneNumber; while it is null, onNextStep stops at its first check.
     */
    private String phoneNumber = null;
    UserInfoUseCase userInfoUseCase;

    @Inject
    public RegisterStepThreePresenter(UserInfoUseCase userInfoUseCase) {
        this.userInfoUseCase = userInfoUseCase;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Each check stops at the first failure and shows one message, in this order: phone, name,
     * empty password, surrounding spaces, length.
     */
    public void onNextStep(final String userName, final String passWord) {
        if (BimTextUtils.isNull(phoneNumber)) {
            stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_phone_null_error));
            return;
        } else if (BimTextUtils.isNull(userName)) {//用户名为空
            stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_name_null_error));
            return;
        }
        if (BimTextUtils.isNull(passWord)) {
            stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_pwd_null_error));
            return;
        } else {
            String trimPass = passWord.trim();//密码包含空格错误
            // trim strips only leading and trailing whitespace, so " abc123" (7 characters, 6
            // after trim) is rejected, while a space inside the password passes this check.
            if (trimPass.length() != passWord.length()) {
                stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_pwd_error));
                return;
            }
            // The bounds are inclusive: 6 and 20 characters pass, 5 and 21 fail.
            if (passWord.length() < 6 || passWord.length() > 20) {
                stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_pwd_length_error));
                return;
            }
        }
        stepThreeView.showProgressDialog(stepThreeView.appContext().getString(R.string.common_waiting));
        stepThreeView.updateRegisterBtnClickable(false);//控制点击事件
        // The search is keyed as a user name, so the use case looks up accounts by the name typed
        // here.
        userInfoUseCase.setParameterEnumValue(UserTypeEnum.USER_NAME.getKey());
        Map<String, String> searchMap = new HashMap<>();
        searchMap.put("USER_VALUE", userName);
        userInfoUseCase.setParameters(searchMap);
        userInfoUseCase.execute(ActionEnums.DATA_SEARCH, new Subscriber<BoUserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                stepThreeView.dismissProgressDialog();
                stepThreeView.updateRegisterBtnClickable(true);//控制点击事件
                stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_failed));
            }

            @Override
            public void onNext(BoUserInfo userInfo) {
                // Only a name with no existing account leads to creation; the create parameters
                // replace the search map on the shared use case before it runs again.
                if (!userInfo.isExists()) {
                    //注册
                    Map<String, String> parameterMap = new HashMap<>();
                    parameterMap.put("name", userName);
                    parameterMap.put("phoneNumber", phoneNumber);
                    parameterMap.put("password", passWord);
                    userInfoUseCase.setParameters(parameterMap);
                    userInfoUseCase.execute(ActionEnums.DATA_CREATE, new Subscriber<BoUserInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            stepThreeView.dismissProgressDialog();
                            stepThreeView.updateRegisterBtnClickable(true);//控制点击事件
                            stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_failed));
                        }

                        @Override
                        public void onNext(BoUserInfo userInfo) {
                            stepThreeView.dismissProgressDialog();
                            stepThreeView.onNextPage(userInfo, passWord);
                            stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_success));

                        }
                    });
                } else {
                    // The name is taken, so the step ends here with the button re-enabled for
                    // another try.
                    stepThreeView.dismissProgressDialog();
                    stepThreeView.updateRegisterBtnClickable(true);//控制点击事件
                    stepThreeView.showError(stepThreeView.appContext().getString(R.string.register_user_have_error));
                }
            }
        });

    }

    public void setAssociatedView(IUserContract.IRegisterStepThreeView view) {
        this.stepThreeView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        userInfoUseCase.unsubscribe();
    }

}
