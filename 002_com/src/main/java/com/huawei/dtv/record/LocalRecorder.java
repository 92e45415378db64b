/*
 * Drives one recording slot identified by the record ID given at construction. start validates its
 * arguments, caches the channel, file and duration locally, then asks a PVR command executor to
 * record under that ID. Status is always read back from the executor, and getChannel,
 * getRecordFile and getDuration expose the cached values only while that status counts as running.
 * stop clears the cache before telling the executor to stop.
 */
package com.huawei.dtv.record;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.si.TimeManager;
import com.selnelor.dtv.record.PVREncryption;
import com.selnelor.dtv.record.Recorder;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;
import com.huawei.dtv.hardware.LocalTuner;
import com.huawei.dtv.network.si.LocalTimeManager;

import java.io.File;
import java.io.IOException;

public class LocalRecorder extends Recorder {

    private static final String TAG = "LocalRecorder";

    /**
     * The minimum, 60, that startPub applies to positive durations.
     */
    private static final int DEFAULT_RECORD_TIME = 60 * 1;

    /**
     * Executor status codes from RUNNING_STATUS up to but not including FINISHED_STATUS, that is 2
     * and 3, are treated as running.
     */
    private static final int RUNNING_STATUS = 0x2;
    private static final int FINISHED_STATUS = 0x4;

    private TimeManager mTimeManager = null;

    private File mRecordFile = null;
    private int mDuration = -1;
    private Channel mChannel = null;
    private int mRecordID = -1;

    private PVRCommandExecutor mPVRCommandExecutor = null;

    public LocalRecorder(int recordID) {
        mTimeManager = new LocalTimeManager();
        mRecordID = recordID;
        mPVRCommandExecutor = new PVRCommandExecutor();
    }

    /**
     * Only checks and stores state, returning 0 on success without contacting the executor. A
     * duration of 0 is accepted and kept as 0, 30 becomes 60, and 90 stays 90.
     */
    public int startPub(Channel channel, File recordFile, int duration) {
        if ((duration < 0) || (channel == null) || (recordFile == null)) {
            Log.e(TAG, "start error,please check the param");
            return -1;
        }
        channel.getChannelID();
        mRecordFile = recordFile;
        mDuration = duration;
        // a positive duration is raised to at least the default record time
        if (mDuration < DEFAULT_RECORD_TIME && mDuration > 0) {
            mDuration = DEFAULT_RECORD_TIME;
        }
        mChannel = channel;

        return 0;
    }

    @Override
    public int start(Channel channel, File recordFile, int duration) {
        return start(channel, recordFile, duration, null);
    }

    @Override
    public int start(Channel channel, File recordFile, int duration, PVREncryption pvrEncryption) {
        Log.v(TAG, "start()");
        int ret = startPub(channel, recordFile, duration);
        if (ret != 0) {
            Log.e(TAG, "start error,please check the param");
            return -1;
        }
        try {
            // A null encryption selects the executor overload without it; the three-argument start
            // relies on this by passing null.
            if(pvrEncryption == null){
                // The canonical path is sent to the executor. Resolving it can throw IOException,
                // which gives -1 after the local state has already been stored by startPub.
                return mPVRCommandExecutor.pvrRecordStart(mRecordID, channel.getChannelID(), recordFile.getCanonicalPath(),
                duration);
            }else{
                return mPVRCommandExecutor.pvrRecordStart(mRecordID, channel.getChannelID(), recordFile.getCanonicalPath(),
                        duration, pvrEncryption);
            }
        } catch (IOException e) {
            Log.e(TAG, "invalid file path");
            return -1;
        }

    }

    @Override
    public Channel getChannel() {
        Log.v(TAG, "getChannel()");
        // Each call asks the executor for status, so the cached channel is hidden once the
        // recording leaves the running range, even if stop was never called.
        if (getRecordStatus() == EnStatus.RUNNING) {
            return mChannel;
        }
        return null;
    }

    @Override
    public File getRecordFile() {
        Log.v(TAG, "getRecordFile()");
        if (getRecordStatus() == EnStatus.RUNNING) {
            return mRecordFile;
        }
        return null;
    }

    @Override
    public int stop() {
        Log.v(TAG, "stop()");
        // The fields are cleared before the executor call and regardless of its result.
        mRecordFile = null;
        mDuration = -1;
        mChannel = null;
        return mPVRCommandExecutor.pvrRecordStop(mRecordID);
    }

    @Override
    public Tuner getTuner() {
        Log.v(TAG, "getTuner()");
        int tunerID = mPVRCommandExecutor.pvrRecordGetTuner(mRecordID);
        // -1 from the executor means no tuner and gives null; otherwise a new LocalTuner wraps the
        // id.
        if (tunerID == -1) {
            return null;
        }
        LocalTuner localTuner = new LocalTuner(tunerID);
        return localTuner;
    }

    @Override
    public int getAlreadyRecordTime() {
        Log.v(TAG, "getAlreadyRecordTime()");
        return mPVRCommandExecutor.pvrRecordGetAlreadyRecTime(mRecordID);
    }

    @Override
    public int getDuration() {
        Log.v(TAG, "getDuration()");
        if (getRecordStatus() == EnStatus.RUNNING) {
            return mDuration;
        }
        return -1;
    }

    @Override
    public EnStatus getRecordStatus() {
        Log.v(TAG, "getRecordStatus()");
        // Example: status 2 or 3 gives RUNNING, while 0, 1, 4 and higher all give UNSTART.
        int status = mPVRCommandExecutor.pvrRecordGetStatus(mRecordID);
        if (status < FINISHED_STATUS && status >= RUNNING_STATUS) {
            return EnStatus.RUNNING;
        }
        return EnStatus.UNSTART;
    }

    public int getRecordID() {
        Log.v(TAG, "getRecordID(recordID = " + mRecordID + ")");
        return mRecordID;
    }

}
