/*
 * Stand-in for React Native's com.facebook.react.ReactInstanceManagerBuilder (the React Native
 * engine cannot run on a JVM): collects the application, bundle names and packages for a
 * ReactInstanceManager.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManagerBuilder {

    private final List<ReactPackage> packages = new ArrayList<>();
    private Application application;
    private String jsBundleAssetName;
    private String jsMainModuleName;
    private boolean useDeveloperSupport;
    private LifecycleState initialLifecycleState = LifecycleState.BEFORE_CREATE;

    ReactInstanceManagerBuilder() {
    }

    public ReactInstanceManagerBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ReactInstanceManagerBuilder setBundleAssetName(String bundleAssetName) {
        this.jsBundleAssetName = bundleAssetName;
        return this;
    }

    public ReactInstanceManagerBuilder setJSMainModuleName(String jsMainModuleName) {
        this.jsMainModuleName = jsMainModuleName;
        return this;
    }

    public ReactInstanceManagerBuilder addPackage(ReactPackage reactPackage) {
        packages.add(reactPackage);
        return this;
    }

    /**
     * Never passed to the manager; React Native enables developer support with it.
     */
    public ReactInstanceManagerBuilder setUseDeveloperSupport(boolean useDeveloperSupport) {
        this.useDeveloperSupport = useDeveloperSupport;
        return this;
    }

    public ReactInstanceManagerBuilder setInitialLifecycleState(LifecycleState initialLifecycleState) {
        this.initialLifecycleState = initialLifecycleState;
        return this;
    }

    /**
     * Checks only the application; React Native also fails when neither dev support nor a bundle
     * is set.
     */
    public ReactInstanceManager build() {
        if (application == null) {
            throw new IllegalStateException("Application property has not been set with this builder");
        }
        return new ReactInstanceManager(application, new ArrayList<>(packages), jsBundleAssetName,
                jsMainModuleName, initialLifecycleState);
    }
}
