/*
 * Base class for the command executors. It holds the HiDtvMediaPlayer fetched at construction and
 * exposes protected helpers that pass Parcel requests (invokeex, invokeExGinga) or plain int
 * command codes with up to three int arguments (excuteCommand, excuteCommandGetII) straight
 * through to that player. Subclasses build requests with DTV_INTERFACE_NAME and compare the
 * leading reply int with CMD_RETURN_VALUE_SUCCESS. It also decodes the current audio track from a
 * track-list reply and converts track modes between the service's ints and EnAudioTrackMode in
 * both directions.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.network.service.EnAudioType;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.huawei.dtv.HiDtvMediaPlayer;
import com.huawei.dtv.network.service.LocalAudioComponent;

/**
 * @hide
 * 命令处理基类
 */
public class CommandExecutor {
    /**
     * log tag
     */
    protected static final String TAG = "HiDtvMediaPlayer";

    /**
     * @hide
     */
    protected static final String DTV_INTERFACE_NAME = "hisi.dtv.IDTVService";

    /**
     * @hide
     */
    protected static final int NOT_IMPLEMENT = -2;

    /**
     * @hide
     */
    protected static final int CMD_RETURN_VALUE_SUCCESS = 0;

    /**
     * @hide
     */
    protected static final int CMD_RETURN_VALUE_FAILAR = -1;

    /**
     * @hide
     */
    protected static final long CMD_RETURN_LONG_VALUE_FAILAR = -1L;

    /**
     * @hide
     *
     * HiDtvMediaPlayer instance
     */
    protected HiDtvMediaPlayer mHiDtvMediaPlayer = null;

    /**
     * Constructor
     */
    protected CommandExecutor() {
        // Fetched once per executor and not reassigned in this class; every helper below calls
        // through this reference.
        mHiDtvMediaPlayer = HiDtvMediaPlayer.getInstance();
    }

   /**
     * @hide
     * invoke HiDtvMediaPlayer invokeex method
     */
    protected void invokeex(Parcel request, Parcel reply) {
        // Fills reply in place; the caller keeps ownership of both parcels, reads the result code
        // from reply afterwards and recycles them.
        mHiDtvMediaPlayer.invokeex(request, reply);
    }
   /**
     * @hide
     * invoke HiDtvMediaPlayer invokeExGinga method
     */
    protected void invokeExGinga(Parcel request, Parcel reply) {
        mHiDtvMediaPlayer.invokeExGinga(request, reply);
    }
    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommand
     */
    protected int excuteCommand(int commandId) {
        // No Parcel is built on this path; the player's int result is returned unchanged.
        return mHiDtvMediaPlayer.excuteCommand(commandId);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommandGetII
     */
    protected int excuteCommandGetII(int commandId) {
        return mHiDtvMediaPlayer.excuteCommandGetII(commandId);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommandGetII
     */
    protected int excuteCommandGetII(int commandId, int arg1) {
        return mHiDtvMediaPlayer.excuteCommandGetII(commandId, arg1);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommandGetII
     */
    protected int excuteCommandGetII(int commandId, int arg1, int arg2) {
        return mHiDtvMediaPlayer.excuteCommandGetII(commandId, arg1, arg2);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommand
     */
    protected int excuteCommand(int commandId, int arg) {
        // The excuteCommand and excuteCommandGetII overloads differ only in how many int arguments
        // follow the command code; each forwards them in the given order.
        return mHiDtvMediaPlayer.excuteCommand(commandId, arg);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommand
     */
    protected int excuteCommand(int commandId, int arg1, int arg2) {
        return mHiDtvMediaPlayer.excuteCommand(commandId, arg1, arg2);
    }

    /**
     * @hide
     * invoke HiDtvMediaPlayer excuteCommand
     */
    protected int excuteCommand(int commandId, int arg1, int arg2, int arg3) {
        return mHiDtvMediaPlayer.excuteCommand(commandId, arg1, arg2, arg3);
    }

    /**
     * @hide
     * 从请求返回的数据中获取当前音轨数据
     */
    protected LocalAudioComponent getAudioComponentFromReply(Parcel reply) {
        LocalAudioComponent localAudioInfo = null;

        // Expected layout: result code, track count, index of the current track, then for each
        // track eight ints and two strings.
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            int count = reply.readInt();
            int curIndex = reply.readInt();
            // Every entry is read in full, including the discarded ints, even when it is not the
            // current one, because Parcel reads are positional: entry i+1 starts only after all
            // ten fields of entry i.
            for (int i = 0; i < count; i++) {
                int pid      = reply.readInt();
                int streamType      = reply.readInt();
                int adType          = reply.readInt();
                reply.readInt();
                reply.readInt();
                reply.readInt();
                int trackMode       = reply.readInt();
                reply.readInt();
                String languageCode    = reply.readString();
                String audioTextChar   = reply.readString();
                // Only the entry at position curIndex is kept; count 3 with curIndex 1 builds the
                // result from the second entry. A curIndex that is negative or not below count, or
                // a failed result code, returns null.
                if (curIndex == i) {
                    localAudioInfo = new LocalAudioComponent();

                    localAudioInfo.setLanguageCode(languageCode);
                    localAudioInfo.setAudioTextDescription(audioTextChar);
                    localAudioInfo.setPID(pid);
                    localAudioInfo.setType(EnStreamType.valueOf(streamType));
                    localAudioInfo.setADType(EnAudioType.valueOf(adType));
                    localAudioInfo.setAudioTrackMode(baseConverToJavaTrack(trackMode));

                    Log.d(TAG, "get cur audio:languageCode = " + languageCode + ",pid = " + pid + ",audioType = " + streamType);
                }
            }
        }
        return localAudioInfo;
    }

    /**
     * @hide
     * 从服务接口音轨模式转为JAVA 音轨模式。
     */
    protected EnAudioTrackMode baseConverToJavaTrack(int trackMode) {
        // Stereo is the default, so codes outside 0..6 also give stereo; 4, 5 and 6 map like 0, 1
        // and 2, so 5 gives DOUBLE_LEFT and 3 gives DOUBLE_MONO.
        EnAudioTrackMode enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
        switch (trackMode) {
            case 0:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
                break;
            case 1:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT;
                break;
            case 2:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_RIGHT;
                break;
            case 3:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_MONO;
                break;
            case 4:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
                break;
            case 5:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT;
                break;
            case 6:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_RIGHT;
                break;
            default:
                break;
        }
        return enTrackMode;
    }
    /**
     * @hide
     * 从JAVA 音轨模式转为服务接口音轨模式。
     */
    protected int converToStackTrack(EnAudioTrackMode trackMode) {
        // Stereo maps to 0, double mono to 1, DOUBLE_LEFT and ONLY_LEFT to 4, and DOUBLE_RIGHT and
        // ONLY_RIGHT to 5; any other constant leaves 0. A null trackMode throws
        // NullPointerException at the switch.
        int stackTrackMode = 0;
        switch (trackMode) {
            case AUDIO_TRACK_STEREO:
                stackTrackMode = 0;
                break;
            case AUDIO_TRACK_DOUBLE_MONO:
                stackTrackMode = 1;
                break;
            case AUDIO_TRACK_DOUBLE_LEFT:
                stackTrackMode = 4;
                break;
            case AUDIO_TRACK_DOUBLE_RIGHT:
                stackTrackMode = 5;
                break;
            case AUDIO_TRACK_ONLY_RIGHT:
                stackTrackMode = 5;
                break;
            case AUDIO_TRACK_ONLY_LEFT:
                stackTrackMode = 4;
                break;
            default:
                break;
        }
        return stackTrackMode;
    }

}
