/*
 * Translates player, audio, video and audio-description requests into numbered commands that are
 * sent through the inherited invokeex, excuteCommand and excuteCommandGetII helpers. Most methods
 * build a Parcel with the interface token and a command code, send it, and read a leading status
 * int from the reply. They read the payload only when that status is 0, then recycle both parcels.
 * Several getters share one request code and differ only in a selector int and in which reply
 * fields they keep, so each read order must match the reply layout exactly. The audio-description
 * setters first read the current three-field setting and then write it back with one field
 * changed.
 */
package com.huawei.dtv.commandexecutor;

import android.graphics.Rect;
import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnAudioType;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnPlayStatus;
import com.selnelor.dtv.play.EnStopType;
import com.selnelor.dtv.play.EnZOrder;
import com.huawei.dtv.network.service.LocalAudioComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Extends CommandExecutor, from which it uses excuteCommand, excuteCommandGetII, invokeex,
 * baseConverToJavaTrack and converToStackTrack; it keeps no instance state of its own.
 */
public class AVCommandExecutor extends CommandExecutor {
    private static final int TAG_AV_GET_AUDIO = 0;

    /**
     * Only player 0 is served. Any other ID logs and returns 0 without sending command 513, so the
     * return value alone does not show whether the command ran.
     */
    public int avResumePlayResource(int playerID) {
        Log.d("HiDtvMediaPlayer", "resumePlayResource()");
        if (playerID != 0) {
            Log.d("HiDtvMediaPlayer", "resumePlayResource() only support one instance.");
            return 0;
        }
        return excuteCommand(513);
    }

    /**
     * resourceType is only logged, and command 514 carries no arguments. As in
     * avResumePlayResource, a nonzero playerID returns 0 with nothing sent.
     */
    public int avReleasePlayResource(int playerID, int resourceType) {
        Log.d("HiDtvMediaPlayer", "releasePlayResource(" + playerID + "),type(" + resourceType + ")");
        if (playerID != 0) {
            Log.d("HiDtvMediaPlayer", "resumePlayResource() only support one instance.");
            return 0;
        }
        return excuteCommand(514);
    }

    public int avPlayById(int playerID, int channelID) {
        Log.d("HiDtvMediaPlayer", "playById(" + channelID + ")");
        // Sends the channel ID followed by a constant 1; playerID is not part of the command.
        return excuteCommand(515, channelID, 1);
    }

    public int avStopLivePlay(int playerID, int flag) {
        Log.d("HiDtvMediaPlayer", "stopLivePlay(" + flag + ")");
        // flag is forwarded unchanged as the only argument of command 66049; playerID is not sent.
        return excuteCommand(66049, flag);
    }

    public int avSetAudioLanguage(String firstLanguage, String secondLanguage) {
        Log.d("HiDtvMediaPlayer", "SetAudioLanguage()");
        Log.d("HiDtvMediaPlayer", "AudioLanguage(" + firstLanguage + " : " + secondLanguage + ")");
        // Both language strings are written in order after code 517. The reply holds only a
        // status, which is logged when nonzero and returned either way.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(517);
        data.writeString(firstLanguage);
        data.writeString(secondLanguage);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int result = reply.readInt();
        if (result != 0) {
            Log.e("HiDtvMediaPlayer", "SetAudioLanguage fail, ret = " + result);
        }
        data.recycle();
        reply.recycle();
        return result;
    }

