/*
 * Controls playback of a recording file. Open, start, trick play, seek, stop and close all forward
 * to one PVR command executor, subtitle selection and visibility go to a subtitle executor, and
 * the current channel is resolved through a PMCommandExecutor. start keeps the file name so
 * getPVRFileInfo can later build a LocalPVRFileInfo for it. Positions are exchanged with callers
 * in seconds and with the executor in milliseconds, and rejected arguments become -1 before any
 * executor call.
 */
package com.huawei.dtv.pvrfileplay;

import android.graphics.Rect;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.play.TeletextControl;
import com.selnelor.dtv.pvrfileplay.PVRFileInfo;
import com.selnelor.dtv.pvrfileplay.PVRFilePlayer;
import com.selnelor.dtv.record.PVREncryption;
import com.huawei.dtv.channel.ChannelNode;
import com.huawei.dtv.channel.LocalChannel;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;
import com.huawei.dtv.commandexecutor.SubtCommandExecutor;
import com.huawei.dtv.play.LocalTeletextControl;

import java.util.List;
import java.util.Optional;

public class LocalPVRFilePlayer extends PVRFilePlayer {
    private static final String TAG = "LocalPVRFilePlayer";

    private String mFileName = null;

    private LocalTeletextControl mLocalTeletextControl = null;

    private SubtCommandExecutor mSubtCommandExecutor = null;
    private PVRCommandExecutor mPVRCommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;

