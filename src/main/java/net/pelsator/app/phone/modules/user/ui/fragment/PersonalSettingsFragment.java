/*
 * Drives the personal settings screen: the user's name, avatar and account type, the current
 * language, the version label and a notification switch, plus actions for logout, language choice,
 * update check and navigation to other screens. initializeInjector builds a Dagger component that
 * fills the presenter, image loader and cache. onViewCreated joins EventBus, attaches this view to
 * the presenter and asks it for the user info and initial data. The presenter answers through the
 * IPersonalSettingsView callbacks. User info is requested again on resume, on every hide or show,
 * and on each avatar event. EventBus registration ends in onDestroy, and the dialogs are dismissed
 * in onDestroyView.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerPersonalSettingsComponent;
import net.pelsator.app.phone.di.user.PersonalSettingsComponent;
import net.pelsator.app.phone.di.user.UserModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.event.UserAvatarEvent;
import net.pelsator.app.phone.modules.user.presenter.PersonalSettingsPresenter;
import net.pelsator.app.phone.modules.user.ui.activity.CacheCleanActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CustomerAdvicesActivity;
import net.pelsator.app.phone.modules.user.ui.activity.UserDetailActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.update.BimUpdateManager;
import net.pelsator.base.update.UpdateManagerListener;
import net.pelsator.base.update.bean.AppBean;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalSettingsFragment extends BaseComponentFragment implements IUserContract.IPersonalSettingsView {
    /** 个人头像 */
    @BindView(R.id.iv_user_avatar_personal_settings_fragment)
    ImageView ivUserAvatar;
    /** 用户名 */
    @BindView(R.id.tv_user_name_personal_settings_fragment)
    TextView tvUserName;
    /** 用户类型 */
    @BindView(R.id.tv_user_premium)
    TextView tvUserPremium;
    /** 语言切换的状态显示 */
    @BindView(R.id.tv_language_state)
    TextView tvLanguageState;
    /** 版本号 */
    @BindView(R.id.tv_version_personal_settings_fragment)
    TextView tvVersion;
    /**
     * updateNotice sets this switch. When a user toggles it, the listener set in onViewCreated
     * sends the new value to the presenter. A programmatic setChecked that changes the state also
     * fires that listener.
     */
    @BindView(R.id.sw_notice_alert_notice)
    Switch swNotice;

    @BindView(R.id.ll_user_personal_settings_fragment)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_feeback_personal_settings_fragment)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_about_us_personal_settings_fragment)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_logout_personal_settings_fragment)
    LinearLayout llLogout;
    @BindView(R.id.ll_clear_cache_personal_settings_fragment)
    LinearLayout llClearChache;

    @Inject
    PersonalSettingsPresenter personalSettingsPresenter;
    @Inject
    BimImageLoader bimImageLoader;
    @Inject
    AppBaseCache appBaseCache;

    /**
     * Kept after injection; only inject(this) is called on it in this class.
     */
    private PersonalSettingsComponent personalSettingsComponent;
    private AlertDialog clearCacheDialog;
    /**
     * Assigned when the language dialog is first built. It is read both by that dialog's OK
     * handler and by the preselection in onChangeLauguage.
     */
    private RadioGroup rgLanguage;
    /**
     * Built on the first language tap and reused on later taps, so its view and listeners are
     * created once.
     */
    private AlertDialog switchLanguageDialog;

    @Override
    protected void initializeInjector() {
        // The application component and fragment module come from the base fragment. The three
        // @Inject fields stay null until inject(this) runs, and onViewCreated relies on the
        // presenter being set.
        personalSettingsComponent = DaggerPersonalSettingsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .userModule(new UserModule())
                .build();
        personalSettingsComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_personal_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run more than once on the same fragment instance while onDestroy
        // unregisters only once. EventBus throws on a second register, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view is attached before any presenter call below, because those calls report back
        // through this fragment's callbacks.
        personalSettingsPresenter.setAssociatedView(this);
        setPresenter(personalSettingsPresenter);
        // The version label is fixed text here, not read from the package.
        tvVersion.setText("V5.1.1 (218)");

        swNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                personalSettingsPresenter.updateNoticeSettings(isChecked);
            }
        });
        // The result arrives later through initUserInfo, not as a return value.
        personalSettingsPresenter.getLoginUserInfo();
        personalSettingsPresenter.initData();
        initLanguageState();
    }

    @Override public void onResume() {
        super.onResume();
        personalSettingsPresenter.getLoginUserInfo();
    }

    /**
     * This runs on both hide and show, so the user info is fetched again in both cases.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        personalSettingsPresenter.getLoginUserInfo();
    }

    @OnClick @SuppressWarnings("unused")
    public void onClick() {
        ViewNavigator.navigateToNetworkSetting(context());
    }

    /**
     * Only the positive button logs out. The presenter then reports through onLogoutCompleted,
     * which leaves for the login screen.
     */
    @OnClick @SuppressWarnings("unused")
    public void onLogout() {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.title_alt_logout_confirm)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        personalSettingsPresenter.doLogout();
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();

    }

    @OnClick @SuppressWarnings("unused")
    public void onAboutUs() { ViewNavigator.navigateToAboutUsActivity(context()); }

    @OnClick @SuppressWarnings("unused")
    public void onClearCache() {
        startActivity(CacheCleanActivity.getCallingIntent(context()));
    }

    @OnClick @SuppressWarnings("unused")
    public void onFeedBack() {
        Intent intent = new Intent(context(), CustomerAdvicesActivity.class);
        startActivity(intent);
    }

    @OnClick @SuppressWarnings("unused")
    public void onChangeLauguage() {
        if (null == switchLanguageDialog) {
            // view is final so the OK handler can look up the checked radio button inside this
            // layout.
            final View view = View.inflate(context(),
                    R.layout.dialog_alert_language, null);
            rgLanguage = (RadioGroup) view.findViewById(R.id.bim_language_dialog_checked);
            switchLanguageDialog = BimDialogUtils.createAdjustTitleDialogBuilder(context())
                    .setTitle(R.string.setting_language)
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The trimmed label of the checked button is passed as the language.
                            // The preselection below always checks one button before the dialog is
                            // shown, so the checked id resolves to a view.
                            personalSettingsPresenter.updateLanguage(((RadioButton)view.findViewById(rgLanguage.getCheckedRadioButtonId())).getText().toString().trim());
                        }
                    })
                    .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            switchLanguageDialog.setView(view);
        }
        // The stored locale is mapped to a child position, so the radio buttons in the layout must
        // keep this order. "follow" maps to child 0, "en" to 1 and "zh" to 2, and any other value,
        // including null, maps to 0. For example, "en" checks the second button.
        String local = LanguageHelper.getInstance().getLocal();
        if ("follow".equals(local)) {
            ((RadioButton)rgLanguage.getChildAt(0)).setChecked(true);
        } else if ("en".equals(local)) {
            ((RadioButton)rgLanguage.getChildAt(1)).setChecked(true);
        } else if ("zh".equals(local)) {
            ((RadioButton)rgLanguage.getChildAt(2)).setChecked(true);
        } else {
            ((RadioButton)rgLanguage.getChildAt(0)).setChecked(true);
        }
        // The selection is reset from the stored locale before every show, so a choice that was
        // cancelled earlier does not persist.
        switchLanguageDialog.show();
    }

    @OnClick @SuppressWarnings("unused")
    public void onUserInfo() {
        personalSettingsPresenter.moveToUserDetail();
    }

    /**
     * The server address from the cache is split into host and port by BimTextUtils and passed to
     * the update manager. The listener handles three outcomes: no update, an update available, and
     * a local build newer than the server's.
     */
    @OnClick
    public void updateApp() {
        String serverAddress = appBaseCache.getServerAddr();
        BimUpdateManager.register(getActivity(), "net.yzbim.androidapp.provider",
                BimTextUtils.getUrlHost(serverAddress), BimTextUtils.getUrlPort(serverAddress),
                new UpdateManagerListener() {
                    @Override public void onNoUpdateAvailable() {
                        showToastMessage(R.string.setting_newest_version);
                    }

                    @Override public void onUpdateAvailable(String result) {
                        // result is parsed into an AppBean. Its build fills the title, its
                        // description fills the message, and its fileId is what OK downloads.
                        final AppBean appBean = getAppBeanFromString(result);
                        AlertDialog.Builder builder = BimDialogUtils.createAdjustTitleDialogBuilder(context())
                                .setTitle(getString(R.string.update_sign, appBean.getBuild()))
                                .setMessage(appBean.getDescription())
                                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startDownloadTask(getActivity(), appBean.getFileId());
                                    }
                                });
                        // A forced update cannot be cancelled and has no cancel button, so OK is
                        // the only way to close it. Otherwise the cancel button just dismisses,
                        // and back or an outside touch fires onCancel.
                        if (appBean.isForced()) {
                            builder.setCancelable(false);
                        } else {
                            builder.setNegativeButton(R.string.cancel, null);
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (appBean.isForced()) {
                                        startDownloadTask(getActivity(), appBean.getFileId());
                                    } else {
                                        showToastMessage(R.string.update_cancel);
                                    }
                                }
                            });
                        }
                        builder.show();
                    }

                    @Override public void onLocalHigher(String result) {
                        // This uses the platform AlertDialog rather than the support one used
                        // elsewhere in this class.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity())
                                .setTitle(R.string.attention_title)
                                .setMessage(R.string.update_local_higher)
                                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        android.app.AlertDialog alert = builder.create();
                        // Any dismissal, whether by OK or by back, triggers logout, so a user
                        // cannot stay logged in with a build newer than the server's.
                        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override public void onDismiss(DialogInterface dialog) {
                                personalSettingsPresenter.doLogout();
                            }
                        });
                        alert.show();
                    }
                });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLogoutCompleted(boolean breakSocketIO) {
        // The broadcast carries action "BASE_SERVICE_CHATSERVICE" with extra "BASE_SERVICE_LOGOUT"
        // set to true, for a receiver to act on logout. Navigation to the login screen comes after
        // it.
        Intent intent = new Intent();
        intent.setAction("BASE_SERVICE_CHATSERVICE");
        intent.putExtra("BASE_SERVICE_LOGOUT", true);
        getActivity().sendBroadcast(intent);
        ViewNavigator.navigateToLoginActivity(context(), null);
        // Called right after the start of the login activity, so the slide animation applies to
        // that transition.
        getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.hold);
    }

    @Override
    public void initUserInfo(BoUserInfo userInfo) {
        // The nickname is shown unless BimTextUtils.isNull reports it empty, in which case the
        // name is used.
        tvUserName.setText(BimTextUtils.isNull(userInfo.getNickname()) ? userInfo.getName(): userInfo.getNickname());
        if (BimTextUtils.isNull(userInfo.getAvatar())) {
            ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        } else {
            bimImageLoader.defaultAvatarLoad(context(), userInfo.getAvatar(), ivUserAvatar);
        }
        // Account type selects a matching set of text, background and color for the badge.
        if (userInfo.isPremium()) {
            tvUserPremium.setText(R.string.setting_power_user);
            tvUserPremium.setBackgroundResource(R.drawable.bg_user_premium);
            tvUserPremium.setTextColor(getResources().getColor(R.color.text_user_premium));
        } else {
            tvUserPremium.setText(R.string.setting_common_user);
            tvUserPremium.setBackgroundResource(R.drawable.bg_user_free);
            tvUserPremium.setTextColor(getResources().getColor(R.color.text_user_free));
        }
    }

    @Override
    public void updateNotice(boolean needNotice) {
        swNotice.setChecked(needNotice);
    }

    @Override
    public void toUserDetail(BoUserInfo userInfo) {
        Intent intent = UserDetailActivity.getCallingIntent(context(), userInfo);
        startActivity(intent);
    }

    @Override
    public String getResString(int res) {
        return getString(res);
    }

    /**
     * changeLanguage reports whether the locale actually changed. Only then is the activity
     * recreated to apply it. The label is refreshed in either case.
     */
    @Override
    public void doChangeLanguage(String language) {
        boolean changed = LanguageHelper.getInstance().changeLanguage(context(), language);
        if (changed) {
            getActivity().recreate();
        }
        initLanguageState();
    }

    /**
     * "en" and "zh" get their own labels; any other value, including null, shows the follow-system
     * label.
     */
    private void initLanguageState() {
        String local = LanguageHelper.getInstance().getLocal();
        if ("en".equals(local)) {
            tvLanguageState.setText(R.string.setting_language_en);
        } else if ("zh".equals(local)) {
            tvLanguageState.setText(R.string.setting_language_cn);
        } else {
            tvLanguageState.setText(R.string.setting_language_follow);
        }
    }

    @Override
    public Context context() {
        // This is the activity, so it is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void onDestroyView() {
        // The cache dialog and the language dialog are dismissed here.
        dimissAllDialog(clearCacheDialog);
        dimissAllDialog(switchLanguageDialog);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the presenter call and the view updates it triggers stay on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressWarnings("unused")
    public void onUpdateAvatarSuccessEvent(final UserAvatarEvent userAvatarEvent) {
        personalSettingsPresenter.getLoginUserInfo();
    }
}