    /**
     * Returns null when the status is nonzero and an empty list when the service reports zero
     * tracks, so callers must handle both cases.
     */
    public List<AudioComponent> avGetAudioList(int playerID) {
        Log.d("HiDtvMediaPlayer", "avGetAudioList()");
        List<AudioComponent> localAudioInfoList = null;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(519);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int iRet = reply.readInt();
        if (iRet == 0) {
            int audioNum = reply.readInt();
            // One header int after the track count is skipped.
            reply.readInt();
            localAudioInfoList = new ArrayList<>();
            // Each entry is read in a fixed order: PID, stream type, AD type, three skipped ints,
            // track mode, one skipped int, language code, text description. avSelectAudio walks
            // the same layout, so any change to the reply format must be made in both places.
            for (int i = 0; i < audioNum; i++) {
                int pid = reply.readInt();
                int audiotype = reply.readInt();
                int adtype = reply.readInt();
                reply.readInt();
                reply.readInt();
                reply.readInt();
                int iAudioTrackMode = reply.readInt();
                reply.readInt();
                String strLanugeCode = reply.readString();
                String strAudioTextDescription = reply.readString();
                LocalAudioComponent localAudioInfo = null;
                localAudioInfo = new LocalAudioComponent();
                localAudioInfo.setLanguageCode(strLanugeCode);
                localAudioInfo.setAudioTextDescription(strAudioTextDescription);
                localAudioInfo.setPID(pid);
                // Raw stream and AD type codes go through the enums' valueOf. The track mode goes
                // through the inherited baseConverToJavaTrack rather than the local
                // converToJavaTrack.
                localAudioInfo.setType(EnStreamType.valueOf(audiotype));
                localAudioInfo.setADType(EnAudioType.valueOf(adtype));
                localAudioInfo.setAudioTrackMode(baseConverToJavaTrack(iAudioTrackMode));
                Log.d("HiDtvMediaPlayer", "get cur audio:languageCode = " + strLanugeCode
                        + ",pid = " + pid + ",audioType = " + audiotype);
                localAudioInfoList.add(localAudioInfo);
            }
        }
        data.recycle();
        reply.recycle();
        return localAudioInfoList;
    }

    /**
     * Sends the same request 519 that avGetAudioList uses; decoding the reply, including which
     * entry counts as current, is left to getAudioComponentFromReply.
     */
    public AudioComponent avGetCurrentAudio(int playerID) {
        Log.d("HiDtvMediaPlayer", "getCurrentAudio()");
        LocalAudioComponent localAudioInfo = null;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(519);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        localAudioInfo = getAudioComponentFromReply(reply);
        data.recycle();
        reply.recycle();
        return localAudioInfo;
    }

