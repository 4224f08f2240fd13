package net.pelsator.base.update;

import android.app.Activity;

import net.pelsator.base.update.tasks.CheckForUpdateTask;

/**
 * 版本升级的入口类
 */
public class BimUpdateManager {


    /**
     * 注册自动升级服务, 在主页面中使用此方法
     * @param activity Activity indicates the current activity to build the update dialogue.
     * @param providerPath providerPath is the path of the update provider
     * @param host     host is the current host of the application
     * @param port     port is the current port of the application
     * @param listener listener indicates the callback listener, when no update available, when update available or when update height of local version.
     */
    public static void register(Activity activity, String providerPath, String host, String port, UpdateManagerListener listener) {
        checkForUpdate(activity, serverUrl(), providerPath, host, port, "android", listener);
    }


    /**
     * The update server; the system property "update.server" points it at another host, such as a
     * stand-in on this machine.
     */
    public static String serverUrl() {
        return System.getProperty("update.server", "https://updates.example/");
    }


    /**
     * Currently does nothing.
     */
    public static void unregister() {
    }


    /**
     * perform to check for update
     * @param context
     * @param serverBaseUrl
     * @param serverPostfix
     * @param host
     * @param port
     * @param device
     * @param listener
     */
    private static void checkForUpdate(final Activity context, String serverBaseUrl, String serverPostfix, String host, String port, String device, UpdateManagerListener listener) {
        CheckForUpdateTask task = new CheckForUpdateTask(host, port, device, context, listener);
        task.execute();
    }
}
