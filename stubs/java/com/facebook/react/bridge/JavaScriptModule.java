/*
 * Stand-in for React Native's com.facebook.react.bridge.JavaScriptModule (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). Marker for interfaces implemented on the JS side.
 */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
