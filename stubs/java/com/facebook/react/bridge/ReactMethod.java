/*
 * Stand-in for React Native's com.facebook.react.bridge.ReactMethod (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). Marks a module method as callable from JS.
 */
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactMethod {
}
