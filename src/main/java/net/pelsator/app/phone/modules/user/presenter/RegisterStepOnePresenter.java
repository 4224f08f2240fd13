/*
 * Drives the first registration screen: it draws a picture code for the user to copy, checks the
 * typed code and phone number, then asks the user use case whether that phone number already has
 * an account. resetCode must run before onNextStep, because the stored code starts as null and any
 * check against null fails. Only a number with no existing account moves the view to the next
 * page, and the phone number is passed along with it.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.CodeUtils;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Subscriber;

public class RegisterStepOnePresenter implements IUserContract.IRegisterStepOnePresenter {
    IUserContract.IRegisterStepOneView stepOneView;
    UserInfoUseCase userInfoUseCase;
    /**
     * Text of the picture code last drawn by resetCode; it stays null until resetCode runs.
     */
    private String code;

    @Inject
    public RegisterStepOnePresenter(@Named UserInfoUseCase useCase) {
        this.userInfoUseCase = useCase;
    }

    public void setAssociatedView(IUserContract.IRegisterStepOneView view) {
        this.stepOneView = view;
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


    /**
     * The image is drawn first and its text is then read from the same shared CodeUtils instance,
     * so the code that checkCode compares against goes with the picture the view shows.
     */
    public void resetCode() {
        stepOneView.showCodeImage(CodeUtils.getInstance().createBitmap());
        code = CodeUtils.getInstance().getCode();
    }

    public void onNextStep(final String currentCode, final String phone) {
        // checkInfo shows its own error message and returns false, so a failed check sends no
        // request and opens no progress dialog.
        if (checkInfo(currentCode, phone)) {//下一个界面
            stepOneView.showProgressDialog(stepOneView.appContext().getString(R.string.common_waiting));
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("USER_VALUE", phone);
            userInfoUseCase.setParameters(parameterMap);
            // The lookup is keyed as a mobile value, so the use case searches accounts by phone
            // number, not by name.
            userInfoUseCase.setParameterEnumValue(UserTypeEnum.MOBILE.getKey());
            userInfoUseCase.execute(ActionEnums.DATA_SEARCH, new Subscriber<BoUserInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    stepOneView.showError(stepOneView.appContext().getString(R.string.register_phone_error2));
                    stepOneView.dismissProgressDialog();
                }

                @Override
                public void onNext(BoUserInfo userInfo) {
                    stepOneView.dismissProgressDialog();
                    // isExists false means the number is free and the flow continues; true leaves
                    // the user on this screen with an error.
                    if (!userInfo.isExists()) {
                        stepOneView.onNextPage(phone);
                    } else {
                        stepOneView.showError(stepOneView.appContext().getString(R.string.register_phone_have_error));
                    }

                }
            });
        }
    }

    private boolean checkCode(String currentCode) {
        // Comparison ignores case, so a typed "ab3k" matches a stored "AB3K"; the result is false
        // whenever BimTextUtils.isNull flags either value.
        return !BimTextUtils.isNull(code) && !BimTextUtils.isNull(currentCode) ? code.equalsIgnoreCase(currentCode) : false;
    }

    private boolean checkNumber(String phone) {
        return !BimTextUtils.isNull(phone) && RegexUtils.isPhoneNumber(phone);
    }

    /**
     * The code is checked before the phone number, so when both are wrong only the code error is
     * shown.
     */
    private boolean checkInfo(String currentCode, String phone) {
        if (!checkCode(currentCode)) {
            stepOneView.showError(stepOneView.appContext().getString(R.string.register_auth_code_error));
            return false;
        }
        if (!checkNumber(phone)) {
            stepOneView.showError(stepOneView.appContext().getString(R.string.register_phone_error));
            return false;
        }
        return true;
    }


}
