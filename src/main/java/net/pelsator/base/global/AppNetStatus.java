/*
 * Decides, from the active network and per-user saved switches, which of several caller-supplied
 * callbacks to run before an upload, a model download, an offline sync or a document download.
 * isNetworkConnected and getConnectedType query ConnectivityManager on every call, and
 * isConnectedWIFI builds on the type. Each switch is a boolean stored through PreferenceHelper
 * under the current user id from AppBaseCache followed by a fixed suffix, so results follow
 * whichever user id is current. The isRemind methods combine both and run at most one callback
 * through checkNullAndExecute, synchronously on the calling thread.
 */
package net.pelsator.base.global;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.PreferenceHelper;

@Singleton
public class AppNetStatus {

    private Context context;
    /**
     * Key suffixes: every getter and setter prefixes the current user id, so each user keeps
     * separate switches.
     */
    private final String WIFI_UPLOAD_SETTINGS = "WIFI_UPLOAD_SETTINGS";
    private final String NO_WIFI_UPLOAD_SETTINGS = "NO_WIFI_UPLOAD_SETTINGS";
    private final String SYNC_OFFLINE_SETTINGS = "SYNC_OFFLINE_SETTINGS";
    /**
     * The stored text differs from the constant's name, so saved values live under the
     * MODEL_DOWNLOAD_SETTINGS suffix, and renaming it would orphan them.
     */
    private final String NO_WIFI_DOWNLOAD_SETTINGS = "MODEL_DOWNLOAD_SETTINGS";
    private PreferenceHelper preferenceHelper;
    private AppBaseCache appBaseCache;
    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes, the size below which isRemindDocumentDownload passes
     * without asking on a non-WiFi network.
     */
    private final int LIMIT_SIZE = 3 * 1024 * 1024;

    @Inject
    public AppNetStatus(Context context, AppBaseCache appBaseCache) {
        this.context = context;
        this.appBaseCache = appBaseCache;
        preferenceHelper = new PreferenceHelper(context, null);
    }

