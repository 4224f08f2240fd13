/*
 * Sends debug, warning and error lines to Android's log under the one tag "BLog"; each message
 * goes through String.valueOf, so a null message is logged as the text "null".
 */
package net.pelsator.app.common.logger;

import android.util.Log;

/**
 * App-wide log under one tag.
 */
public class BLog {

    private static final String TAG = "BLog";

    private BLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
