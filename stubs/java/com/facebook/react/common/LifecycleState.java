/*
 * Stand-in for React Native's com.facebook.react.common.LifecycleState (the React Native engine
 * cannot run on a JVM): where the host activity is in its lifecycle.
 */
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
