/*
 * Passes info-level messages straight to the Android log under the caller's tag.
 */
package com.selnelor.android;

import android.util.Log;

public class ALog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
