/*
 * Feedback form with a content field and an email field. The send button is enabled only while the
 * content field has text. onSend passes the raw content and email to
 * CustomerAdvicesPresenter.postAdvice. The presenter then calls showLoading, hideLoading and
 * showError, and onFeedFinished closes the screen once sending completes. The presenter comes from
 * initializeInjector and is registered and bound to this view in onCreate, before the text watcher
 * is attached.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.AdviceModule;
import net.pelsator.app.phone.di.user.DaggerUserAdviceComponent;
import net.pelsator.app.phone.di.user.UserAdviceComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.CustomerAdvicesPresenter;
import net.pelsator.base.view.BaseActivity;

/**
 * Des:意见反馈
 */
public class CustomerAdvicesActivity extends BaseActivity implements IUserContract.ICustomerAdvicesView {

    @Inject CustomerAdvicesPresenter advicesPresenter;

    @BindView(R.id.edt_content_aty_advice)
    EditText edtContent;
    @BindView(R.id.edt_email_aty_advice)
    EditText edtEmail;
    @BindView(R.id.btn_send_aty_advice)
    Button btnSend;

    ProgressDialog progressDialog;
    UserAdviceComponent adviceComponent;
    @Override protected void initializeInjector() {
        adviceComponent = DaggerUserAdviceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .adviceModule(new AdviceModule())
                .build();
        adviceComponent.inject(this);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_customer_advice, true, R.string.title_customer_advice);
        setPresenter(advicesPresenter);
        advicesPresenter.setAssociatedView(this);

        // checkEnable runs only after an edit, so the button's state before the first keystroke
        // comes from the layout.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
    }

    @OnClick(R.id.btn_send_aty_advice)
    public void onSend() {
        String content = edtContent.getText().toString();
        String email = edtEmail.getText().toString();
        // The email is passed as typed, even when it is empty.
        advicesPresenter.postAdvice(content, email);
    }

    private void checkEnable() {
        // Any text counts, so content made only of spaces still enables sending.
        btnSend.setEnabled(edtContent.getText().length() != 0);
    }

    @Override public void showLoading() {
        // One dialog is reused for every load. Its message is reset each time, and show is called
        // only when it is not already visible.
        if (progressDialog == null){
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.common_waiting));
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override public Context context() {
        return this;
    }

    @Override public Context appContext() {
        return getApplicationContext();
    }

    @Override public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * Closing the screen is the only reaction to a completed send.
     */
    @Override public void onFeedFinished() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog may still be null here if loading never started. dimissAllDialog
        // receives it regardless.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }
}