    /**
     * Finds the requested track's position in the service's track list and selects it by that
     * position, not by PID. obAudioComp and its language code must be non-null, because
     * getLanguageCode().equals is called whenever a PID matches.
     */
    public int avSelectAudio(int playerID, AudioComponent obAudioComp) {
        int wantedPid = obAudioComp.getPID();
        int audioNum = 0;
        int iAudioTrackMode = 0;
        String strLanugeCode = null;
        boolean bGet = false;
        int index = 0;
        Parcel data1 = Parcel.obtain();
        data1.writeInterfaceToken("hisi.dtv.IDTVService");
        data1.writeInt(519);
        Parcel reply1 = Parcel.obtain();
        invokeex(data1, reply1);
        int iRet = reply1.readInt();
        if (iRet == 0) {
            audioNum = reply1.readInt();
            reply1.readInt();
            // A track matches when both PID and language code are equal. For raw track modes 5 and
            // 6, the converted mode must also equal the requested one, so two entries that share a
            // PID and language, one with mode 5 and one with mode 6, are told apart by track mode.
            // The first match ends the scan.
            for (int i = 0; i < audioNum; i++) {
                int entryPid = reply1.readInt();
                reply1.readInt();
                reply1.readInt();
                reply1.readInt();
                reply1.readInt();
                reply1.readInt();
                iAudioTrackMode = reply1.readInt();
                reply1.readInt();
                strLanugeCode = reply1.readString();
                // The text description is read only to advance the reply to the next entry.
                reply1.readString();
                if (entryPid == wantedPid) {
                    if (obAudioComp.getLanguageCode().equals(strLanugeCode)) {
                        if (iAudioTrackMode == 5 || iAudioTrackMode == 6) {
                            if (obAudioComp.getAudioTrackMode()
                                    == baseConverToJavaTrack(iAudioTrackMode)) {
                                index = i;
                                bGet = true;
                                break;
                            }
                        } else {
                            index = i;
                            bGet = true;
                            break;
                        }
                    }
                }
            }
        }
        data1.recycle();
        reply1.recycle();
        // If the list query failed or no entry matched, -1 is returned and command 520 is never
        // sent.
        if (!bGet) {
            Log.e("HiDtvMediaPlayer", "not find this audio track(languageCode = " + obAudioComp
                    .getLanguageCode() + ",pid =" + obAudioComp.getPID() + ",type ="
                    + obAudioComp.getType() + ")");
            return -1;
        }
        Log.d("HiDtvMediaPlayer", "selectAudio(languageCode = " + obAudioComp
                .getLanguageCode() + ",pid =" + obAudioComp.getPID() + ",type ="
                + obAudioComp.getType() + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(520);
        // index is the zero-based position in the 519 list; for example, a match on the third
        // entry sends 2.
        data.writeInt(index);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int ret = reply.readInt();
        data.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        return ret;
    }

    /**
     * Maps raw modes 0 and 2 to stereo, 1 and 3 to double mono, 4 to double left and 5 to double
     * right. Any other value, such as 6, falls to the default and yields stereo.
     */
    private EnAudioTrackMode converToJavaTrack(int iAudioTrackMode) {
        EnAudioTrackMode enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
        switch (iAudioTrackMode) {
            case 0:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
                break;
            case 1:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_MONO;
                break;
            case 2:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
                break;
            case 3:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_MONO;
                break;
            case 4:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT;
                break;
            case 5:
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_DOUBLE_RIGHT;
                break;
            default:
                break;
        }
        return enTrackMode;
    }

    public int avSetTrackMode(int playerID, EnAudioTrackMode enTrackMode) {
        Log.d("HiDtvMediaPlayer", "setTrackMode = " + enTrackMode + ")");
        // converToStackTrack is inherited. The local converToJavaTrack handles the reverse
        // direction for avGetTrackMode.
        int iAudioTrackMode = converToStackTrack(enTrackMode);
        return excuteCommand(521, iAudioTrackMode);
    }

    public EnAudioTrackMode avGetTrackMode(int playerID) {
        Log.d("HiDtvMediaPlayer", "getTrackMode()");
        // AUDIO_TRACK_BUTT is returned when query 522 fails. converToJavaTrack never yields it, so
        // it marks failure distinctly from any mapped mode.
        EnAudioTrackMode enTrackMode = EnAudioTrackMode.AUDIO_TRACK_BUTT;
        int iAudioTrackMode = 0;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(522);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int iRet = reply.readInt();
        if (iRet == 0) {
            iAudioTrackMode = reply.readInt();
            enTrackMode = converToJavaTrack(iAudioTrackMode);
        }
        data.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "getTrackMode(),enTrackMode = " + enTrackMode);
        return enTrackMode;
    }

