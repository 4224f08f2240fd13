/*
 * Stand-in for React Native's com.facebook.react.bridge.Promise (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). A JS promise handed to a native method.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
