/*
 * Stand-in for React Native's com.facebook.react.bridge.NativeModule (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A Java module JS can call, known to JS by its name.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    /** Called once when the manager that made this module is destroyed. */
    void onCatalystInstanceDestroy();
}
