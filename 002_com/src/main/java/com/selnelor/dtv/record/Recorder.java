package com.selnelor.dtv.record;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.hardware.Tuner;

import java.io.File;

/**
 * Records one channel into a file for a set duration; getChannel(), getRecordFile() and
 * getDuration() read those back. getAlreadyRecordTime() reports progress against that duration.
 */
public abstract class Recorder {

    /**
     * Only two states: recording, or not started. There is no separate stopped or failed value.
     */
    public enum EnStatus {
        RUNNING, UNSTART,
    }

    /**
     * start to record the file according to the specific params (duration、channel).
     *
     * @param path File : record file.
     * @param channel Channel
     * @param duration file duration.
     *
     * @return start result.
     */
    public abstract int start(Channel channel, File path, int duration);

    /**
     * start to record the file according to the specific params (duration、channel).
     *
     * @param path File : record file
     * @param duration file duration
     * @param channel Channel
     * @param encryption encryption
     * @return start result
     */
    public abstract int start(Channel channel, File path, int duration,
            PVREncryption encryption);

    /**
     * stop recording.
     *
     * @return stop result
     */
    public abstract int stop();

    /**
     * Get recording file path.
     *
     * @return Recording file path.
     */
    public abstract File getRecordFile();

    /**
     * get recordered channel.
     *
     * @return Channel
     */
    public abstract Channel getChannel();

    /**
     * getter channel's tuner.
     *
     * @return Tuner.
     */
    public abstract Tuner getTuner();

    /**
     * Get the time already recorded.
     *
     * @return Have recorded the time.
     */
    public abstract int getAlreadyRecordTime();

    /**
     * getter file's duration.
     *
     * @return duration.
     */
    public abstract int getDuration();

    /**
     * getter the Recorder's Status.
     *
     * @return EnStatus
     */
    public abstract EnStatus getRecordStatus();
}
