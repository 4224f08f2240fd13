/*
 * Stand-in for React Native's com.facebook.react.ReactPackage (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A package contributes native modules and view managers.
 */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
