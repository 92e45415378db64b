package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;

/**
 * Factory event callback. Only auto-calibration status events are decoded.
 */
public abstract class OnFactoryListener implements ITVListener {
    /**
     * Log tag: HiMW_OnFactoryListener
     */
    private static final String TAG = "HiMW_OnFactoryListener";
    /**
     * when factory auto calibration adjust finished
     * @param iStatus    the calibration status
     */
    public abstract void onAutoCalibrationAdjustStatus(int iStatus);

    /**
     * envoke notify message of call back
     * @param  what      the event of the message
     * @param  arg1      the first arg of the message
     * @param  arg2      the second arg of the message
     * @param  parcel    the data of the message
     */
    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        // The parcel carries a single int status. Other codes are only logged.
        case 196610:
            onAutoCalibrationAdjustStatus(parcel.readInt());
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }
}
