package org.dorrolio.idcard.util;

import android.util.Log;

/**
 * Thin wrappers around android.util.Log. A null message (for example an exception without one)
 * is logged as "null" instead of making Log throw.
 */
public class AppLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
