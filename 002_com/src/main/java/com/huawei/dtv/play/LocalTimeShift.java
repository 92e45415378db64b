/*
 * Answers time-shift position queries for one player by forwarding each to a PVRCommandExecutor
 * with the player ID given at construction; begin and play positions come both as Date and as
 * second counts, plus the record time as an int.
 */
package com.huawei.dtv.play;

import android.util.Log;

import com.selnelor.dtv.play.TimeShiftInfo;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;

import java.util.Date;

public class LocalTimeShift extends TimeShiftInfo {

    private static final String TAG = "LocalTimeShift";

    private int mPlayerID = -1;

    private PVRCommandExecutor mPVRCommandExecutor = null;

    public LocalTimeShift(int playerID) {
        Log.v(TAG, "public LocalTimeShift(HiDtvMediaPlayer hiDtvMediaPlayer)");
        this.mPlayerID = playerID;

        this.mPVRCommandExecutor = new PVRCommandExecutor();
    }

    @Override
    public Date getBeginTime() {
        return this.mPVRCommandExecutor.pvrTimeShiftGetBeginTime(mPlayerID);
    }

    @Override
    public Date getPlayTime() {
        return this.mPVRCommandExecutor.pvrTimeShiftGetPlayedTime(mPlayerID);
    }

    @Override
    public int getRecordTime() {
        return this.mPVRCommandExecutor.pvrTimeShiftGetRecordTime(mPlayerID);
    }

    /**
     * Second-based counterparts of getBeginTime and getPlayTime, queried separately from the
     * executor rather than derived from the Date values.
     */
    @Override
    public int getBeginTimeSecond() {
        return this.mPVRCommandExecutor.pvrTimeShiftGetBeginSecond(mPlayerID);
    }

    @Override
    public int getPlayTimeSecond() {
        return this.mPVRCommandExecutor.pvrTimeShiftGetPlaySecond(mPlayerID);
    }

}
