/*
 * Shows the login screen, and when it is opened with the service marker from getCallingIntent it
 * first calls doLoginout on the fragment and warns that the account logged in on another device.
 * getCallingIntent clears the task and forwards the device key from the incoming intent. onCreate
 * adds the LoginFragment and then runs showForceQuitDialog, which maps that key to a label through
 * ServiceClientEnums. The fragment reports success through onLoginCompleted, which opens the main
 * screen and finishes this one, and the Dagger component is built on demand in getComponent.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import net.pelsator.app.common.constant.ServiceClientEnums;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerLoginComponent;
import net.pelsator.app.phone.di.user.LoginComponent;
import net.pelsator.app.phone.di.user.LoginModule;
import net.pelsator.app.phone.modules.user.ui.fragment.LoginFragment;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;

public class LoginActivity extends BaseActivity implements LoginFragment.LoginCompletedListener, HasComponent<LoginComponent> {

    private LoginFragment loginFragment;
    private LoginComponent loginComponent;

    public static Intent getCallingIntent(Context context, Intent inIntent) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK leaves this as the only activity in the task, so back
        // cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A non-null inIntent marks a forced logout: the marker extra is set and its device key is
        // forwarded, and that key may itself be null.
        if (inIntent != null) {
            intent.putExtra("LOGIN_FROM_SERVICE", "LOGIN_FROM_SERVICE");
            intent.putExtra("LOGIN_FROM_SERVICE_DEVICE", inIntent.getStringExtra("LOGIN_FROM_SERVICE_DEVICE"));
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, R.string.title_activity_login);

        // On recreation the fragment is not made again, so loginFragment stays null and
        // showForceQuitDialog skips doLoginout.
        if (savedInstanceState == null) {
            this.loginFragment = new LoginFragment();
            // 添加登录Fragment到activity
            this.addFragment(R.id.fragmentContainer, this.loginFragment);
        }

        this.showForceQuitDialog();
    }

    /**
     * Maps a client key to its localized label; it returns null for an empty key or for one
     * matching none of the four clients, and the caller then falls back to login_other.
     */
    private String getDeviceValueByKey(String inKey) {
        if (!TextUtils.isEmpty(inKey)) {
            if (ServiceClientEnums.CLIENT_WEB.getKey().equals(inKey)) {
                return this.getString(ServiceClientEnums.CLIENT_WEB.getValue());
            } else if (ServiceClientEnums.CLIENT_ANDROID.getKey().equals(inKey)) {
                return this.getString(ServiceClientEnums.CLIENT_ANDROID.getValue());
            } else if (ServiceClientEnums.CLIENT_PC.getKey().equals(inKey)) {
                return this.getString(ServiceClientEnums.CLIENT_PC.getValue());
            } else if (ServiceClientEnums.CLIENT_IOS.getKey().equals(inKey)) {
                return this.getString(ServiceClientEnums.CLIENT_IOS.getValue());
            }
        }

        return null;
    }

    private void showForceQuitDialog() {
        // Runs only when the marker extra equals the value that getCallingIntent put in.
        if(null != this.getIntent() && "LOGIN_FROM_SERVICE".equals(this.getIntent().getStringExtra("LOGIN_FROM_SERVICE"))) {
            if(this.loginFragment != null) {
                this.loginFragment.doLoginout();
            }

            String device = this.getDeviceValueByKey(this.getIntent().getStringExtra("LOGIN_FROM_SERVICE_DEVICE"));
            if (TextUtils.isEmpty(device)) {
                device = this.getResources().getString(R.string.login_other);
            }

            AlertDialog isExit = (new AlertDialog.Builder(this)).create();
            isExit.setTitle(this.getResources().getString(R.string.login_sysinfo));
            // The device label fills the placeholder of the login_otherlogin format string.
            isExit.setMessage(this.getResources().getString(R.string.login_otherlogin, new Object[]{device}));
            DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog's only button just closes it, and the user stays on the login
                    // screen.
                    dialog.cancel();
                }
            };
            isExit.setButton(-2, this.getResources().getString(R.string.login_ok), dialogOnClickListener);
            isExit.show();
        }
    }

    @Override
    public void initializeInjector() {
        // This only builds the component; nothing is injected into this activity.
        loginComponent = DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .loginModule(new LoginModule())
                .build();
    }

    @Override
    public LoginComponent getComponent() {
        // Builds the component on first request if initializeInjector has not run yet, so a caller
        // asking early still gets one.
        if (loginComponent == null) {
            initializeInjector();
        }
        return loginComponent;
    }

    @Override
    public void onLoginCompleted() {
        // finish follows navigation so the login screen is not left under the main screen.
        ViewNavigator.navigateToMainActivity(this);
        finish();
    }
}
