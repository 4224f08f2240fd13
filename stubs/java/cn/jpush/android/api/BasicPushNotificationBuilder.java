/*
 * Stand-in for JPush's cn.jpush.android.api.BasicPushNotificationBuilder: holds the look of push
 * notifications (icon, flags, defaults) as the app sets it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
