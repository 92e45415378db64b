/*
 * Describes one recording file for playback. The path given at construction is returned as is.
 * Size, duration, video resolution, audio tracks and the radio flag are each read on demand from a
 * PVR command executor created with the object, and the subtitle list comes from a separate
 * subtitle executor. Nothing is cached, so each getter issues a fresh query.
 */
package com.huawei.dtv.pvrfileplay;

import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.pvrfileplay.PVRFileInfo;
import com.selnelor.dtv.pvrfileplay.Resolution;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;
import com.huawei.dtv.commandexecutor.SubtCommandExecutor;

import java.util.List;

public class LocalPVRFileInfo extends PVRFileInfo {
    private String mFileName = null;

    private SubtCommandExecutor mSubtCommandExecutor = null;

    private PVRCommandExecutor mPVRCommandExecutor = null;

    public LocalPVRFileInfo(String filename) {
        mFileName = filename;
        mSubtCommandExecutor = new SubtCommandExecutor();
        mPVRCommandExecutor = new PVRCommandExecutor();
    }

    public String getFullPath() {
        return mFileName;
    }


    public long getSize() {
        return mPVRCommandExecutor.pvrPlayGetSize();
    }

    public int getDuration() {
        // Example: 1500 ms leaves a remainder of 500, which is not above 500, so it gives 1 s;
        // 1501 ms gives 2 s.
        int duration = mPVRCommandExecutor.pvrPlayGetDuration();
        // milliseconds to seconds, rounded to the nearest second
        if ((duration % 1000) > 500) {
            duration = (duration / 1000) + 1;
        } else {
            duration = duration / 1000;
        }
        return duration;
    }

    public Resolution getVideoResolution() {
        return mPVRCommandExecutor.pvrPlayGetVideoResolution();
    }

    public List<AudioComponent> getAudioComponents() {
        return mPVRCommandExecutor.pvrPlayGetAudioComponents();
    }


    public List<SubtitleComponent> getSubtitleComponents() {
        return mSubtCommandExecutor.subtGetList();
    }


    public boolean isRadio() {
        return mPVRCommandExecutor.pvrPlayIsRadio();
    }

}
