/*
 * Runs the last registration step, where the user enters a name and password for the phone number
 * passed in from the earlier steps. The activity builds its Dagger component and gives the
 * injected RegisterStepThreePresenter the phone number read from the launching intent. It keeps
 * the register button enabled only while both fields pass the BimTextUtils.isNull check. Tapping
 * register passes the field texts to the presenter, which reports back through this view with a
 * progress dialog, error toasts and, on success, onNextPage, which opens the complete-user-info
 * screen and closes this one.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import net.pelsator.app.phone.modules.user.presenter.RegisterStepThreePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.model.user.BoUserInfo;

public class RegisterStepThreeActivity extends BaseActivity implements IUserContract.IRegisterStepThreeView {

    RegisterComponent registerComponent;
    /**
     * 用于控制密码显示的状态
     */
    private boolean flag = false;
    @Inject RegisterStepThreePresenter threePresenter;
    @BindView(R.id.edt_user_name) EditText edtUserName;
    @BindView(R.id.edt_user_password) EditText edtUserPassword;
    @BindView(R.id.iv_user_password_show) ImageView ivUserPasswordShow;
    @BindView(R.id.btn_register_aty_register) Button btnRegisterAtyRegister;
    ProgressDialog progressDialog;


    /**
     * The number travels under the key phoneKey, which onCreate reads back, so both places must
     * use the same key.
     */
    public static Intent getCallingIntent(Context context, String phoneNumber) {

        Intent intent = new Intent(context, RegisterStepThreeActivity.class);
        intent.putExtra("phoneKey", phoneNumber);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // threePresenter stays null until registerComponent.inject(this) has run, so this must
        // happen before onCreate uses the presenter.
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
        createView(R.layout.activity_register_three, true, R.string.title_register);
        // The presenter is registered with the base class and linked to this view before any text
        // watcher or click can call into it.
        setPresenter(threePresenter);
        threePresenter.setAssociatedView(this);
        String phoneNumber = getIntent().getStringExtra("phoneKey");
        // Only a non-null number of exactly 11 characters is accepted, and anything else, such as
        // a missing extra or a 10-character value, makes the activity finish.
        if (phoneNumber == null || phoneNumber.length() != 11) {
            finish();
            return;
        }
        threePresenter.setPhoneNumber(phoneNumber);
        // The word beside the eye icon shows/hides the password as the icon does.
        findViewById(R.id.tv_user_password_show).setOnClickListener(v -> ivUserPasswordShow.performClick());
        // Both watchers re-check the register button after every edit. It turns on only when
        // neither field counts as null for BimTextUtils.isNull and turns off again as soon as
        // either field is cleared.
        edtUserName.addTextChangedListener(new TextWatcher() {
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
        edtUserPassword.addTextChangedListener(new TextWatcher() {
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


    /**
     * Wired to the eye icon by the view binding. flag starts false, so the first tap applies
     * password masking and the visible icon, the next tap shows plain text with the invisible
     * icon, and later taps keep alternating.
     */
    @OnClick public void onUserPassShow() {

        if (flag) {
            edtUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivUserPasswordShow.setImageResource(R.drawable.ic_user_password_invisible);

        } else {
            edtUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivUserPasswordShow.setImageResource(R.drawable.ic_user_password_visible);

        }
        flag = !flag;
        edtUserPassword.postInvalidate();
        // The cursor is put back at the end of the text after the transformation changes. For
        // example, with "abc" typed, the selection is set to index 3.
        CharSequence text = edtUserPassword.getText();
        if (text != null && text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

    }

    /**
     * Neither value is trimmed here, unlike the code in step two, so leading or trailing spaces
     * reach the presenter exactly as typed.
     */
    @OnClick public void onRegisterUser() {
        String passWord = edtUserPassword.getText().toString();
        String userName = edtUserName.getText().toString();
        threePresenter.onNextStep(userName, passWord);

    }


    private void resetBtnClickable() {
        btnRegisterAtyRegister.setEnabled(checkUserNameNotNull() && checkPassWordNotNull());
    }

    private boolean checkPassWordNotNull() {
        String passWord = edtUserPassword.getText().toString();
        return !BimTextUtils.isNull(passWord);
    }

    private boolean checkUserNameNotNull() {
        String userName = edtUserName.getText().toString();
        return !BimTextUtils.isNull(userName);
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

    /**
     * The user info and password go to the complete-info screen, and finishing afterwards means
     * back does not return to this step.
     */
    @Override
    public void onNextPage(BoUserInfo userInfo, String passWord) {
        ViewNavigator.navigateToCompleteUserInfoActivity(context(), userInfo,passWord);
        finish();
    }

    /**
     * A single dialog is created lazily and reused. Later calls only replace its message, and show
     * is skipped while it is already visible, so repeated calls never stack dialogs.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (progressDialog==null){
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updateRegisterBtnClickable(boolean enable) {
        btnRegisterAtyRegister.setEnabled(enable);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed through the base class before super.onDestroy, so it does not
        // outlive the activity's window.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }
}
