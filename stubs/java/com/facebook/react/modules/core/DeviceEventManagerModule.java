/*
 * Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule (the React
 * Native engine cannot run on a JVM): holds the JS event emitter interface native code sends
 * device events through.
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
