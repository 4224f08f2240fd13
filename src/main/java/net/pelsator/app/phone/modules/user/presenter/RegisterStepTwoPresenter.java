/*
 * Handles the SMS verification step: it shows a masked copy of the phone number, asks the SMS use
 * case to send a code and keeps the hash it returns, then compares the user's input with that
 * hash. The send button is disabled while sending and stays disabled through an 8-second countdown
 * that relabels it every second. A failed send, or the end of the countdown, restores the button.
 * destroy cancels the countdown and unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.user.presenter;

import android.os.CountDownTimer;
import android.text.Html;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoSMSMessage;
import net.pelsator.app.domain.interactor.user.SMSUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;

import rx.Subscriber;

public class RegisterStepTwoPresenter implements IUserContract.IRegisterStepTwoPresenter {
    private IUserContract.IRegisterStepTwoView stepTwoView;
    /**
     * Set only when the server reports result code 0; onNextStep compares the typed input with it.
     */
    private String code;//验证码
    /**
     * Created on the first send and reused by later sends.
     */
    private CountDownTimer timer;
    private String phoneNumber;
    private SMSUseCase smsUseCase;

    @Inject
    public RegisterStepTwoPresenter(@Named SMSUseCase smsUseCase) {
        this.smsUseCase = smsUseCase;
    }

    public void setPhoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
    }

    public void setAssociatedView(IUserContract.IRegisterStepTwoView view) {
        this.stepTwoView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (timer != null) {
            timer.cancel();
        }
        smsUseCase.unsubscribe();
    }

    public void initView() {
        if (!BimTextUtils.isNull(phoneNumber)) {
            // Masking keeps the first three and last four of an 11-character number, so
            // 12345678901 is shown as 123****8901; substring throws if the number is shorter.
            String showNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
            String detail = stepTwoView.context().getString(R.string.prompt_have_send_member, showNumber);
            stepTwoView.setDetail(Html.fromHtml(detail));
        }
    }

    public void sendEms() {//发送验证码
        if (BimTextUtils.isNull(phoneNumber)) {
            stepTwoView.showError(stepTwoView.context().getString(R.string.prompt_phone_number_error));
        }
        else {
            stepTwoView.updateSMSBtnEnable(false);
            setSMSLoading();
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("KEY_MOBILE", phoneNumber);
            if (timer == null) {
                // Runs 8000 ms in total with a tick every 1000 ms; the label shows
                // millisUntilFinished / 1000, and the integer division turns 7999 into 7 seconds
                // left.
                timer = new CountDownTimer(8000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String text = stepTwoView.context().getString(R.string.prompt_resend_member_later, millisUntilFinished / 1000);
                        stepTwoView.updateSMSbtnText(Html.fromHtml(text));
                    }

                    @Override
                    public void onFinish() {
                        setSMSEnable();
                    }
                };
            }
            smsUseCase.setParameters(parameterMap).execute(ActionEnums.DATA_CREATE, new Subscriber<BoSMSMessage>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    setSMSEnable();
                    stepTwoView.showError(stepTwoView.context().getString(R.string.prompt_send_auth_code_fail));
                }

                @Override
                public void onNext(BoSMSMessage boSMSMessage) {
                    // A result code of 0 counts as success; any other code is handled like an
                    // error and re-enables the button.
                    if (boSMSMessage.getCode() == 0) {//返回成功
                        code = boSMSMessage.getHash();
                        // The countdown starts only after a successful send, so the button stays
                        // disabled until onFinish restores it.
                        timer.start();
                        stepTwoView.showError(stepTwoView.context().getString(R.string.prompt_send_auth_code_success));
                    } else {
                        setSMSEnable();
                        stepTwoView.showError(stepTwoView.context().getString(R.string.prompt_send_auth_code_fail));
                    }
                }
            });
        }
    }

    public void onNextStep(String currentCode) {
        // When BimTextUtils.isNull flags the values, the method returns without a message;
        // otherwise the match is exact and case-sensitive.
        if (!BimTextUtils.isNull(code, currentCode)) {
            if (code.equals(currentCode)) {
                stepTwoView.onNextPage(phoneNumber);
            } else {
                stepTwoView.showError(stepTwoView.context().getString(R.string.prompt_input_auth_code_error));
            }
        }

    }

    private void setSMSEnable() {
        String text = stepTwoView.context().getString(R.string.prompt_get_auth_code);
        stepTwoView.updateSMSbtnText(Html.fromHtml(text));
        stepTwoView.updateSMSBtnEnable(true);
    }

    private void setSMSLoading() {
        String text = stepTwoView.context().getString(R.string.prompt_sending_auth_code);
        stepTwoView.updateSMSbtnText(Html.fromHtml(text));
    }

}
