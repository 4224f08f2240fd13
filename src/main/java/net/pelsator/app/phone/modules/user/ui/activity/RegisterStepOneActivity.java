/*
 * First registration step: the user enters a phone number and a check code shown in an image, and
 * the presenter handles them. onCreate builds the layout, binds the injected presenter to this
 * view and asks it for a code image, which arrives in showCodeImage; tapping the image asks for a
 * new one. Two text watchers keep the next button enabled only while both fields have text. Next
 * sends the trimmed values to the presenter, which may show or dismiss the progress dialog, report
 * errors as toasts, or call onNextPage to move on to step two with the mobile number.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerRegisterComponent;
import net.pelsator.app.phone.di.user.RegisterComponent;
import net.pelsator.app.phone.di.user.RegisterModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepOnePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

public class RegisterStepOneActivity extends BaseActivity implements IUserContract.IRegisterStepOneView {
    /**
     * Set by registerComponent.inject in initializeInjector, through
     * RegisterStepOneActivity_MembersInjector.
     */
    @Inject
    RegisterStepOnePresenter registerStepOnePresenter;
    RegisterComponent registerComponent;

    @BindView(R.id.edit_code_aty_register)
    EditText edtCheckNumber;
    @BindView(R.id.edit_number_aty_register)
    EditText edtUserNumber;
    @BindView(R.id.btn_next_step_aty_register)
    Button btnNextStepAtyRegister;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Created on the first showProgressDialog call and reused after that; it is handed to
     * dimissAllDialog in onDestroy.
     */
    private ProgressDialog progressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RegisterStepOneActivity.class);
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
        createView(R.layout.activity_register, true, R.string.title_register);
        // The layout and the presenter binding both come before resetCode, which may answer
        // through showCodeImage and ivCode.
        setPresenter(registerStepOnePresenter);
        registerStepOnePresenter.setAssociatedView(this);
        registerStepOnePresenter.resetCode();
        // Every edit in either field re-evaluates the button; until the first edit, its enabled
        // state is whatever the layout sets.
        edtCheckNumber.addTextChangedListener(new TextWatcher() {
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
        edtUserNumber.addTextChangedListener(new TextWatcher() {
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
    }

    @OnClick(R.id.btn_next_step_aty_register)
    public void onNextStep() {
        // Both values are trimmed, so surrounding spaces never reach the presenter.
        String currentCode = edtCheckNumber.getText().toString().trim();
        String phone = edtUserNumber.getText().toString().trim();
        registerStepOnePresenter.onNextStep(currentCode, phone);
    }

    @OnClick(R.id.iv_code)
    public void onCode() {
        registerStepOnePresenter.resetCode();
    }

    private boolean checkNumberNotNull() {
        // The number is trimmed first, so a field holding only spaces reaches BimTextUtils.isNull
        // as an empty string.
        String phone = edtUserNumber.getText().toString().trim();
        return !BimTextUtils.isNull(phone);
    }

    private boolean checkCodeNotNull() {
        String currentCode = edtCheckNumber.getText().toString().trim();
        return !BimTextUtils.isNull(currentCode);
    }

    private void resetBtnClickable() {
        // The button is enabled only when both checks pass, so a filled code with an empty number
        // keeps it disabled.
        btnNextStepAtyRegister.setEnabled(checkCodeNotNull() && checkNumberNotNull());
    }

    @Override
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        // The message is updated even while the dialog is showing, so one dialog serves successive
        // messages.
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Context context() {
        return mContext;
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
    public void showCodeImage(Bitmap codeImage) {
        ivCode.setImageBitmap(codeImage);
    }

    @Override
    public void onNextPage(String mobile) {
        ViewNavigator.navigateToRegisterStepTwoActivity(context(), mobile);
        // finish follows navigation, so back from step two does not return to this step.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Hands the progress dialog, which may still be null, to dimissAllDialog before
        // super.onDestroy runs.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }
}
