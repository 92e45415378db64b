/*
 * Passes the auto-calibration status, read as one int from the Parcel, to the subclass's
 * onAutoCalibrationAdjustStatus; any other message id is only logged.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;

public abstract class OnFactoryListener implements ITVListener {
    private static final String TAG = "HiMW_OnFactoryListener";
    public abstract void onAutoCalibrationAdjustStatus(int status);

    @Override
    public void notifyMessage(int msgId, int param1, int param2, Parcel p) {
        switch (msgId) {

        case 196610:
            onAutoCalibrationAdjustStatus(p.readInt());
            break;
        default:
            HiMwLogTool.e(TAG, "register post event callback error");
            return;
        }
    }
}
