/*
 * Bridges the network settings screen and AppNetStatus. initData reads four stored flags and
 * pushes each one to the view, and each update method writes one flag straight back.
 * setAssociatedView must run before initData, and destroy drops the view reference.
 */
package net.pelsator.app.phone.modules.user.presenter;

import javax.inject.Inject;

import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.base.global.AppNetStatus;

public class NetworkSettingPresenter implements IUserContract.INetworkSettingPresenter<IUserContract.INetworkSettingView> {
    private IUserContract.INetworkSettingView networkSettingView;
    private AppNetStatus appNetStatus;

    @Inject
    public NetworkSettingPresenter(AppNetStatus appNetStatus){
        this.appNetStatus = appNetStatus;
    }

    @Override
    public void initData() {
        // Getters and view updates do not pair by name: the sync offline flag feeds
        // updateWIFIUpdateData, and the WIFI upload flag feeds updateWIfIUpload.
        boolean isRemind  = appNetStatus.getNoWIFIDownloadSettings();
        boolean isUpload =  appNetStatus.getWIFIUploadSettings();
        boolean offlineUpdate = appNetStatus.getSyncOfflineSettings();
        boolean nowifiUpload = appNetStatus.getNoWIFIUploadSettings();

        networkSettingView.updateNoWIfIUploadData(nowifiUpload);
        networkSettingView.updateWIFIUpdateData(offlineUpdate);
        networkSettingView.updateNoWIFIDownload(isRemind);
        networkSettingView.updateWIfIUpload(isUpload);

    }

    @Override
    public void updateNoWIFIDownloadSettings(boolean isRemind) {
        appNetStatus.setNoWIFIDownloadSettings(isRemind);
    }

    @Override
    public void updateUploadSettings(boolean isRemind) {
        appNetStatus.setWIFIUploadSettings(isRemind);
    }

    @Override
    public void updateOfflinUpdateSettings(boolean isRemind) {
        appNetStatus.setSyncOfflineSettings(isRemind);
    }

    @Override
    public void updateNoWifiUploadSettings(boolean wifiOnly) {
        appNetStatus.setNoWIFIUploadSettings(wifiOnly);
    }

    @Override
    public void setAssociatedView(IUserContract.INetworkSettingView view) {
        this.networkSettingView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        networkSettingView = null;
    }
}
