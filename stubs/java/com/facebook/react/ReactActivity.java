/*
 * Stand-in for React Native's com.facebook.react.ReactActivity (the React Native engine cannot run
 * on a JVM): a plain Activity that shows a ReactRootView for getMainComponentName(), built from
 * getPackages(), and forwards its lifecycle and back presses to the instance manager.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactActivity extends Activity implements DefaultHardwareBackBtnHandler {

    private ReactInstanceManager reactInstanceManager;

    /** Name of the JS component to show. */
    protected String getMainComponentName() {
        return null;
    }

    protected List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        return packages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(getApplication());
        for (ReactPackage reactPackage : getPackages()) {
            builder.addPackage(reactPackage);
        }
        reactInstanceManager = builder.build();
        ReactRootView rootView = new ReactRootView(this);
        rootView.startReactApplication(reactInstanceManager, getMainComponentName(), null);
        setContentView(rootView);
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactInstanceManager.onHostResume(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        reactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reactInstanceManager.onHostDestroy(this);
    }

    @Override
    public void onBackPressed() {
        reactInstanceManager.onBackPressed();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