    public LocalPVRFilePlayer() {
        mLocalTeletextControl = new LocalTeletextControl(1);
        mSubtCommandExecutor = new SubtCommandExecutor();
        mPVRCommandExecutor = new PVRCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    @Override
    public int open() {
        return mPVRCommandExecutor.pvrPlayOpen();
    }

    @Override
    public int close() {
        return mPVRCommandExecutor.pvrPlayClose();
    }

    public int start(String filename) {
        if (filename == null) {
            return -1;
        }
        // The name is kept even if the executor then fails to start, and it stays set after stop
        // or close, so getPVRFileInfo keeps returning info for the last started file.
        mFileName = filename;
        return mPVRCommandExecutor.pvrPlayStart(filename);
    }

    @Override
    public int start(String filename, PVREncryption pvrEncryption) {
        // Both arguments are required here; unencrypted playback goes through the one-argument
        // start instead.
        if ((filename == null) || (pvrEncryption == null)) {
            return -1;
        }
        mFileName = filename;
        return mPVRCommandExecutor.pvrPlayStart(filename, pvrEncryption);
    }

    @Override
    public int stop() {
        return mPVRCommandExecutor.pvrPlayStop();
    }

    @Override
    public int pause() {
        return mPVRCommandExecutor.pvrPlayPause();
    }

    @Override
    public int resume() {
        return mPVRCommandExecutor.pvrPlayResume();
    }

    @Override
    public int trickPlay(EnTrickMode enSpeed) {
        if (enSpeed == null) {
            return -1;
        }
        return mPVRCommandExecutor.pvrPlayTrickPlay(enSpeed);
    }

    @Override
    public EnTrickMode getCurrentTrickMode() {
        return mPVRCommandExecutor.pvrPlayGetCurrentTrickMode();
    }

    @Override
    public int seekTo(int playPos) {
        // Callers pass seconds and the executor takes milliseconds, so 90 s becomes 90000;
        // negative positions are refused with -1.
        if (playPos < 0) {
            Log.e(TAG, "the param playPos can not less than 0");
            return -1;
        }
        return mPVRCommandExecutor.pvrPlaySeekTo(playPos * 1000);
    }

    @Override
    public AudioComponent getCurrentAudio() {
        return mPVRCommandExecutor.pvrPlayGetCurrentAudio();
    }

    @Override
    public int selectAudio(AudioComponent audio) {
        // The audio component is passed through unchecked, including null.
        return mPVRCommandExecutor.pvrPlaySelectAudio(audio);
    }

    @Override
    public SubtitleComponent getCurrentSubtitle() {
        // Every subtitle call in this class passes the same first argument, 0, to the subtitle
        // executor.
        return mSubtCommandExecutor.subtGetCurrentSubtitle(0);
    }

    @Override
    public List<SubtitleComponent> getSubtitleComponents() {
        return mSubtCommandExecutor.subtGetList();
    }

    @Override
    public int selectSubtitle(SubtitleComponent subtitleComponent) {

        return mSubtCommandExecutor.subtSelectSubtitle(0, subtitleComponent);
    }

    @Override
    public int showSubtitle(boolean bShow) {
        return mSubtCommandExecutor.subtShow(0, bShow);

    }

    @Override
    public boolean isSubtitleVisible() {
        return mSubtCommandExecutor.subtIsVisible(0);
    }

    @Override
    public int pauseSubtitle() {
        return mSubtCommandExecutor.subtPause(0);
    }

    @Override
    public int resumeSubtitle() {
        return mSubtCommandExecutor.subtResume(0);
    }

    /**
     * Returns the same teletext control built in the constructor on every call rather than a new
     * one.
     */
    @Override
    public TeletextControl getTeletextControl() {
        return mLocalTeletextControl;
    }

    @Override
    public int getCurrentPosition() {
        // Integer division truncates, so 2999 ms reports 2 s, unlike LocalPVRFileInfo.getDuration,
        // which rounds to the nearest second.
        return mPVRCommandExecutor.pvrPlayGetCurrentPosition() / 1000;
    }

    @Override
    public int setSurface(SurfaceHolder surfaceHolder) {
        // The holder's frame width and height are cast to int and passed with its surface. A null
        // holder or a surface whose isValid is false yields -1 without reaching the executor.
        if (surfaceHolder != null) {
            Surface surface = surfaceHolder.getSurface();
            Rect rect = surfaceHolder.getSurfaceFrame();
            float surfaceWidth = rect.width();
            float surfaceHeight = rect.height();
            int width = (int) (surfaceWidth);
            int height = (int) (surfaceHeight);
            Log.v(TAG, "setSurface holder=" + surfaceHolder + "  surface=" + surfaceHolder.getSurface() + "  width="
                    + width + "  height=" + height);
            if (!surface.isValid()) {
                Log.v(TAG, "surface is invalid,ignore it.");
                return -1;
            }
            Log.v(TAG, "setSurface end");
            return mPVRCommandExecutor.pvrPlaySetSurface(surface, width, height);
        } else {
            Log.v(TAG, "setSurface:surfaceHolder is null! ");
            return -1;
        }
    }

    public int setWindowRect(Rect windowRect) {
        return mPVRCommandExecutor.pvrPlaySetWindowRect(windowRect);
    }

    @Override
    public PVRFileInfo getPVRFileInfo() {
        // Null until start has been called with a non-null name. After that, each call builds a
        // new LocalPVRFileInfo whose getters query the executors rather than reading the file.
        if (mFileName == null) {
            return null;
        }
        return new LocalPVRFileInfo(mFileName);
    }

    public Rect getWindowRect() {
        // An empty Optional from the executor is mapped to null for callers of this API.
        Optional<Rect> ret = mPVRCommandExecutor.pvrPlayGetWindowRect();
        if (ret.isPresent()) {
            return ret.get();
        }
        return null;
    }
    
    @Override
    public int setAudioTrackMode (EnAudioTrackMode enTrackMode) {
        // AUDIO_TRACK_BUTT is refused along with null, so only the other enum values reach the
        // executor.
        if ((enTrackMode == null) || (EnAudioTrackMode.AUDIO_TRACK_BUTT == enTrackMode)) {
            Log.v(TAG, "setAudioTrackMode:enTrackMode parameter is invalid");
            return -1;
        }
        return mPVRCommandExecutor.pvrPlaySetTrackMode (enTrackMode);
    }
    
    @Override
    public EnAudioTrackMode getAudioTrackMode () {
        return mPVRCommandExecutor. pvrPlayGetTrackMode ();
    }

    @Override
    public Channel getCurrentChannel() {
        // The executor reports only a channel id. It is looked up through PMCommandExecutor and
        // wrapped in a new LocalChannel, or null is returned when no node matches that id.
        int chnId = mPVRCommandExecutor.pvrPlayGetCurChnId();
        ChannelNode chNode= mPMCommandExecutor.getChannelByID(chnId);
        if(chNode != null){
            LocalChannel localChannel = new LocalChannel(chNode);
            return localChannel;
        }else {
            return null;
        }
    }
}
