/*
 * Gives every phone activity a local broadcast receiver that listens for one login action. When
 * the action arrives, the receiver opens the login screen and finishes the current activity.
 * onCreate registers the receiver after the base setup, and onDestroy unregisters it. Each
 * activity therefore listens only while it is alive, and one broadcast closes every open subclass.
 */
package net.pelsator.app.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

/**
 * Base activity that returns to the login screen when a login broadcast arrives.
 */
public abstract class PhoneBaseActivity extends BaseActivity {
    /**
     * Set only in registerLoginReceiver. It stays null if a subclass overrides that method without
     * calling super.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * A single receiver instance per activity, so the same object can later be unregistered.
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ViewNavigator.navigateToLoginActivity(context, intent);
            // Finishing after the navigation call removes this screen from the back stack, so back
            // does not return here.
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so the base activity setup is complete before any
        // broadcast can arrive.
        registerLoginReceiver();
    }

    /**
     * 注册登录事件
     */
    protected void registerLoginReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Only this exact action string triggers the receiver. Senders must send it through
        // LocalBroadcastManager, because a system-wide broadcast does not reach a local receiver.
        intentFilter.addAction("LOGIN_SERVICE_ACTION");
        localBroadcastManager.registerReceiver(mLoginReceiver, intentFilter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Guards the case where registration never ran, since unregistering needs the manager
        // instance.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(mLoginReceiver);
        }
    }
}
