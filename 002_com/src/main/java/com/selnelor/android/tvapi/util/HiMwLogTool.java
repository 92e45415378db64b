package com.selnelor.android.tvapi.util;

import android.text.TextUtils;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;

/**
 * Log util
 */
public class HiMwLogTool {

    /**
     * Frame index read by getMethodName and getLineNumber. The depth from those helpers through
     * getFormatMsg to e/w/i/d/v is fixed, so adding or removing a call layer in that chain changes
     * which frame's method and line get printed.
     */
    private static final int STACK_LEVEL = 5;
    /** Placeholder for an empty tag */
    private static final String TAG_EMPTY = "Empty Tag";
    /** Msg may Empty, replace null with "Empty Msg" string */
    private static final String MSG_EMPTY = "Empty Msg";

    public static final int ATV_LOG_UNKNOWN = 0;//Unknown level
    public static final int ATV_LOG_DEFAULT = 1;//Default level
    public static final int ATV_LOG_VERBOSE = 2;//Verbose level
    public static final int ATV_LOG_DEBUG = 3;//Debug level
    public static final int ATV_LOG_INFO = 4;//Info level
    public static final int ATV_LOG_WARN = 5;//Warn level
    public static final int ATV_LOG_ERROR = 6;//Error level
    public static final int ATV_LOG_FATAL = 7;//Fatal level
    public static final int ATV_LOG_BUTT = 8;//Butt level

    /**
     * log level
     *
     */
    private static int level = ATV_LOG_BUTT;
    /**
     * print error.
     *
     * @param tag
     *            String type, log tag.
     * @param msg
     *            String type, log content.
     */
    public static void e(String tag, String msg) {
        // A null or empty tag is replaced by a placeholder string before it reaches Log.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        // Level filtering applies only when getHitvManagerValue() is non-null. Otherwise every
        // message prints, and the print level is never read.
        if (null != HitvManager.getHitvManagerValue()) {
            // A message prints when its level is at least the configured one. For example, a
            // configured ATV_LOG_WARN (5) lets e (6) and w (5) through and drops i, d and v.
            if (ATV_LOG_ERROR >= getLogLevel()) {
                // ANSI escapes color the text and then reset it. Error is red, warn magenta and
                // info cyan; d and v are uncolored.
                Log.e(tag, "\u001b[31m" + getFormatMsg(msg) + "\u001b[0m");
            }
        } else {
            Log.e(tag, "\u001b[31m" + getFormatMsg(msg) + "\u001b[0m");
        }
    }

    /**
     * print warn.
     *
     * @param tag
     *            String type, log tag.
     * @param msg
     *            String type, log content.
     */
    public static void w(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        if (null != HitvManager.getHitvManagerValue()) {
            if (ATV_LOG_WARN >= getLogLevel()) {
                Log.w(tag, "\u001b[35m" + getFormatMsg(msg) + "\u001b[0m");
            }
        } else {
            Log.w(tag, "\u001b[35m" + getFormatMsg(msg) + "\u001b[0m");
        }
    }

    /**
     * print info.
     *
     * @param tag
     *            String type, log tag.
     * @param msg
     *            String type, log content.
     */
    public static void i(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        if (null != HitvManager.getHitvManagerValue()) {
            if (ATV_LOG_INFO >= getLogLevel()) {
                Log.i(tag, "\u001b[36m" + getFormatMsg(msg) + "\u001b[0m");
            }
        } else {
            Log.i(tag, "\u001b[36m" + getFormatMsg(msg) + "\u001b[0m");
        }
    }

    /**
     * print debug.
     *
     * @param tag
     *            String type, log tag.
     * @param msg
     *            String type, log content.
     */
    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        if (null != HitvManager.getHitvManagerValue()) {
            if (ATV_LOG_DEBUG >= getLogLevel()) {
                Log.d(tag, getFormatMsg(msg));
            }
        } else {
            Log.d(tag, getFormatMsg(msg));
        }
    }

    /**
     * print verbose.
     *
     * @param tag
     *            String type, log tag.
     * @param msg
     *            String type, log content.
     */
    public static void v(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        if (null != HitvManager.getHitvManagerValue()) {
            if (ATV_LOG_VERBOSE >= getLogLevel()) {
                Log.v(tag, getFormatMsg(msg));
            }
        } else {
            Log.v(tag, getFormatMsg(msg));
        }
    }

    /**
     * get log level
     *
     * @return log level.
     */
    private static int getLogLevel() {
        // ATV_LOG_BUTT marks "not loaded yet". The setting is read once and then cached, because
        // the clamp below always leaves a value other than ATV_LOG_BUTT.
        if (level == ATV_LOG_BUTT) {
            level = SystemSettingImpl.getPrintLevel();
        }

        // Anything outside 2..6 becomes VERBOSE, which lets every level through. This includes
        // FATAL (7), DEFAULT (1), UNKNOWN (0) and BUTT.
        if (level > ATV_LOG_ERROR || level < ATV_LOG_VERBOSE) {
            //out-of-range print level falls back to ATV_LOG_VERBOSE
            level = ATV_LOG_VERBOSE;
        }
        return level;
    }

    /**
     * Produces "[method:line] msg", e.g. "[onResume:88] started". A null or empty msg prints as
     * MSG_EMPTY.
     */
    private static String getFormatMsg(final String msg) {
        final StringBuilder formatMsg = new StringBuilder();
        String cMsg = msg;

        if (TextUtils.isEmpty(msg)) {
            cMsg = MSG_EMPTY;
        }
        formatMsg.append("[");
        getMethodName(formatMsg);
        formatMsg.append(":");
        getLineNumber(formatMsg);
        formatMsg.append("] ").append(cMsg);
        return formatMsg.toString();
    }

    private static void getMethodName(final StringBuilder string) {
        // Each helper takes its own stack trace. Both sit at the same depth, so the same index
        // works for both.
        string.append(Thread.currentThread().getStackTrace()[STACK_LEVEL].getMethodName());
    }

    private static void getLineNumber(final StringBuilder string) {
        string.append(Thread.currentThread().getStackTrace()[STACK_LEVEL].getLineNumber());
    }

}
