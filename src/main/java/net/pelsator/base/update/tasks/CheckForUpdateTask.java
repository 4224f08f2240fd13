/*
 * Asks the update server whether a newer build exists and tells an UpdateManagerListener the
 * answer. In the background it sends a GET to api/verification with a URL-encoded JSON where
 * filter built from host, port and device, and keeps the body only on HTTP 200. On the UI thread
 * it reads the first element of the returned JSON array, turns it into an AppBean and compares its
 * build with the installed package's versionCode to choose one callback.
 */
package net.pelsator.base.update.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import net.pelsator.base.update.BimUpdateManager;
import net.pelsator.base.update.UpdateManagerListener;
import net.pelsator.base.update.bean.AppBean;
import net.pelsator.base.update.utils.RequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckForUpdateTask extends BaseHttpAsyncTask<Void, Void, String> {


    protected final UpdateManagerListener listener;
    protected final Context context;
    protected final String host;
    protected final String port;
    protected final String device;

    /**
     * All five values are stored once here and read later by doInBackground and onPostExecute.
     */
    public CheckForUpdateTask(String host, String port, String device, Context context, UpdateManagerListener listener) {
        super();
        this.host = host;
        this.port = port;
        this.device = device;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {

        HttpURLConnection connection;
        String output = null;
        try {
            JSONObject where = new JSONObject();
            try {
                where.put("host", host);
                // An empty or null port is sent as JSON null rather than as an empty string,
                // giving a filter such as {"host":"h","port":null,"device":"android"}.
                if(TextUtils.isEmpty(port))
                {
                    where.put("port", JSONObject.NULL);
                }
                else
                {
                    where.put("port", port);
                }

                where.put("device",device);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The where object is URL-encoded as UTF-8 so its braces, quotes and colons survive in
            // the query string.
            connection = new RequestBuilder(BimUpdateManager.serverUrl() + "api/verification"+"?where="+ URLEncoder.encode(where.toString(), "UTF-8")).type("GET").build();
            connection.connect();
            // Any status other than 200 leaves output null for onPostExecute.
            if (200 == connection.getResponseCode()) {
                output = output(connection);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }

    @Override
    protected void onPostExecute(String output) {
        JSONArray jsonArray;
        JSONObject object;

        try {
            jsonArray = new JSONArray(output);
            int arrayLength = jsonArray.length();
            // Only the first element of the array is used; an empty array is reported as no
            // update.
            if (arrayLength > 0) {
                object = (JSONObject) jsonArray.get(0);
                if (object != null) {
                    String infoString = object.toString();
                    AppBean appBean = UpdateManagerListener.getAppBeanFromString(infoString);
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    int versioncode = packageInfo.versionCode;
                    // Example: an installed versionCode of 12 against build 15 calls
                    // onUpdateAvailable, 15 against 12 calls onLocalHigher, and 12 against 12
                    // calls onNoUpdateAvailable; the first two callbacks receive the raw JSON of
                    // that element.
                    if (versioncode > appBean.getBuild()) {
                        listener.onLocalHigher(infoString);
                    } else if (versioncode < appBean.getBuild()) {
                        listener.onUpdateAvailable(infoString);
                    } else {
                        listener.onNoUpdateAvailable();
                    }
                } else {
                    listener.onNoUpdateAvailable();
                }
            } else {
                if (listener != null) {
                    listener.onNoUpdateAvailable();
                }
            }
        } catch (Exception e) {
            // Parse errors, a first element that is not a JSONObject, or a failed package lookup
            // all end here and are reported as no update.
            e.printStackTrace();
            if (listener != null) {
                listener.onNoUpdateAvailable();
            }
        }
    }

}
