/*
 * Stand-in for the MobSDK core (com.mob.MobSDK) that ShareSDK needs initialised: records the
 * application context only.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Stand-in only: the context given to init, or null. */
    public static Context getContext() {
        return context;
    }
}
