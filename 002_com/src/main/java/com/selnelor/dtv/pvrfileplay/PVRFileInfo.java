package com.selnelor.dtv.pvrfileplay;

import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.SubtitleComponent;

import java.util.List;

/**
 * Read-only view of one recorded file as the implementation reports it: its path, size, duration,
 * video resolution, and its audio and subtitle tracks.
 */
public abstract class PVRFileInfo {

    /**
     * Getter the file's duration.
     */
    public abstract int getDuration();

    /**
     * getter the full path of the file.
     */
    public abstract String getFullPath();

    /**
     * Getter the file's size.
     */
    public abstract long getSize();

    /**
     * Getter the file's video resolution.
     */
    public abstract Resolution getVideoResolution();

    /**
     * Getter the file's audio components.
     */
    public abstract List<AudioComponent> getAudioComponents();

    /**
     * Getter the file's subtitle components.
     */
    public abstract List<SubtitleComponent> getSubtitleComponents();

    /**
     * Get whether the file is a radio recording.
     *
     * @return true if the file is a radio recording, false if not.
     */
    public abstract boolean isRadio();
}
