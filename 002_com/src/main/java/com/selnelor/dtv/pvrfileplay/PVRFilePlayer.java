package com.selnelor.dtv.pvrfileplay;

import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.play.TeletextControl;
import com.selnelor.dtv.record.PVREncryption;

import java.util.List;

/**
 * Plays back one recorded file. Call open() first, then setSurface() and setWindowRect(), which
 * have to be set before start(). Then call start() with the path; the overload taking a
 * PVREncryption passes the file's encryption along with it. pause(), resume(), trickPlay(),
 * seekTo() and the audio, subtitle and teletext controls act on the file that start() opened, and
 * getPVRFileInfo() and getCurrentChannel() describe it. stop() ends that file and close() ends the
 * playback process. Control methods report their outcome as an int result, so each caller should
 * check it. getCurrentTrickMode() and isSubtitleVisible() read back what trickPlay() and
 * showSubtitle() set.
 */
public abstract class PVRFilePlayer {

    /**
     * open the playback process.
     * @return open result.
     */
    public abstract int open();

    /**
     * close the playback process.
     *
     * @return close result.
     */
    public abstract int close();

    /**
     * start play record file.
     *
     * @param path String : will be play file's path.
     *
     * @return start result.
     */
    public abstract int start(String path);

    /**
     * start play record file.
     *
     * @param path String : will be play file's path.
     *
     * @param pvrEncryption PVREncryption : will be play file's encryption.
     *
     * @return start result.
     */
    public abstract int start(String path, PVREncryption pvrEncryption);

    /**
     * stop playing the file.
     *
     * @return stop result.
     */
    public abstract int stop();

    /**
     * pause play the file.
     *
     * @return pause result.
     */
    public abstract int pause();

    /**
     * resume play the file.
     *
     * @return resume result.
     */
    public abstract int resume();

    /**
     * trick play.
     *
     * @param trickMode trick mode.
     *
     * @return trick play result.
     */
    public abstract int trickPlay(EnTrickMode trickMode);

    /**
     * get the current trick mode.
     *
     * @return current Trick Mode.
     */
    public abstract EnTrickMode getCurrentTrickMode();

    /**
     * Jump to the specified time to play.
     *
     * @param time int : time.
     *
     * @return Jump the result.
     */
    public abstract int seekTo(int time);

    /**
     * get current audio instance.
     *
     * @return current audio instance.
     */
    public abstract AudioComponent getCurrentAudio();


    /**
     * The method @selectAudio is used to select an audio .
     *
     * @param audio AudioComponent.
     *
     * @return select result.
     */
    public abstract int selectAudio(AudioComponent audio);

    /**
     * get current subtitle instance.
     *
     * @return current subtitle instance.
     */
    public abstract SubtitleComponent getCurrentSubtitle();

    /**
     * get subtitles instance.
     *
     * @return The subtitle instance.
     */
    public abstract List<SubtitleComponent> getSubtitleComponents();

    /**
     * select one subtitle instance.
     *
     * @param subtitle The subtitle prepare to be selected.
     *
     * @return select result.
     */
    public abstract int selectSubtitle(SubtitleComponent subtitle);

    /**
     * The subtitle show or not show.
     *
     * @param enable boolean : true the subtitle show, false the subtitle not show.
     *
     * @return show result.
     */
    public abstract int showSubtitle(boolean enable);

    /**
     * return the subtitle visible or gone.
     *
     * @return boolean : true the subtitle show, false the subtitle not show.
     */
    public abstract boolean isSubtitleVisible();

    /**
     * pause the subtitle.
     *
     * @return pause result.
     */
    public abstract int pauseSubtitle();

    /**
     * resume the subtitle.
     *
     * @return resume result.
     */
    public abstract int resumeSubtitle();


    /**
     * get the teletext control.
     *
     * @return teletext instance.
     */
    public abstract TeletextControl getTeletextControl();

    /**
     * Get current playback position.
     *
     * @return The current position.
     */
    public abstract int getCurrentPosition();

    /**
     * the necessary params before player start.
     *
     * @param surface a SurfaceHolder instance.
     *
     * @return set result.
     */
    public abstract int setSurface(SurfaceHolder surface);

    /**
     * the necessary params before player start.
     *
     * @param rect a Rect instance.
     *
     * @return set result.
     */
    public abstract int setWindowRect(Rect rect);

    /**
     * get window area.
     */
    public abstract Rect getWindowRect();



    /**
     * get the file info, eg: path, size, duration and so on.
     *
     * @return PVRFileInfo object.
     */
    public abstract PVRFileInfo getPVRFileInfo();

    /**
     * getter the file's audio track mode.
     *
     *@return AudioTrackMode.
     */
    public abstract EnAudioTrackMode getAudioTrackMode();

    /**
     * setter the file's audio track mode.
     *
     *@param enAudioTrackMode  AudioTrackMode.
     */
    public abstract int setAudioTrackMode(EnAudioTrackMode enAudioTrackMode);

    /**
     * get channel.
     *
     * @return Channel.
     */
    public abstract Channel getCurrentChannel();
}
