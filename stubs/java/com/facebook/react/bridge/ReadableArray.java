/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableArray (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A JS array as seen from Java.
 */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    boolean getBoolean(int index);

    double getDouble(int index);

    String getString(int index);

    ReadableArray getArray(int index);

    ReadableMap getMap(int index);

    ReadableType getType(int index);
}
