package com.selnelor.android.tvapi.util;

import android.text.TextUtils;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;

/**
 * the log tool class
 */

public class HiMwLogTool {
    /**
     * Define Log level
     */
    public static final int ATV_LOG_UNKNOWN = 0; 
    /**
     * Levels rise with severity. ATV_LOG_BUTT also serves as the "not yet loaded" marker for
     * level.
     */
    public static final int ATV_LOG_DEFAULT = 1; 
    public static final int ATV_LOG_VERBOSE = 2; 
    public static final int ATV_LOG_DEBUG = 3; 
    public static final int ATV_LOG_INFO = 4; 
    public static final int ATV_LOG_WARN = 5; 
    public static final int ATV_LOG_ERROR = 6; 
    public static final int ATV_LOG_FATAL = 7; 
    public static final int ATV_LOG_BUTT = 8; 
    /**
     * a constant string of empty message
     */
    private static final String MSG_EMPTY = "Empty Msg";
    /**
     * a constant string of empty TAG
     */
    private static final String TAG_EMPTY = "Empty Tag";
    /**
     * the depth level of the stack trace
     */
    private static final int STACK_LEVEL = 5;

    /**
     * the printing log level
     */
    private static int level = ATV_LOG_BUTT;

    /**
     * print error level log
     * @param    tag	    tag of the Log
     * @param    msg	     the message of log to be print
     */
    public static void error(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
        // When the manager value is null, the level filter is skipped and the message is always
        // printed. getLogLevel, and with it SystemSettingImpl, is not consulted.
        if (null != HitvManager.getHitvManagerValue()){
            // A message prints when its level is at or above the configured level. Since the level
            // is clamped to 2..6, error always passes.
            if (ATV_LOG_ERROR >= getLogLevel()) {
                // ANSI escapes wrap the text: ESC[31m is red and ESC[0m resets. Warn uses 35
                // (magenta) and info uses 36 (cyan), while debug and verbose are uncolored.
                Log.e(tag, (char)27 +"[31m" + getFormatMsg(msg) + (char)27 + "[0m");
            }
        }else{
             Log.e(tag, (char)27 +"[31m" + getFormatMsg(msg) + (char)27 + "[0m");
        }
    }

    /**
     * print warn level log
     * @param    tag	    tag of the Log
     * @param    msg	     the message of log to be print
     */
    public static void warn(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
		if (null != HitvManager.getHitvManagerValue()){
			if (ATV_LOG_WARN >= getLogLevel()) {
				Log.w(tag, (char)27 +"[35m" + getFormatMsg(msg) + (char)27 + "[0m");
			}
		}else{
			Log.w(tag, (char)27 +"[35m" + getFormatMsg(msg) + (char)27 + "[0m"); 
		}
    }

    /**
     * print information log
     * @param    tag	    tag of the Log
     * @param    msg	     the message of log to be print
     */
    public static void info(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
		if (null != HitvManager.getHitvManagerValue()){
			if (ATV_LOG_INFO >= getLogLevel()) {
				Log.i(tag, (char)27 +"[36m" + getFormatMsg(msg) + (char)27 + "[0m");
			}
		}else{
			Log.i(tag, (char)27 +"[36m" + getFormatMsg(msg) + (char)27 + "[0m");
		}
    }

    /**
     * print debug log
     * @param    tag	    tag of the Log
     * @param    msg	    the message of log to be print
     */
    public static void debug(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
		if (null != HitvManager.getHitvManagerValue()){
			if (ATV_LOG_DEBUG >= getLogLevel()) {
				Log.d(tag, getFormatMsg(msg));
			}
		}else {
            Log.d(tag, getFormatMsg(msg));	
		}
    }

    /**
     * print verbose level log
     * @param    tag	    tag of the Log
     * @param    msg	     the message of log to be print
     */
    public static void verbose(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG_EMPTY;
        }
		if (null != HitvManager.getHitvManagerValue()) {
			if (ATV_LOG_VERBOSE >= getLogLevel()) {
				Log.v(tag, getFormatMsg(msg));
			}
		}else{
			Log.v(tag, getFormatMsg(msg));	
		}
    }

    /**
     * access the log level
     * @return	the log level
     */
    private static int getLogLevel() {
        // The print level is loaded once. After clamping, level never equals BUTT again, so later
        // calls reuse the cached value.
        if (level == ATV_LOG_BUTT) {
            level = SystemSettingImpl.getPrintLevel();
        }
        // Any out-of-range value, such as 0, 1, 7 or 8, becomes VERBOSE, so every message passes
        // the filter.
        if (level > ATV_LOG_ERROR || level < ATV_LOG_VERBOSE) {
            level = ATV_LOG_VERBOSE;
        }

        return level;
    }

    /**
     * format the log
     * get the line number and method name to print positon of the log
     * @param    msg	     the message of log to be print
     * @return	the format string
     */
    private static String getFormatMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = MSG_EMPTY;
        }

        // Builds "[method:line] msg", for example "[notifyMessage:302] text". An empty or null msg
        // becomes "Empty Msg".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // method name
        getMethodName(sb);
        // line number
        sb.append(":");
        getLineNumber(sb);

        sb.append("] ");
        sb.append(msg);

        return sb.toString();
    }

    private static void getMethodName(StringBuilder sb) {
        // STACK_LEVEL counts the runtime's getStackTrace frames plus this helper, getFormatMsg and
        // the public log method, so it reaches the caller. Adding or removing a wrapper layer
        // shifts it to the wrong frame.
        sb.append(Thread.currentThread().getStackTrace()[STACK_LEVEL].getMethodName());
    }

    private static void getLineNumber(StringBuilder sb) {
        sb.append(Thread.currentThread().getStackTrace()[STACK_LEVEL].getLineNumber());
    }
}
