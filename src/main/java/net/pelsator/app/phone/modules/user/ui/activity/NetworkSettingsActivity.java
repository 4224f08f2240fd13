/*
 * Shows four network-related switches and keeps them in step with a presenter in both directions.
 * User toggles go out through listeners set in initView, and each calls one presenter update
 * method. Stored values come back through the four update methods of the view contract, which set
 * the switches. initializeInjector builds the component and injects the presenter, and onCreate
 * registers the presenter and binds it to this view before the layout is created and initView asks
 * it for the first data.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerNetworkSettingComponent;
import net.pelsator.app.phone.di.user.NetworkSettingComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.NetworkSettingPresenter;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;

public class NetworkSettingsActivity extends BaseActivity implements IUserContract.INetworkSettingView,
        HasComponent<NetworkSettingComponent> {

    /**
     * The switches are filled from the layout by NetworkSettingsActivity_ViewBinding; initView
     * shows which presenter setting each switch drives.
     */
    @BindView(R.id.sw_notice_frg_persional_no_wifi_upload)
    Switch swNoWifiUpload;
    @BindView(R.id.sw_notice_frg_persional_upload)
    Switch swUpload;
    @BindView(R.id.sw_download_remind_frg_persional_settings)
    Switch swDownloadRemind;
    @BindView(R.id.sw_notice_frg_persional_model_data_update)
    Switch swModelUpdate;


    @Inject
    NetworkSettingPresenter networkSettingPresenter;
    /**
     * Built in initializeInjector and handed out through getComponent.
     */
    NetworkSettingComponent networkSettingComponent;

    public static Intent getCallingInstent(Context context) {
        return new Intent(context, NetworkSettingsActivity.class);
    }


    @Override
    protected void initializeInjector() {
        networkSettingComponent = DaggerNetworkSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        networkSettingComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is registered and bound to this view before initView calls initData, its
        // first request.
        setPresenter(networkSettingPresenter);
        networkSettingPresenter.setAssociatedView(this);
        createView(R.layout.activity_user_network_setting, true, R.string.setting_network_setting);
        initView();
    }


    private void initView() {

        // Listeners are attached before initData, so any value the presenter pushes through the
        // update methods also passes through them whenever it changes a switch.
        swDownloadRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                networkSettingPresenter.updateNoWIFIDownloadSettings(isChecked);
            }
        });
        swUpload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                networkSettingPresenter.updateUploadSettings(isChecked);
            }
        });
        swNoWifiUpload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                networkSettingPresenter.updateNoWifiUploadSettings(isChecked);
            }
        });
        swModelUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                networkSettingPresenter.updateOfflinUpdateSettings(isChecked);
            }
        });
        // Asks for the stored values last, once every switch has its listener.
        networkSettingPresenter.initData();
    }

    @Override
    public void updateNoWIFIDownload(boolean isRemind) {
        // setChecked fires the listener from initView only when the state actually changes, so a
        // changed pushed value is sent back to the presenter, while an equal value fires nothing.
        swDownloadRemind.setChecked(isRemind);
    }

    @Override
    public void updateWIfIUpload(boolean wifiUpload) {
        swUpload.setChecked(wifiUpload);
    }

    @Override
    public void updateWIFIUpdateData(boolean wifiUploadData) {
        // Drives swModelUpdate, whose listener calls updateOfflinUpdateSettings.
        swModelUpdate.setChecked(wifiUploadData);
    }

    @Override
    public void updateNoWIfIUploadData(boolean noWifiUploadData) {
        swNoWifiUpload.setChecked(noWifiUploadData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both loading callbacks do nothing on this screen.
     */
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
        // Errors from the presenter appear as a toast.
        showToastMessage(message);
    }

    @Override
    public NetworkSettingComponent getComponent() {
        return networkSettingComponent;
    }
}
