/*
 * Stand-in for the JPush push SDK entry point (cn.jpush.android.api.JPushInterface): no push
 * server is reached. It keeps the state the app reads back (initialised, stopped flag, alias,
 * notification builders) and can deliver a "notification opened" broadcast to the app the way
 * the SDK does when the user taps a push notification. Its init starts the app's push service,
 * as the SDK starts its own.
 */
package cn.jpush.android.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import cn.jpush.android.service.PushService;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {

    /** Action of the broadcast sent when the user opens a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Extra holding the custom JSON payload of a push. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Action the SDK's push service answers (in the SDK's manifest and the app's). */
    private static final String ACTION_PUSH_SERVICE = "cn.jpush.android.intent.PushService";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_ALIAS = "alias";

    private static boolean initialized = false;
    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();

    private JPushInterface() {
    }

    /**
     * Starts the app's push service as the SDK does: the service of the app's package that answers
     * {@link #ACTION_PUSH_SERVICE}, the app's own subclass of PushService where it declares one.
     * Nothing is started while push is stopped.
     */
    public static void init(Context context) {
        initialized = true;
        if (isPushStopped(context)) {
            return;
        }
        Intent query = new Intent(ACTION_PUSH_SERVICE).setPackage(context.getPackageName());
        ComponentName push = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0)) {
            if (push == null || !PushService.class.getName().equals(info.serviceInfo.name)) {
                push = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
        }
        if (push != null) {
            context.startService(new Intent(ACTION_PUSH_SERVICE).setComponent(push));
        }
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        BUILDERS.put(builderId, builder);
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    /**
     * Stores the alias (null or empty clears it) and reports success to the callback, if any.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (alias == null || alias.length() == 0) {
            editor.remove(KEY_ALIAS);
        } else {
            editor.putString(KEY_ALIAS, alias);
        }
        editor.apply();
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }

    /** Stand-in only: the alias last set, or null. */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    /**
     * Stand-in only: sends the broadcast the SDK sends when a notification carrying
     * {@code extrasJson} is opened (action {@link #ACTION_NOTIFICATION_OPENED}, category = the app
     * package, {@link #EXTRA_EXTRA} = the JSON). Nothing is delivered before init or while push is
     * stopped. Returns whether it was sent.
     */
    public static boolean deliverNotificationOpened(Context context, String extrasJson) {
        if (!initialized || isPushStopped(context)) {
            return false;
        }
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
