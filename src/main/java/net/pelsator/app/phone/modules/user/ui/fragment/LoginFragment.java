/*
 * Provides the login screen: it collects user name, password and server address and sends them to
 * LoginPresenter, then checks for an app update before telling the host that login is done. The
 * presenter drives the screen through the view callbacks: initLoginPage fills the fields and
 * address history, onLoginCompleted starts the update check, and doLoginoutResult handles logout.
 * Lifecycle calls are forwarded to the presenter. Between onStart and onStop the fragment listens
 * on the default EventBus for a sticky registration event that triggers an automatic login.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.UIUtils;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.LoginComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.adapter.ServerAddressAdapter;
import net.pelsator.app.phone.modules.user.event.UserEvent;
import net.pelsator.app.phone.modules.user.presenter.LoginPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.EditSpinner;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.update.BimUpdateManager;
import net.pelsator.base.update.UpdateManagerListener;
import net.pelsator.base.update.bean.AppBean;
import net.pelsator.base.view.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFragment extends BaseFragment implements TextView.OnEditorActionListener, IUserContract.ILoginView {

    @Inject
    AppBaseCache appBaseCache;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.et_uname)
    EditText etUname;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.igl_et_address)
    EditSpinner edtAddress;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;

    /**
     * Set in onAttach only when the host implements the interface; the update callbacks in
     * onLoginCompleted call it, so a host that reaches that path must implement it.
     */
    private LoginCompletedListener loginCompletedListener;
    /**
     * Created lazily on the first showLoading and reused afterwards, so its cancel listener is
     * attached only once.
     */
    private ProgressDialog progressDialog;
    /**
     * A new adapter is made in each onViewCreated and filled with the stored address history when
     * the presenter calls initLoginPage.
     */
    private ServerAddressAdapter addressAdapter;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME "go" action starts a login and is reported as handled; other actions return
        // false, so the keyboard's default handling applies.
        boolean handled = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                doLogin();
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * The host implements this to continue once login, including the update check, has finished.
     */
    public interface LoginCompletedListener {
        void onLoginCompleted();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginCompletedListener) {
            this.loginCompletedListener = (LoginCompletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because setPresenter receives the injected presenter.
        getActivityComponent(LoginComponent.class).inject(this);
        setPresenter(loginPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_login);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressAdapter = new ServerAddressAdapter();
        edtAddress.setAdapter(addressAdapter);
        // Removing an address from the history list closes the drop-down.
        addressAdapter.setRemoveListener(new ServerAddressAdapter.RemoveListener() {
            @Override
            public void onRemove() {
                edtAddress.dismissDropDown();
            }
        });

        // The login button is hidden while the address drop-down is shown and made visible again
        // when it closes.
        edtAddress.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btnLogin.setVisibility(View.VISIBLE);
            }
        });

        edtAddress.setOnShowListener(new EditSpinner.OnShowListener() {
            @Override
            public void onShow() {
                btnLogin.setVisibility(View.INVISIBLE);
            }
        });

        // The view is attached before initLoginPage, so the presenter can call back into
        // initLoginPage and correctCurrentUrl.
        loginPresenter.setAssociatedView(this);
        loginPresenter.initLoginPage();
        etPwd.setOnEditorActionListener(this);
        // If doLoginout was called before injection, loginPresenter was still null and the flag
        // stayed set, so the pending logout runs here; otherwise nothing happens.
        logout();
    }

    @Override
    public void onResume() {
        super.onResume();
        loginPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        loginPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginPresenter.destroy();
    }

    @Override
    public void onStart() {
        // A sticky event posted before registration is delivered when the fragment registers, and
        // events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Marks a logout request that could not run yet; it is cleared as soon as doLoginOut is
     * called.
     */
    private boolean doLogout = false;

    /**
     * The host may call this at any time: the logout runs at once if the presenter is injected,
     * otherwise from onViewCreated.
     */
    public void doLoginout() {
        doLogout = true;
        logout();
    }

    private void logout(){
        if (doLogout && loginPresenter != null) {
            loginPresenter.doLoginOut();
            doLogout = false;
        }
    }

    @Override
    public void doLoginoutResult(boolean success) {
        // On success, a broadcast with this action and a logout extra tells receivers registered
        // for that action to log out; on failure, the host activity is finished instead.
        if (success){
            Intent intentService = new Intent();
            intentService.setAction("BASE_SERVICE_CHATSERVICE");
            intentService.putExtra("BASE_SERVICE_LOGOUT", true);
            getActivity().sendBroadcast(intentService);
        }else {
            getActivity().finish();
        }
    }

    @Override
    public void correctCurrentUrl(String currentUrl) {
        edtAddress.setText(currentUrl);
    }

    @Override
    public void initLoginPage(BoLoginPage boLoginPage) {
        String current = boLoginPage.getCurrent();
        String userName = boLoginPage.getCurrentUserName();
        addressAdapter.setAddresses(boLoginPage.getHistories());
        etUname.setText(userName);
        edtAddress.setText(current);
        // The watcher is added after the initial setText calls, so filling in the stored address
        // does not report a change; later edits send the trimmed address to the presenter.
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                loginPresenter.updateCurrentAddress(editable.toString().trim());
            }
        });
    }

    @Override
    public void onLoginCompleted() {
        // Shows the loading dialog, then checks for an update against the host and port parsed
        // from the cached server address; each of the three outcomes hides the dialog first.
        showLoading();
        String serverAddress = (appBaseCache.getServerAddr());
        BimUpdateManager.register(getActivity(), "net.yzbim.androidapp.provider",
                BimTextUtils.getUrlHost(serverAddress), BimTextUtils.getUrlPort(serverAddress), new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        hideLoading();
                        // With no update available, login completes at once.
                        loginCompletedListener.onLoginCompleted();
                    }

                    @Override
                    public void onUpdateAvailable(String result) {
                        hideLoading();
                        // The update text is parsed into an AppBean, which supplies the build in
                        // the title, the description and the file id to download.
                        final AppBean appBean = getAppBeanFromString(result);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(getString(R.string.update_sign, appBean.getBuild()))
                                .setMessage(appBean.getDescription())
                                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startDownloadTask(getActivity(), appBean.getFileId());
                                    }
                                });
                        // A forced update makes the dialog non-cancelable and offers only OK,
                        // which starts the download and never completes login here. An optional
                        // update adds a cancel button and cancel handling, and both show a toast
                        // and complete login.
                        if (appBean.isForced()) {
                            builder.setCancelable(false);
                        } else {
                            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (appBean.isForced()) {
                                        startDownloadTask(getActivity(), appBean.getFileId());
                                    } else {
                                        showToastMessage(R.string.update_cancel);
                                        loginCompletedListener.onLoginCompleted();
                                    }

                                }
                            });
                            // Cancelling the dialog, for example with the back key, behaves like
                            // the cancel button.
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (appBean.isForced()) {
                                        startDownloadTask(getActivity(), appBean.getFileId());
                                    } else {
                                        showToastMessage(R.string.update_cancel);
                                        loginCompletedListener.onLoginCompleted();
                                    }

                                }
                            });
                        }
                        builder.show();
                    }

                    @Override
                    public void onLocalHigher(String result) {
                        hideLoading();
                        // When the installed app is newer than the server's, the user is told so,
                        // and closing this dialog in any way logs out instead of completing login.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.attention_title)
                                .setMessage(R.string.update_local_higher)
                                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                loginPresenter.doLoginOut();
                            }
                        });
                        alert.show();
                    }
                });

    }

    @OnClick(R.id.btn_login)
    public void onLoginAction(View view) {
        doLogin();
    }

    /**
     * Hides the keyboard for the focused view, then sends the trimmed name and password under the
     * keys "name" and "password"; empty fields are sent as empty strings.
     */
    private void doLogin() {
        View rootView = getView();
        if (rootView != null) {
            UIUtils.hideFocesViewKeyboard(context(), rootView.findFocus());
        }
        Map<String, String> loginOptions = new ConcurrentHashMap<>();
        loginOptions.put("name", etUname.getText().toString().trim());
        loginOptions.put("password", etPwd.getText().toString().trim());
        loginPresenter.doLogin(loginOptions);
    }

    @OnClick(R.id.btn_register)
    public void onRegisterAction(View view) {
        ViewNavigator.navigateToRegisterStepOneActivity(context());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRegisterSuccess(UserEvent.UserRegisterEvent registerEvent) {
        // After registration the new credentials are filled in and the user is logged in
        // automatically; the sticky event is consumed so it logs in only once.
        EventBus.getDefault().removeStickyEvent(registerEvent);
        // The fields are filled first because doLogin reads the credentials from the views.
        etUname.setText(registerEvent.getUserName());
        etPwd.setText(registerEvent.getPassword());
        doLogin();
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.login_ing));
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setCancelable(true);
            // Cancelling the dialog asks the presenter to stop the login that is in progress.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    loginPresenter.halfwayStop();
                }
            });
        }

        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }
}
