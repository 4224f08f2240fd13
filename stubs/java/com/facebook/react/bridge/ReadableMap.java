/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableMap (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A JS object as seen from Java.
 */
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();
}
