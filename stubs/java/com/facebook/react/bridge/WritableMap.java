/*
 * Stand-in for React Native's com.facebook.react.bridge.WritableMap (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A map Java fills to send to JS.
 */
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);
}