    /**
     * @description check current network state
     */
    public boolean isNetworkConnected() {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which falls
            // through to false.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * @description get current network type, -1 if not available
     */
    public int getConnectedType() {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // A network that exists but is not available also yields -1, so callers comparing the
            // type never see a match while offline.
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return mNetworkInfo.getType();
            }
        }
        return -1;
    }

    public boolean isConnectedWIFI() {
        // 1 is ConnectivityManager.TYPE_WIFI, so any other type, or -1 when nothing is usable,
        // counts as not WiFi.
        if (1 == getConnectedType()) {
            return true;
        }
        return false;
    }


    /**
     * is remind download model on NO WIFI Settings
     */
    public boolean isDownloadRemind() {
        if (preferenceHelper != null) {
            // Being offline also counts as not WiFi, so this returns true while disconnected if
            // the user keeps the default reminder setting.
            if (getNoWIFIDownloadSettings() && !isConnectedWIFI()) {
                return true;
            }
        }
        return false;
    }


    /*** 用户下载模型设置 --不仅仅指的是wifi***/
    public void setNoWIFIDownloadSettings(boolean isRemind) {
        String userName = appBaseCache.getUserId();
        String key = userName + NO_WIFI_DOWNLOAD_SETTINGS;
        if (!TextUtils.isEmpty(key)) {
            preferenceHelper.putBoolean(key, isRemind);
        }
    }

    /*** 根据配置判断非WIFI下载模型时是否提醒 默认是true***/
    public boolean getNoWIFIDownloadSettings() {
        boolean isRemind = true;
        String userName = appBaseCache.getUserId();
        String key = userName + NO_WIFI_DOWNLOAD_SETTINGS;
        // With nothing saved for this user the default true applies, so non-WiFi model downloads
        // remind until the user turns it off.
        if (!BimTextUtils.isNull(key))
            isRemind = preferenceHelper.getBoolean(key, true);
        return isRemind;
    }

    /**
     * 设置用户是否只允许在WIFI下上传附件
     **/
    public void setWIFIUploadSettings(boolean wifiUpload) {
        String userName = appBaseCache.getUserId();
        String key = userName + WIFI_UPLOAD_SETTINGS;
        preferenceHelper.putBoolean(key, wifiUpload);
    }

    /** * 用户是否只允许在WIFI下上传数据 默认是true **/
    public boolean getWIFIUploadSettings() {
        boolean isWifiUpload = true;
        String userName = appBaseCache.getUserId();
        String key = userName + WIFI_UPLOAD_SETTINGS;
        if (!TextUtils.isEmpty(key))
            isWifiUpload = preferenceHelper.getBoolean(key, true);
        return isWifiUpload;
    }

    /**
     * 设置用户是否允许在非wifi下上传附件
     */
    public void setNoWIFIUploadSettings(boolean notWifiUploadSettings) {
        String userName = appBaseCache.getUserId();
        String key = userName + NO_WIFI_UPLOAD_SETTINGS;
        preferenceHelper.putBoolean(key, notWifiUploadSettings);
    }

    public boolean getNoWIFIUploadSettings() {
        // Defaulting to false means a user who never chose gets the remind callback on mobile data
        // in isRemindUpload.
        boolean notWifiUploadSettings = false;
        String userName = appBaseCache.getUserId();
        String key = userName + NO_WIFI_UPLOAD_SETTINGS;
        if (!TextUtils.isEmpty(key))
            notWifiUploadSettings = preferenceHelper.getBoolean(key, false);
        return notWifiUploadSettings;
    }

    /** 设置同步离线数据 **/
    public void setSyncOfflineSettings(boolean wifiUploadData) {
        String userName = appBaseCache.getUserId();
        String key = userName + SYNC_OFFLINE_SETTINGS;
        preferenceHelper.putBoolean(key, wifiUploadData);
    }

    /**
     * 是否同步离线数据 默认是false
     */
    public boolean getSyncOfflineSettings() {
        boolean isSyncOffline = false;
        String userName = appBaseCache.getUserId();
        String key = userName + SYNC_OFFLINE_SETTINGS;
        if (!TextUtils.isEmpty(key))
            isSyncOffline = preferenceHelper.getBoolean(key, false);
        return isSyncOffline;
    }

    /**
     * 判断用户在上传的时候，是否需要弹出对话框
     */
    public void isRemindUpload(NetWorkCallBack remind, NetWorkCallBack pass, NetWorkCallBack reject) {
        // Example: on mobile data with no saved choice, getNoWIFIUploadSettings gives false, so
        // remind runs. On WiFi with the default true, pass runs. Offline, only reject runs.
        if (isNetworkConnected()) {
            if (isConnectedWIFI()) {// wifi下上传照片
                if (getWIFIUploadSettings()) {
                    checkNullAndExecute(pass);
                } else {
                    checkNullAndExecute(remind);
                }
            } else {
                //非wifi下上传照片
                if (getNoWIFIUploadSettings()) {
                    checkNullAndExecute(pass);
                } else {
                    checkNullAndExecute(remind);
                }
            }
        } else {
            checkNullAndExecute(reject);
        }
    }

    public void isRemindUpload(NetWorkCallBack pass) {
        // With remind and reject null, a case that would need a prompt or has no network silently
        // does nothing.
        isRemindUpload(null, pass, null);
    }

    /**
     * 根据网络和配置确定是否弹出提示
     *
     * @param remind 如果弹出提示的话，执行这个回调
     *               非WIFI网络下，允许选择是否下载模型
     * @param pass   网络正常不需要弹出提示框回调
     * @param reject 网络断开连接回调，这个回调中一般不处理任何事情
     */
    public void isRemindModelDownload(NetWorkCallBack remind, NetWorkCallBack pass, NetWorkCallBack reject) {
        if (isNetworkConnected()) {
            // wifi下下载模型 不提示
            if (isConnectedWIFI() && getNoWIFIDownloadSettings()) {
                checkNullAndExecute(pass);
            } else {
                if (getNoWIFIDownloadSettings()) {
                    checkNullAndExecute(remind);
                } else {
                    checkNullAndExecute(pass);
                }
            }
        } else {
            checkNullAndExecute(reject);
        }
    }


    /**
     * 根据网络和配置确定是否弹出提示,同步离线数据时
     *
     * @param remind -- 网络情况良好且允许同步离线数据
     *               网络连接正常可以同步离线数据
     * @param pass   不需要同步或网络断开时的回调
     */
    public void isRemindSyncOffline(NetWorkCallBack remind, NetWorkCallBack pass) {
        if (isNetworkConnected()) {
            // Here remind is the callback that performs the sync, chosen only when connected and
            // the user enabled it.
            if (getSyncOfflineSettings()) {
                checkNullAndExecute(remind);
            } else {
                checkNullAndExecute(pass);
            }
        } else {
            checkNullAndExecute(pass);
        }
    }

    /**
     * 根据网络、下载文件大小和配置确定是否弹出提示
     *
     * @param filesize 下载文件大小
     * @param remind   如果弹出提示的话，执行这个回调
     * @param pass     不需要弹出提示框回调
     * @param reject   网络断开连接回调，这个回调中一般不处理任何事情
     */
    public void isRemindDocumentDownload(long filesize, NetWorkCallBack remind, NetWorkCallBack pass, NetWorkCallBack reject) {
        if (isNetworkConnected()) {
            if (isConnectedWIFI()) {
                checkNullAndExecute(pass);
            } else {// 非wifi下
                // Example: a 2,000,000-byte file on mobile data passes. A 5,000,000-byte file
                // reminds unless the user turned the non-WiFi download reminder off.
                boolean isLessThanLimitSize = filesize < LIMIT_SIZE;
                boolean settingNoWIFIDownload = getNoWIFIDownloadSettings();
                if (isLessThanLimitSize || !settingNoWIFIDownload) {// 如果小于特定大小或则选择自动下载
                    checkNullAndExecute(pass);
                } else {
                    checkNullAndExecute(remind);
                }
            }
        } else {
            checkNullAndExecute(reject);
        }
    }


    /**
     * 回调不为null执行它
     */
    private void checkNullAndExecute(NetWorkCallBack callBack) {
        // A null callback is skipped, so passing null for an outcome makes that outcome a no-op.
        if (callBack != null) {
            callBack.onNext();
        }
    }
}
