/*
 * Stand-in for React Native's com.facebook.react.uimanager.ViewManager (the React Native engine, a JS runtime with a native bridge,
 * cannot run on a JVM). Nothing in this stand-in renders native views for JS, so it has no members.
 */
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
