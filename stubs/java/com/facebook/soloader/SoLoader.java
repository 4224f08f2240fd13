/*
 * Stand-in for Facebook's SoLoader (com.facebook.soloader.SoLoader), the native-library loader that
 * React Native starts with. The served SoLoader unpacks libraries from the installed APK, which the
 * host (Robolectric) has none of, so its init fails there; React Native itself is a stand-in here
 * with no native code. This one records the init and loads a library from the JVM's library path.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    private static Context applicationContext;

    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
        applicationContext = context.getApplicationContext();
    }

    public static void loadLibrary(String shortName) {
        if (applicationContext == null) {
            throw new IllegalStateException("SoLoader.init() not yet called");
        }
        System.loadLibrary(shortName);
    }
}
