/*
 * Forwards factory auto-calibration events to the subclass, reading the status as one int from the
 * parcel.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;

public abstract class OnFactoryListener implements ITVListener{
	private static final String TAG = "HiMW_OnFactoryListener";
	
	public abstract void onAutoCalibrationAdjustStatus(int status);
	
	@Override
	public void notifyMessage(int what, int ext1, int ext2, Parcel parcel) {
		switch (what) {
		case TVMessage.HI_TV_EVT_ADC_ADJ_STATUS:
			onAutoCalibrationAdjustStatus(parcel.readInt());
			break;

		// Any other event code only logs an error.
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}

}