    public int avSetWindowRect(int playerID, Rect rect) {
        Log.d("HiDtvMediaPlayer", "setWindowRect(" + rect.left + "," + rect.top + ","
                + rect.right + "," + rect.bottom + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(523);
        // The rectangle is sent as left, top, width, height rather than as edges; avGetWindowRect
        // converts back.
        data.writeInt(rect.left);
        data.writeInt(rect.top);
        data.writeInt(rect.width());
        data.writeInt(rect.height());
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int iRst = reply.readInt();
        data.recycle();
        reply.recycle();
        return iRst;
    }

    public Rect avGetWindowRect(int playerID) {
        Rect getRect = null;
        int x, y, w, h;
        Log.e("HiDtvMediaPlayer", "avGetWindowRect()");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(535);
        // Unlike avSetWindowRect, this request includes the player ID.
        data.writeInt(playerID);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int iRst = reply.readInt();
        if (iRst == 0) {
            x = reply.readInt();
            y = reply.readInt();
            w = reply.readInt();
            h = reply.readInt();
            // Width and height are converted back to edges. For example, x=100, y=50, w=1280,
            // h=720 gives right 1380 and bottom 770. A nonzero status leaves the result null.
            getRect = new Rect(x, y, x + w, y + h);
        }
        data.recycle();
        reply.recycle();
        return getRect;
    }

    public int avShowVideo(int playerID, boolean bShow) {
        Log.d("HiDtvMediaPlayer", "showVideo(" + bShow + ")");
        // The boolean is sent as 1 or 0, the same encoding used by the freeze, mute and EWS
        // commands.
        return excuteCommand(524, bShow ? 1 : 0);
    }

    public int avFreezeVideo(int playerID, boolean bFreeze) {
        Log.d("HiDtvMediaPlayer", "freezeVideo(" + bFreeze + ")");
        return excuteCommand(525, bFreeze ? 1 : 0);
    }

    public int avSetMuteStatus(int playerID, boolean bMuteFlag) {
        Log.d("HiDtvMediaPlayer", "setMuteStatus(" + bMuteFlag + "),(id=" + playerID + ")");
        return excuteCommand(526, bMuteFlag ? 1 : 0);
    }

    public boolean avGetMuteStatus(int playerID) {
        Log.d("HiDtvMediaPlayer", "getMuteStatus");
        // Returns true only when the reply value is exactly 1; any other value, including an error
        // code, reads as not muted.
        int result = excuteCommandGetII(527);
        return result == 1;
    }

    public boolean avGetSupportStatus(int playerID) {
        Log.d("HiDtvMediaPlayer", "avGetSupportStatus");
        // The same rule applies here: any value other than 1 is reported as false.
        int flag = excuteCommandGetII(540);
        return flag == 1;
    }

    public int avSetVolume(int volume) {
        Log.d("HiDtvMediaPlayer", "avSetVolume(" + volume + ")");
        return excuteCommand(538, volume);
    }

    public int avGetVolume() {
        Log.e("HiDtvMediaPlayer", "avGetVolume");
        return excuteCommandGetII(539);
    }

    public int avSetStopMode(int playerID, EnStopType mode) {
        Log.d("HiDtvMediaPlayer", "setStopMode(" + mode + ")");
        // The enum's getValue is sent, and avGetStopMode maps the reply back with
        // EnStopType.valueOf.
        return excuteCommand(528, mode.getValue());
    }

    public EnStopType avGetStopMode(int playerID) {
        Log.d("HiDtvMediaPlayer", "getStopMode()");
        // FREEZE is returned when query 529 fails.
        EnStopType enStopMode = EnStopType.FREEZE;
        int index = 0;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(529);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int iRst = reply.readInt();
        if (iRst == 0) {
            index = reply.readInt();
            enStopMode = EnStopType.valueOf(index);
        }
        data.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "getStopMode(),getStopMode = " + enStopMode);
        return enStopMode;
    }

    /**
     * The reply to 530 holds status, enable, to-port flag and balance. Command 531 takes enable,
     * to-port flag and balance in that order. This setter reads the current values and writes them
     * back with only enable replaced, so the other two settings are kept.
     */
    public int avSetAdEnable(int playerID, boolean enable) {
        Log.d("HiDtvMediaPlayer", "setAdEnable(" + enable + ")");
        int adToSomePort = 0, adBalance = 15;
        Parcel dataGet = Parcel.obtain();
        dataGet.writeInterfaceToken("hisi.dtv.IDTVService");
        dataGet.writeInt(530);
        Parcel replyGet = Parcel.obtain();
        invokeex(dataGet, replyGet);
        int iRst = replyGet.readInt();
        if (iRst == 0) {
            replyGet.readInt();
            adToSomePort = replyGet.readInt();
            adBalance = replyGet.readInt();
        }
        dataGet.recycle();
        replyGet.recycle();
        // When the read fails, its nonzero status is returned and command 531 is not sent.
        if (iRst != 0) {
            Log.e("HiDtvMediaPlayer", "can not get ad attr");
            return iRst;
        }
        Parcel dataSet = Parcel.obtain();
        Parcel replySet = Parcel.obtain();
        dataSet.writeInterfaceToken("hisi.dtv.IDTVService");
        dataSet.writeInt(531);
        dataSet.writeInt(enable ? 1 : 0);
        dataSet.writeInt(adToSomePort);
        dataSet.writeInt(adBalance);
        invokeex(dataSet, replySet);
        iRst = replySet.readInt();
        dataSet.recycle();
        replySet.recycle();
        return iRst;
    }

