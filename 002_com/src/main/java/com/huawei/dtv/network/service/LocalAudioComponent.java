/*
 * Holds the attributes of one audio stream as plain mutable values and returns them through the
 * AudioComponent getters. The setters fill an instance field by field, and nothing here checks,
 * converts or derives a value.
 */
package com.huawei.dtv.network.service;

import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnAudioType;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.play.EnAudioTrackMode;

public class LocalAudioComponent extends AudioComponent {
    private String mLanguageCode = null;
    private String mAudioTextChar = null;
    /**
     * Starts at -1, which lies outside the non-negative range of transport stream PIDs, so a
     * component whose PID was never set can be told apart from a real one.
     */
    private int mAudioPid = -1;
    /**
     * These defaults apply until the matching setter runs: MPEG-2 audio stream type, undefined
     * description type and stereo track mode.
     */
    private EnStreamType enAudioStreamType = EnStreamType.HI_PSISI_STREAM_AUDIO_MPEG2;
    private EnAudioType enAudioDescriptionType = EnAudioType.HI_DESC_AUDIO_UNDEFINED;
    private EnAudioTrackMode enAudioTrackMode =  EnAudioTrackMode.AUDIO_TRACK_STEREO;

    @Override
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setLanguageCode(String mLanguageCode) {
        this.mLanguageCode = mLanguageCode;
    }

    @Override
    public String getAudioTextDescription() {
        return mAudioTextChar;
    }

    public void setAudioTextDescription(String mAudioTextChar) {
        this.mAudioTextChar = mAudioTextChar;
    }

    @Override
    public int getPID() {
        return mAudioPid;
    }

    public void setPID(int mAudioPid) {
        this.mAudioPid = mAudioPid;
    }

    @Override
    public EnStreamType getType() {
        return enAudioStreamType;
    }

    public void setType(EnStreamType enAudioStreamType) {
        this.enAudioStreamType = enAudioStreamType;
    }

    /**
     * Despite the parameter name, this writes the description type returned by
     * getAudioDescriptionType, not the stream type returned by getType.
     */
    public void setADType(EnAudioType enAudioStreamType) {
        this.enAudioDescriptionType = enAudioStreamType;
    }

    @Override
    public String toString() {
        // Labels and values are joined with no separators, and the description type, text and
        // track mode are left out, e.g. language eng and PID 100 give
        // "mLanguageCodeengmAudioPid100enAudioStreamType" followed by the enum name.
        String strInfo = "";

        strInfo += "mLanguageCode" + mLanguageCode;
        strInfo += "mAudioPid" + mAudioPid;
        strInfo += "enAudioStreamType" + enAudioStreamType;
        return strInfo;
    }

    @Override
    public EnAudioType getAudioDescriptionType() {
        return enAudioDescriptionType;
    }

    public void setAudioTrackMode(EnAudioTrackMode enAudioTrackMode) {
        this.enAudioTrackMode = enAudioTrackMode;
    }

    @Override
    public EnAudioTrackMode getAudioTrackMode() {
        return this.enAudioTrackMode;
    }
}
