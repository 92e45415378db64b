/*
 * Writes tagged messages to Android's log at five levels. Each public method replaces an empty tag
 * with a placeholder and prefixes the message with the calling method and line. Error, warning and
 * info also wrap the message in ANSI colour codes: red, magenta and cyan, each followed by a
 * reset. When HitvManager.getHitvManagerValue() is non-null, the method's level constant is
 * compared with getLogLevel(); when it is null, the message is always written.
 */
package com.bellatra.android.tvapi.util;

import android.text.TextUtils;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;

public class TPVMwLogTool {
	private static final String TAG_EMPTY = "Empty Tag";
	private static final String MSG_EMPTY = "Empty Msg";
	/**
	 * Index into the current thread's stack trace that should land on the caller of e, w, i, d or
	 * v, through the chain of log method, getFormatMsg, then getMethodName or getLineNumber.
	 * Adding or removing a layer in that chain shifts which frame is reported.
	 */
	private static final int STACK_LEVEL = 5;

	public static final int ATV_LOG_UNKNOWN = 0;
	public static final int ATV_LOG_DEFAULT = 1;
	public static final int ATV_LOG_VERBOSE = 2;
	public static final int ATV_LOG_DEBUG = 3;
	public static final int ATV_LOG_INFO = 4;
	public static final int ATV_LOG_WARN = 5;
	public static final int ATV_LOG_ERROR = 6;
	public static final int ATV_LOG_FATAL = 7;
	public static final int ATV_LOG_BUTT = 8;
	private static int level = 7;


	public static void e(String tag, String msg) {
		if (TextUtils.isEmpty(tag)) {
			tag = TAG_EMPTY;
		}

		if (null != HitvManager.getHitvManagerValue()) {
			if (ATV_LOG_ERROR >= getLogLevel()) {
				Log.e(tag, "\033[31m" + getFormatMsg(msg) + "\033[0m");
			}
		} else {
			Log.e(tag, "\033[31m" + getFormatMsg(msg) + "\033[0m");
		}
	}

	public static void w(String tag, String msg) {
		if (TextUtils.isEmpty(tag)) {
			tag = TAG_EMPTY;
		}

		if (null != HitvManager.getHitvManagerValue()) {
			if (ATV_LOG_WARN >= getLogLevel()) {
				Log.w(tag, "\033[35m" + getFormatMsg(msg) + "\033[0m");
			}
		} else {
			Log.w(tag, "\033[35m" + getFormatMsg(msg) + "\033[0m");
		}
	}

	public static void i(String tag, String msg) {
		if (TextUtils.isEmpty(tag)) {
			tag = TAG_EMPTY;
		}

		if (null != HitvManager.getHitvManagerValue()) {
			if (ATV_LOG_INFO >= getLogLevel()) {
				Log.i(tag, "\033[36m" + getFormatMsg(msg) + "\033[0m");
			}
		} else {
			Log.i(tag, "\033[36m" + getFormatMsg(msg) + "\033[0m");
		}
	}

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
	 * Normalises level before each check: 8 becomes 1, and anything outside 2 to 6 becomes 2. The
	 * starting value 7 therefore turns into 2 on the first call, after which every level check in
	 * the public methods passes.
	 */
	private static int getLogLevel() {
		if (level == ATV_LOG_BUTT) {
			level = ATV_LOG_DEFAULT;
		}

		if (level > ATV_LOG_ERROR || level < ATV_LOG_VERBOSE) {
			level = ATV_LOG_VERBOSE;
		}
		return level;
	}

	/**
	 * A null or empty message becomes the placeholder, giving for example "[onCreate:42] Empty
	 * Msg".
	 */
	private static String getFormatMsg(String msg) {
		String retMsg = "";
		if (TextUtils.isEmpty(msg)) {
			retMsg = MSG_EMPTY;
		} else {
			retMsg = msg;
		}

		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append("[");
		getMethodName(stringbuilder);
		stringbuilder.append(":");
		getLineNumber(stringbuilder);
		stringbuilder.append("] ");
		stringbuilder.append(retMsg);
		return stringbuilder.toString();
	}

	private static void getMethodName(StringBuilder stringbuilder) {
		stringbuilder
				.append(Thread.currentThread().getStackTrace()[STACK_LEVEL]
						.getMethodName());
	}

	private static void getLineNumber(StringBuilder stringbuilder) {
		stringbuilder
				.append(Thread.currentThread().getStackTrace()[STACK_LEVEL]
						.getLineNumber());
	}
}