    /**
     * Reads the first field after the status; returns false when the query fails or the flag is
     * anything but 1.
     */
    public boolean avIsAdEnable(int playerID) {
        Log.d("HiDtvMediaPlayer", "avIsAdEnable");
        Parcel adData = Parcel.obtain();
        adData.writeInterfaceToken("hisi.dtv.IDTVService");
        adData.writeInt(530);
        int adCtrlEnable = 0;
        Parcel adReply = Parcel.obtain();
        invokeex(adData, adReply);
        int iRst = adReply.readInt();
        if (iRst == 0) {
            adCtrlEnable = adReply.readInt();
            adReply.readInt();
            adReply.readInt();
        }
        adData.recycle();
        adReply.recycle();
        return adCtrlEnable == 1;
    }

    /**
     * Uses the same read-then-write sequence as avSetAdEnable, but only the balance is replaced
     * with the caller's value.
     */
    public int avSetAdBalance(int playerID, int adBalance) {
        Log.d("HiDtvMediaPlayer", "avSetAdBalance(" + adBalance + ")");
        int adEnble = 0, adToSomePort = 0;
        Parcel adData = Parcel.obtain();
        adData.writeInterfaceToken("hisi.dtv.IDTVService");
        adData.writeInt(530);
        Parcel adReply = Parcel.obtain();
        invokeex(adData, adReply);
        int iRst = adReply.readInt();
        if (iRst == 0) {
            adEnble = adReply.readInt();
            adToSomePort = adReply.readInt();
            adReply.readInt();
        }
        adData.recycle();
        adReply.recycle();
        if (iRst != 0) {
            Log.e("HiDtvMediaPlayer", "can not get ad attr");
            return iRst;
        }
        Parcel dataSet = Parcel.obtain();
        dataSet.writeInterfaceToken("hisi.dtv.IDTVService");
        dataSet.writeInt(531);
        dataSet.writeInt(adEnble);
        dataSet.writeInt(adToSomePort);
        dataSet.writeInt(adBalance);
        Parcel replySet = Parcel.obtain();
        invokeex(dataSet, replySet);
        iRst = replySet.readInt();
        dataSet.recycle();
        replySet.recycle();
        return iRst;
    }

    /**
     * Balance is the third field after the status; -1 is returned when the read fails.
     */
    public int avGetAdBalance(int playerID) {
        int tmpAdBalance = -1;
        Parcel adData = Parcel.obtain();
        adData.writeInterfaceToken("hisi.dtv.IDTVService");
        adData.writeInt(530);
        Parcel adReply = Parcel.obtain();
        invokeex(adData, adReply);
        int ret = adReply.readInt();
        if (ret == 0) {
            adReply.readInt();
            adReply.readInt();
            tmpAdBalance = adReply.readInt();
        }
        adData.recycle();
        adReply.recycle();
        return tmpAdBalance;
    }

    /**
     * Uses the same read-then-write sequence; only the to-port flag is replaced, with true sent as
     * 1.
     */
    public int avSetAdToSomePort(int playerID, boolean enableToOther) {
        Log.d("HiDtvMediaPlayer", "avSetAdToSomePort(" + enableToOther + ")");
        int adEnble = 0;
        int adBalance = 15;
        Parcel adData = Parcel.obtain();
        adData.writeInterfaceToken("hisi.dtv.IDTVService");
        adData.writeInt(530);
        Parcel adReply = Parcel.obtain();
        invokeex(adData, adReply);
        int ret = adReply.readInt();
        if (ret == 0) {
            adEnble = adReply.readInt();
            adReply.readInt();
            adBalance = adReply.readInt();
        }
        adData.recycle();
        adReply.recycle();
        if (ret != 0) {
            Log.e("HiDtvMediaPlayer", "can not get ad attr");
            return ret;
        }
        Parcel dataSet = Parcel.obtain();
        dataSet.writeInterfaceToken("hisi.dtv.IDTVService");
        dataSet.writeInt(531);
        dataSet.writeInt(adEnble);
        dataSet.writeInt(enableToOther ? 1 : 0);
        dataSet.writeInt(adBalance);
        Parcel replySet = Parcel.obtain();
        invokeex(dataSet, replySet);
        ret = replySet.readInt();
        dataSet.recycle();
        replySet.recycle();
        return ret;
    }

