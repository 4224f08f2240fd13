/*
 * Stand-in for React Native's com.facebook.react.bridge.Callback (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A JS function handed to a native method.
 */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
