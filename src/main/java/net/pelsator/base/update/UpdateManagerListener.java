package net.pelsator.base.update;

import android.app.Activity;
import android.util.Log;

import net.pelsator.base.update.bean.AppBean;
import net.pelsator.base.update.tasks.DownloadTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {

    /**
     * Sub classes overwrite this method to get callback from {@link BimUpdateManager#register(Activity, String, String, String, UpdateManagerListener)} if no update is available
     */
    public abstract void onNoUpdateAvailable();



    /**
     * Sub classes overwrite this method to get callback from {@link BimUpdateManager#register(Activity, String, String, String, UpdateManagerListener)} if an update is available
     */
    public abstract void onUpdateAvailable(String infoString);



    /**
     * Sub classes overwrite this method to get callback from {@link BimUpdateManager#register(Activity, String, String, String, UpdateManagerListener)} if local version is height that online version
     */
    public abstract void onLocalHigher(String infoString);



    /**
     * Creates an AppBean from a string currently in JSON format
     *
     * @param aString String to be parsed
     * @return AppBean An instance of AppBean
     */
    public static AppBean getAppBeanFromString(String aString) {
        Log.d("Listener", "" + aString);
        AppBean appBeanScene = new AppBean();
        JSONObject json;
        try {
            json = new JSONObject(aString);
            if (json.has("_id")) {
                appBeanScene.setId(json.getString("_id"));
            }
            if (json.has("name")) {
                appBeanScene.setName(json.getString("name"));
            }
            if (json.has("version")) {
                appBeanScene.setVersion(json.getString("version"));
            }

            if (json.has("forced")) {
                appBeanScene.setForced(json.getBoolean("forced"));
            }

            if (json.has("description")) {
                appBeanScene.setDescription(json.getString("description"));
            }
            if (json.has("fileId")) {
                appBeanScene.setFileId(json.getString("fileId"));
            }
            if (json.has("device")) {
                appBeanScene.setDevice(json.getString("device"));
            }
            if (json.has("build")) {
                appBeanScene.setBuild(Integer.valueOf(json.getString("build")));
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return appBeanScene;
    }



    /**
     * Downloads the new APK
     */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        DownloadTask task = new DownloadTask(activity, BimUpdateManager.serverUrl() + "api/files/"+downloadURL);
        task.execute();
    }
}
