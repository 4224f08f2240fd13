/*
 * Stand-in for the KLog logging library (com.socks.library.KLog): writes to the Android log,
 * tagged with the calling class.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    public static void e(Object msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] is callerTag, [1] is the KLog method, [2] is the caller.
        if (stack.length > 2) {
            String className = stack[2].getClassName();
            return className.substring(className.lastIndexOf('.') + 1);
        }
        return "KLog";
    }
}
