package com.selnelor.android.tv.util;

import android.util.Log;

/**
 * Log calls of the TV service client. The module name is put before the tag; a null message is
 * logged as "null".
 */
public class LogHelper {

    public static void debug(String module, String tag, String msg) {
        Log.d(module + tag, String.valueOf(msg));
    }

    public static void warning(String module, String tag, String msg) {
        Log.w(module + tag, String.valueOf(msg));
    }

    public static void error(String module, String tag, String msg) {
        Log.e(module + tag, String.valueOf(msg));
    }
}
