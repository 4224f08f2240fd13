/*
 * Stand-in for React Native's com.facebook.react.ReactInstanceManager (the React Native engine, a
 * JS runtime with a native bridge, cannot run on a JVM). No bundle is loaded and no JS runs: when
 * a root view starts, the manager makes the ReactApplicationContext and the native modules of its
 * packages, keeps the context's current activity in step with the host, and treats every back
 * press as one JS did not handle.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsBundleAssetName;
    private final String jsMainModuleName;
    private LifecycleState lifecycleState;
    private ReactApplicationContext currentReactContext;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler defaultBackButtonHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages, String jsBundleAssetName,
                         String jsMainModuleName, LifecycleState initialLifecycleState) {
        this.application = application;
        this.packages = packages;
        this.jsBundleAssetName = jsBundleAssetName;
        this.jsMainModuleName = jsMainModuleName;
        this.lifecycleState = initialLifecycleState;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** The context made for the root view, or null before a root view started. */
    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /** Stand-in only: the native module of that class, or null. */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : nativeModules) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    void attachRootView(ReactRootView rootView) {
        if (currentReactContext == null) {
            currentReactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : packages) {
                nativeModules.addAll(reactPackage.createNativeModules(currentReactContext));
            }
            if (lifecycleState == LifecycleState.RESUMED) {
                currentReactContext.setCurrentActivity(currentActivity);
            }
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.currentActivity = activity;
        this.defaultBackButtonHandler = defaultBackButtonImpl;
        this.lifecycleState = LifecycleState.RESUMED;
        if (currentReactContext != null) {
            currentReactContext.setCurrentActivity(activity);
        }
    }

    public void onHostPause(Activity activity) {
        this.lifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            this.lifecycleState = LifecycleState.BEFORE_CREATE;
            this.currentActivity = null;
            this.defaultBackButtonHandler = null;
            if (currentReactContext != null) {
                currentReactContext.setCurrentActivity(null);
            }
        }
    }

    /** Releases the context: each native module is told once, then the manager holds none. */
    public void destroy() {
        for (NativeModule module : nativeModules) {
            module.onCatalystInstanceDestroy();
        }
        nativeModules.clear();
        currentReactContext = null;
    }

    /** With no JS to consume it, a back press goes straight to the host's default handling. */
    public void onBackPressed() {
        if (defaultBackButtonHandler != null) {
            defaultBackButtonHandler.invokeDefaultOnBackPressed();
        }
    }

    /** Developer support is a JS tool; there is nothing to show. */
    public void showDevOptionsDialog() {
    }

    /** No module here listens for activity results. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }
}
