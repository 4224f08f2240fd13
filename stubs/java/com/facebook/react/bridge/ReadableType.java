/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableType (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). Kind of a value in a map or array from JS.
 */
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
