/*
 * Reports scan progress for one tuner. Each counter getter resets its field, asks the front-end
 * executor for that tuner's scan status with this object as the target, and returns whatever the
 * field then holds. setData is the entry point through which all five counters are written
 * together and logged.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.ScanStatus;
import com.huawei.dtv.commandexecutor.FECommandExecutor;

public class LocalScanStatus extends ScanStatus {
    private static final String TAG = "LocalScanStatus";
    /**
     * Tuner ID used when none is known; the constructor always replaces it.
     */
    private static final int INVALIDATE_ID = -1;
    private int mTunerID = INVALIDATE_ID;
    private int mAlreadyScanNum = 0;
    private int mHaveSrvFreqNum = 0;
    private int mTotalSvrNum = 0;
    private int mTotalDropNum = 0;
    private int mCrtFreqNewSrvNum = 0;
    private FECommandExecutor mFECommandExecutor = null;

    public LocalScanStatus(int nTunerID) {
        mTunerID = nTunerID;
        mFECommandExecutor = new FECommandExecutor();
    }

    public void setData(int nAlreadyScanNum, int nHaveSrvFreqNum, int nTotalSvrNum, int nTotalDropNum, int nCrtFreqNewSrvNum) {
        mAlreadyScanNum = nAlreadyScanNum;
        mHaveSrvFreqNum = nHaveSrvFreqNum;
        mTotalSvrNum = nTotalSvrNum;
        mTotalDropNum =nTotalDropNum;
        mCrtFreqNewSrvNum = nCrtFreqNewSrvNum;

        Log.v(TAG, "==ScanNum(" + mAlreadyScanNum + "),HaveNum(" + mHaveSrvFreqNum + "),mTotalSvrNum(" + mTotalSvrNum + "),NewSrvNum(" + mCrtFreqNewSrvNum + "),NewDropNum(" + mTotalDropNum + ")");
    }

    // Fills the counters of this object through setData
    private void refresh() {
        mFECommandExecutor.feGetScanStatus(mTunerID, this);
    }

    public int getAlreadyScanMultiplexesNum() {
        // The reset value shows through if the refresh does not reach setData. Here that value is
        // -1, while the other counters fall back to 0.
        mAlreadyScanNum = -1;
        refresh();
        return mAlreadyScanNum;
    }

    public int getCurrentFrequencyNewServiceNum() {
        mCrtFreqNewSrvNum = 0;
        refresh();
        return mCrtFreqNewSrvNum;
    }

    public int getDropServiceNum() {
        mTotalDropNum = 0;
        refresh();
        return mTotalDropNum;
    }

    public int getHaveServiceMultiplexesNum() {
        mHaveSrvFreqNum = 0;
        refresh();
        return mHaveSrvFreqNum;
    }

    public int getProgress() {
        // Progress is read directly from the executor and is not stored in this object.
        return mFECommandExecutor.feGetSearchProgress(mTunerID);
    }

    public int getTotalServiceNum() {
        mTotalSvrNum = 0;
        refresh();
        return mTotalSvrNum;
    }

}
