/*
 * Runs the second registration step, where the user enters the verification code for the phone
 * number from the previous step. onCreate injects and attaches RegisterStepTwoPresenter, checks
 * the number, and asks the presenter to set up the screen and send a first code. The presenter
 * then drives the detail text, the resend link's label and enabled state, and error messages
 * through this view. The next button stays enabled only while the trimmed code passes
 * BimTextUtils.isNull, and a successful check reaches onNextPage, which opens step three with the
 * mobile number.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerRegisterComponent;
import net.pelsator.app.phone.di.user.RegisterComponent;
import net.pelsator.app.phone.di.user.RegisterModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepTwoPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

public class RegisterStepTwoActivity extends BaseActivity implements IUserContract.IRegisterStepTwoView {
    @BindView(R.id.tv_user_number_detail) TextView tvUserNumberDetail;
    @BindView(R.id.edt_user_check_number) EditText edtUserCheckNumber;
    @BindView(R.id.btn_next_step_aty_register) Button btnNextStepAtyRegister;
    @BindView(R.id.tv_send_ems) TextView tvSendEms;
    @Inject RegisterStepTwoPresenter stepTwoPresenter;
    RegisterComponent registerComponent;

    /**
     * phoneKey is the extra name that onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, String phoneNumber) {

        Intent intent = new Intent(context, RegisterStepTwoActivity.class);
        intent.putExtra("phoneKey", phoneNumber);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        registerComponent = DaggerRegisterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .registerModule(new RegisterModule())
                .build();
        registerComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_register_two, true, R.string.title_register);
        setPresenter(stepTwoPresenter);
        stepTwoPresenter.setAssociatedView(this);
        String phoneNumber = getIntent().getStringExtra("phoneKey");
        // Anything other than a non-null 11-character value, such as a missing extra, makes the
        // activity finish.
        if (phoneNumber == null || phoneNumber.length() != 11) {
            finish();
            return;
        }

        edtUserCheckNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetBtnClickable();
            }
        });
        // The number is handed to the presenter before initView and sendEms. sendEms runs here on
        // entry without any tap, and again from onSendEms each time tvSendEms is tapped.
        stepTwoPresenter.setPhoneNumber(phoneNumber);
        stepTwoPresenter.initView();
        stepTwoPresenter.sendEms();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @OnClick public void onNextStep() {
        // The code is trimmed before it is handed over, so " 1234 " is checked as "1234".
        String currentCode = edtUserCheckNumber.getText().toString().trim();
        stepTwoPresenter.onNextStep(currentCode);
    }


    private boolean checkCodeNotNull() {
        // Whitespace-only input trims to an empty string before the isNull check, which matches
        // what onNextStep would submit.
        String currentCode = edtUserCheckNumber.getText().toString().trim();
        return !BimTextUtils.isNull(currentCode);
    }

    private void resetBtnClickable() {
        btnNextStepAtyRegister.setEnabled(checkCodeNotNull());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context context() {
        return this.mContext;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void setDetail(Spanned string) {
        tvUserNumberDetail.setText(string);
    }

    @Override
    public void onNextPage(String mobile) {
        // Finishing after navigation keeps step two off the back stack, so pressing back in step
        // three does not return here.
        ViewNavigator.navigateToRegisterStepThreeActivity(context(),mobile);
        finish();
    }

    @OnClick public void onSendEms() {
        stepTwoPresenter.sendEms();
    }

    @Override
    public void updateSMSBtnEnable(boolean enable) {
        // Both the label and the enabled state of the resend link are set by the presenter, never
        // by this activity.
        tvSendEms.setEnabled(enable);
    }

    @Override
    public void updateSMSbtnText(Spanned string) {
        tvSendEms.setText(string);
    }
}
