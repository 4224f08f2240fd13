/*
 * Stand-in for React Native's com.facebook.react.bridge.Arguments (the React Native engine cannot
 * run on a JVM): makes maps to send to JS.
 */
package com.facebook.react.bridge;

public class Arguments {

    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
