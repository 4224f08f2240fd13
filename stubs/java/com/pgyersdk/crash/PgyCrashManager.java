/*
 * Stand-in for the Pgyer crash-reporting SDK (com.pgyersdk.crash.PgyCrashManager): nothing is
 * reported anywhere; register only records that it was called.
 */
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {

    private static boolean registered = false;

    private PgyCrashManager() {
    }

    public static void register(Context context) {
        registered = true;
    }

    /** Stand-in only: whether register has been called in this process. */
    public static boolean isRegistered() {
        return registered;
    }
}
