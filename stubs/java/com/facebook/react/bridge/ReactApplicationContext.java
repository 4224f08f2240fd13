/*
 * Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext (the React Native
 * engine cannot run on a JVM): a ReactContext wrapping the application context.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
