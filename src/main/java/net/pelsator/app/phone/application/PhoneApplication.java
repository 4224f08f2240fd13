/*
 * Application subclass that runs the base setup and then initialises the process-wide services
 * once per process, in this order: push notifications, crash reporting, native library loading for
 * React, and the UHF and scan managers. Each init method takes the application context, which
 * outlives every activity.
 */
package net.pelsator.app.phone.application;

import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.facebook.soloader.SoLoader;
import com.pgyersdk.crash.PgyCrashManager;

import net.pelsator.app.phone.R;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.uhflibrary.ScanManager;
import net.pelsator.uhflibrary.UHFManager;

/**
 * Holds reference for phone application.
 */
public class PhoneApplication extends AndroidApplication {
    
    @Override
    public void onCreate() {
        super.onCreate();
        initJpush();
        initPgyCrash();
        initReact();
        // UHF init runs last, after the push, crash and native-library setup.
        initUhf();
    }
    
    private void initUhf() {
        ScanManager.init(this);
        UHFManager.init(this);
    }
    private void initJpush() {
        JPushInterface.init(this);
        // Configures how incoming push notifications look before the builder is registered.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        // FLAG_AUTO_CANCEL removes the notification when the user taps it, and DEFAULT_SOUND plays
        // the default sound.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_SOUND;
        // Registers the builder under id 1. Only notifications that use builder id 1 get this
        // icon, auto-cancel and sound.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }
    private void initPgyCrash() {
        PgyCrashManager.register(this);
    }

    private void initReact() {
        SoLoader.init(this, false);
    }
}
