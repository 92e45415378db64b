/*
 * Callback that TvListenerManager invokes with each signal status the service reports.
 */
package com.selnelor.android.tv.listener;

public interface OnTvEventListener {
	public abstract void onSignalStatus(int enSignalStatus);
}
