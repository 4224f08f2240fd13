/*
 * Stand-in for React Native's com.facebook.react.bridge.ReadableMapKeySetIterator (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). Iterates the keys of a ReadableMap.
 */
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