    /**
     * Reads the second field of the 530 reply; returns false on failure or for any value other
     * than 1.
     */
    public boolean avIsAdToSomePort(int playerID) {
        Log.d("HiDtvMediaPlayer", "avIsAdToSomePort");
        int adToSomePort = 0;
        Parcel adData = Parcel.obtain();
        adData.writeInterfaceToken("hisi.dtv.IDTVService");
        adData.writeInt(530);
        Parcel adReply = Parcel.obtain();
        invokeex(adData, adReply);
        int iRst = adReply.readInt();
        if (iRst == 0) {
            adReply.readInt();
            adToSomePort = adReply.readInt();
            adReply.readInt();
        }
        adData.recycle();
        adReply.recycle();
        return adToSomePort == 1;
    }

    /**
     * Selector 2 of request 532. On success, the channel ID read after the status is returned. On
     * failure, the nonzero status itself is returned, so the value alone does not separate an
     * error from an ID.
     */
    public int avGetCurChannelID(int playerID) {
        Log.d("HiDtvMediaPlayer", "getCurrentChannelID(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(2);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            ret = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Selector 0 of request 532 is mapped through EnPlayStatus.valueOf; IDLE is returned when the
     * query fails.
     */
    public EnPlayStatus avGetPlayStatus(int playerID) {
        Log.d("HiDtvMediaPlayer", "GetPlayStatus()");
        EnPlayStatus playStatus = EnPlayStatus.IDLE;
        int iRet = 0;

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            iRet = reply.readInt();
            playStatus = EnPlayStatus.valueOf(iRet);
        }
        data.recycle();
        reply.recycle();

        // A STOP result triggers a second query, 826 with argument 0. Status 0 or 2 becomes PAUSE,
        // and 1, 3 or 4 becomes TIMESHIFTPLAY. Any other value is logged, and STOP is kept; STOP
        // is also kept if query 826 itself fails.
        if (playStatus == EnPlayStatus.STOP) {
            Parcel data1 = Parcel.obtain();
            Parcel reply1 = Parcel.obtain();
            data1.writeInterfaceToken("hisi.dtv.IDTVService");
            data1.writeInt(826);
            data1.writeInt(0);
            invokeex(data1, reply1);
            ret = reply1.readInt();
            if (ret == 0) {
                int status = reply1.readInt();
                Log.d("HiDtvMediaPlayer", "GetPlayStatus(), status = " + status);
                if (status == 0) {
                    playStatus = EnPlayStatus.PAUSE;
                } else if (status == 1) {
                    playStatus = EnPlayStatus.TIMESHIFTPLAY;
                } else if (status == 2) {
                    playStatus = EnPlayStatus.PAUSE;
                } else if (status == 3) {
                    playStatus = EnPlayStatus.TIMESHIFTPLAY;
                } else if (status == 4) {
                    playStatus = EnPlayStatus.TIMESHIFTPLAY;
                } else {
                    Log.e("HiDtvMediaPlayer", "unkown status : " + status);
                }
            }
            data1.recycle();
            reply1.recycle();
        }
        return playStatus;
    }

    /**
     * Returns an empty Optional without contacting the service.
     */
    public Optional<Rect> avGetClipRect(int playerID) {
        Log.e("HiDtvMediaPlayer", "avGetClipRect() not support");
        return Optional.empty();
    }

    /**
     * Returns -1 without sending any command.
     */
    public int avSetClipRect(int playerID, Rect rect) {
        Log.e("HiDtvMediaPlayer", "avSetClipRect() not support");
        return -1;
    }

    /**
     * Selector 1 of request 532 replies with status, FPS, width, height. avGetFPS,
     * avGetVideoResolutionWidth and this method each resend the request and keep one field. Height
     * is the third field, and 0 is returned on failure.
     */
    public int avGetVideoResolutionHeight(int playerID) {
        int height = 0;
        Log.d("HiDtvMediaPlayer", "getVideoResolutionHeight(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "getVideoResolutionHeightret" + ret);
        if (ret == 0) {
            reply.readInt();
            reply.readInt();
            height = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return height;
    }

    /**
     * Width is the second field after the status; 0 is returned on failure.
     */
    public int avGetVideoResolutionWidth(int playerID) {
        int width = 0;
        Log.d("HiDtvMediaPlayer", "getVideoResolutionWidth(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            reply.readInt();
            width = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return width;
    }

    /**
     * FPS is the first field after the status; 0 is returned on failure.
     */
    public int avGetFPS(int playerID) {
        int iRet = 0, fps = 0;
        Log.d("HiDtvMediaPlayer", "getFPS(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        iRet = reply.readInt();
        if (iRet == 0) {
            fps = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return fps;
    }

    /**
     * Selector 3 of request 532 replies with stream type, then acmod; this method keeps the first
     * field and returns 0 on failure.
     */
    public int avGetDolbyInfoStreamType(int playerID) {

        int iRet = 0, streamType = 0;
        Log.d("HiDtvMediaPlayer", "getDolbyInfoStreamType(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(3);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        iRet = reply.readInt();
        if (iRet == 0) {
            streamType = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return streamType;
    }

    /**
     * Skips the stream type and returns the second field, acmod; 0 is returned on failure.
     */
    public int avGetDolbyInfoAcmod(int playerID) {
        int iRet = 0, acmod = 0;
        Log.d("HiDtvMediaPlayer", "getDolbyInfoAcmod(" + playerID + ")");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(3);
        Parcel reply = Parcel.obtain();
        invokeex(data, reply);
        iRet = reply.readInt();
        if (iRet == 0) {
            reply.readInt();
            acmod = reply.readInt();
        }
        data.recycle();
        reply.recycle();
        return acmod;
    }

    /**
     * Returns -1 without sending any command; range is ignored.
     */
    public int avSetDolbyRange(int playerID, int range) {
        Log.e("HiDtvMediaPlayer", "avSetDolbyRange() not support");
        return -1;
    }

    /**
     * Returns 0 without sending any command, unlike the clip-rect and Dolby-range methods, which
     * return -1.
     */
    public int avStopAudioStreamOutput(int playerID) {
        Log.e("HiDtvMediaPlayer", "stopAudioStreamOutput() not support");
        return 0;
    }

    /**
     * Also returns 0 without sending any command.
     */
    public int avStartAudioStreamOutput(int playerID) {
        Log.e("HiDtvMediaPlayer", "startAudioStreamOutput() not support");
        return 0;
    }

    public int avGetDRARawChannel(int playerID) {
        Log.e("HiDtvMediaPlayer", "getDRARawChannel(" + playerID + ")");
        // Unlike most methods here, the player ID is passed as the command argument.
        return excuteCommandGetII(534, playerID);
    }

    public int ewsActionControl(int playerID, boolean enable) {
        Log.d("HiDtvMediaPlayer", "ewsActionControl(" + playerID + "," + enable + ")");
        // The boolean is encoded as 1 or 0 for command 533; playerID is only logged.
        int enbaleFlag = enable ? 1 : 0;
        return excuteCommand(533, enbaleFlag);
    }

    public int avSwitchToBarkerChannelFre(int frequency) {
        Log.d("HiDtvMediaPlayer", "avSwitchToBarkerChannelFre(" + frequency + ")");
        // The frequency is forwarded unchanged as the only argument of command 541.
        return excuteCommand(541, frequency);
    }

    /**
     * Selector 4 of request 532; returns true only when the query succeeds and the returned value
     * is exactly 1.
     */
    public boolean avGetPlaying(int playerID) {
        Log.d("HiDtvMediaPlayer", "avGetPlaying");

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("hisi.dtv.IDTVService");
        data.writeInt(532);
        data.writeInt(4);
        invokeex(data, reply);
        int ret = reply.readInt();
        boolean isPlaying = false;
        if (ret == 0) {
            ret = reply.readInt();
            if (ret == 1) {
                isPlaying = true;
            }
        }
        data.recycle();
        reply.recycle();
        return isPlaying;
    }

    /**
     * Returns -1 without contacting the service; mode and playerID are only logged.
     */
    public int setLayerOrder(int playerID, EnZOrder mode) {
        Log.d("HiDtvMediaPlayer", "setLayerOrder(" + mode + "),(id=" + playerID + ")");
        Log.e("HiDtvMediaPlayer", "setLayerOrder() not support");
        return -1;
    }
}
