/*
 * Runs the splash screen. Once its view exists it fades in the logo, then checks storage write
 * permission through the dispatcher, and on a grant asks the presenter to initialise the app. The
 * presenter answers with toLogin or toMain. toLogin goes straight to the host activity, while
 * toMain first registers with the update manager for the configured server and may show an update
 * dialog before it continues. Navigation is handed to the host activity through
 * onInitCompletedListener, which is set only when the activity implements it. A permission denial
 * finishes the host activity, and onDestroy unregisters the update manager.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.splash.SplashComponent;
import net.pelsator.app.phone.modules.splash.presenter.SplashPresenter;
import net.pelsator.app.phone.modules.splash.ui.ISplashView;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.update.BimUpdateManager;
import net.pelsator.base.update.UpdateManagerListener;
import net.pelsator.base.update.bean.AppBean;
import net.pelsator.base.view.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Describe:启动界面
 */
@RuntimePermissions
public class SplashFragment extends BaseFragment implements ISplashView {

    /**
     * Host activity callback, captured in onAttach. It stays null if the activity does not
     * implement the interface.
     */
    private onInitCompletedListener onInitCompletedListener;
    @Inject
    SplashPresenter splashPresenter;
    @Inject
    AppBaseCache appBaseCache;
    @BindView(R.id.vp_context_frg_splash)
    ViewPager vpContext;
    @BindView(R.id.ci_indicator_frg_splash)
    CircleIndicator ciIndicator;
    @BindView(R.id.btn_start_frg_splash)
    Button btnStart;
    @BindView(R.id.iv_logo_frg_splash)
    ImageView ivLogo;
    @BindView(R.id.ll_logo_holder_frg_splash)
    LinearLayout llLogoHolder;

    /**
     * Implemented by the host activity to carry out the final navigation once startup decides
     * where to go.
     */
    public interface onInitCompletedListener {
        void toLogin();

        void toMain();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The type check avoids a cast failure when the fragment sits in another host.
        if (activity instanceof SplashFragment.onInitCompletedListener) {
            this.onInitCompletedListener = (SplashFragment.onInitCompletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setPresenter, which receives the injected splashPresenter. It
        // needs the host to supply a SplashComponent.
        getActivityComponent(SplashComponent.class).inject(this);
        setPresenter(splashPresenter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_splash);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before the animation starts, so when the permission check leads to
        // initApp the presenter can already reach this fragment.
        splashPresenter.setAssociatedView(this);
        doAnimation();
    }

    @Override
    public void toLogin() {
        onInitCompletedListener.toLogin();
    }

    @Override
    public void toMain() {
        // The server address is split into host and port for the update check. The listener then
        // decides whether to go to main at once, go to main after the user answers an update
        // prompt, or go to login from onLocalHigher.
        final String serverAddress = appBaseCache.getServerAddr();
        BimUpdateManager.register(getActivity(), "net.yzbim.androidapp.provider", BimTextUtils.getUrlHost(serverAddress), BimTextUtils.getUrlPort(serverAddress), new UpdateManagerListener() {

            @Override
            public void onNoUpdateAvailable() {
                SplashFragment.this.onInitCompletedListener.toMain();
            }

            @Override
            public void onUpdateAvailable(String result) {
                // The update result string is parsed into an AppBean, whose build, description,
                // file id and forced flag drive the dialog.
                final AppBean appBean = getAppBeanFromString(result);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.update_sign, appBean.getBuild()))
                        .setMessage(appBean.getDescription())
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming starts the download of the bean's file and does not
                                // navigate onward.
                                startDownloadTask(getActivity(), appBean.getFileId());
                            }
                        });

                // A forced update gets no cancel button and cannot be dismissed by back or an
                // outside touch, so the positive button is the only choice the dialog offers.
                if (appBean.isForced()) {
                    builder.setCancelable(false);
                } else {
                    // For an optional update, pressing cancel shows a toast and continues to main.
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (appBean.isForced()) {
                                startDownloadTask(getActivity(), appBean.getFileId());
                            } else {
                                showToastMessage(R.string.update_cancel);
                                SplashFragment.this.onInitCompletedListener.toMain();
                            }
                        }
                    });
                    // Backing out of an optional update dialog is handled the same way as pressing
                    // cancel.
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (appBean.isForced()) {
                                startDownloadTask(getActivity(), appBean.getFileId());
                            } else {
                                showToastMessage(R.string.update_cancel);
                                SplashFragment.this.onInitCompletedListener.toMain();
                            }
                        }
                    });
                }

                builder.show();
            }

            @Override
            public void onLocalHigher(String result) {
                // Shows a notice, and whatever closes it, the dismiss listener then sends the user
                // to login.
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
                // Using the dismiss listener instead of the button handler covers the OK button as
                // well as back or outside dismissals.
                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onInitCompletedListener.toLogin();
                    }
                });
                alert.show();
            }
        });
    }

    @Override
    public Context context() {
        // Returns null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

    /**
     * Fades the logo from 30 percent to full opacity over one second. The permission check and app
     * start begin only when the fade ends.
     */
    private void doAnimation() {
        final AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(1000);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SplashFragmentPermissionsDispatcher.initAppWithCheck(SplashFragment.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Posting defers the start until the logo view has been attached and laid out.
        ivLogo.post(new Runnable() {
            @Override
            public void run() {
                ivLogo.startAnimation(aa);
            }
        });
    }


    /**
     * Reached only once storage write permission is held. Call it through
     * SplashFragmentPermissionsDispatcher.initAppWithCheck rather than directly.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void initApp() {
        splashPresenter.initApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the update manager registration made in toMain. It is called even if toMain
        // never ran.
        BimUpdateManager.unregister();
    }

    /**
     * Shown when the system says a rationale is due. Allow re-requests the permission, and deny
     * goes through the request to the denied handler.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForStorage(final PermissionRequest request) {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title).setMessage(R.string.permission_storage_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }).setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForStorage() {
        // A denial ends startup by finishing the host activity.
        showToastMessage(R.string.permission_storage_denied);
        getActivity().finish();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForStorage() {
        // When the user has blocked future prompts, the only ways forward are opening the app's
        // settings screen or leaving, and both finish the host.
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_storage_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                        getActivity().finish();
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results must be forwarded here so that a grant made in the system prompt reaches
        // initApp.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        SplashFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
