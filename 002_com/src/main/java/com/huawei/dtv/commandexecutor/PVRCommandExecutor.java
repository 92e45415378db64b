/*
 * Builds request Parcels for a DTV service named by the interface token, and turns the replies
 * into values for recording, recorded-file playback, timeshift and file management. Each request
 * starts with the interface token and an int command code, then the arguments in a fixed order.
 * The methods that parse their own reply read an int result first, and only a 0 result lets them
 * read further fields. Simpler commands go through the inherited excuteCommand and
 * excuteCommandGetII helpers. Several getters share one command code and differ only in a selector
 * int, so they depend on the same reply layout.
 */
package com.huawei.dtv.commandexecutor;

import android.graphics.Rect;
import android.os.Parcel;
import android.util.Log;
import android.view.Surface;

import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnAudioType;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.network.service.EnStreamType;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.pvrfileplay.Resolution;
import com.selnelor.dtv.record.PVREncryption;
import com.huawei.dtv.network.service.LocalAudioComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

public class PVRCommandExecutor extends CommandExecutor {
    /**
     * Upper bound on the key characters sent. A 200-char key has only its first 128 written, and
     * the length int is also sent as 128, so the count always matches the ints that follow.
     */
    private static final int HI_SVR_PVR_MAX_CIPHER_KEY_LEN = 128;

    /**
     * Used only by pvrPlaySetSurface.
     */
    private CommonCommandExecutor mCommonCommandExecutor = null;

    /**
     * Supplies the DTV zone in minutes and a daylight value that is multiplied by 3600. Used only
     * by the two Date-returning timeshift getters.
     */
    private TimeCommandExecutor mTimeCommandExecutor = null;

    /**
     * Both helpers are created here, so the delegating methods never see a null field.
     */
    public PVRCommandExecutor() {
        mCommonCommandExecutor = new CommonCommandExecutor();
        mTimeCommandExecutor = new TimeCommandExecutor();
    }

    /**
     *
     * 开始录制
     *
     * @param pvrPlayerID pvr播放器ID
     * @param channelID 频道ID
     * @param recordPath 录制路径
     * @param recordTime 录制时长
     * @return 录制结果
     */
    public int pvrRecordStart(int pvrPlayerID, int channelID, String recordPath, int recordTime) {
        Log.d("HiDtvMediaPlayer", "recordStart(" + channelID + "," + recordPath + "," + recordTime + ",)");
        // The argument order is fixed: channel, duration, int 0, path, then int 0. The last 0 sits
        // in the slot where the encrypted overload writes its encryption flag, so this request
        // matches the start of an encrypted one with flag 0, but it carries no type or key.
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(769);
        req.writeInt(channelID);
        req.writeInt(recordTime);
        req.writeInt(0);
        req.writeString(recordPath);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        // The reply's first int is returned unchanged. Both Parcels are recycled only after it is
        // read, because a recycled Parcel must not be used again.
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 开始加密录制
     *
     * @param pvrPlayerID pvr播放器ID
     * @param channelID 频道ID
     * @param recordPath 录制路径
     * @param recordTime 录制时长
     * @param pvrEncryption 加密信息
     * @return 录制结果
     */
    public int pvrRecordStart(int pvrPlayerID, int channelID, String recordPath, int recordTime,
            PVREncryption pvrEncryption) {
        Log.d("HiDtvMediaPlayer",
                "recordStart Encryption(" + channelID + "," + recordPath + "," + recordTime + ",)");
        Parcel req = Parcel.obtain();
        // The key is fetched once and reused in the loop below, so the length and the characters
        // come from the same string.
        String strPvrKey = pvrEncryption.getPvrKey();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(769);
        req.writeInt(channelID);
        req.writeInt(recordTime);
        req.writeInt(0);
        req.writeString(recordPath);
        // Encryption type 8 sends flag 0 and every other type sends 1. The type itself is still
        // written next, and the clamped length and key characters follow in both cases.
        if (pvrEncryption.getPvrEncryptionType() == 8) {
            req.writeInt(0);
        } else {
            req.writeInt(1);
        }
        req.writeInt(pvrEncryption.getPvrEncryptionType());
        // The length is clamped before it is written, so the count int and the number of character
        // ints agree. An empty key sends length 0 and no character ints.
        int pvrKeyLen = pvrEncryption.getPvrKey().length();
        if (pvrKeyLen > HI_SVR_PVR_MAX_CIPHER_KEY_LEN) {
            pvrKeyLen = HI_SVR_PVR_MAX_CIPHER_KEY_LEN;
        }
        req.writeInt(pvrKeyLen);
        int icharKey = 0;
        // Each char goes out as its own int holding its UTF-16 code unit. A key "ab" is sent as
        // length 2, then 97 and 98.
        for (int i = 0; i < pvrKeyLen; i++) {
            char cKey = strPvrKey.charAt(i);
            icharKey = cKey;
            req.writeInt(icharKey);
        }
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 停止录制
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 停止结果
     */
    public int pvrRecordStop(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "stopRecord()");
        return excuteCommand(770);
    }

    /**
     *
     * 获取录制已录制时长
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 已录制时长
     */
    public int pvrRecordGetAlreadyRecTime(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getAlreadyRecTime()");
        // The helper's value is integer-divided by 1000, so 65500 becomes 65. Any remainder is
        // dropped, and negative values round toward zero.
        return excuteCommandGetII(773) / 1000;
    }

    /**
     *
     * 获取录制使用的tuner
     *
     * @param pvrPlayerID pvr播放器ID
     * @return tuner（固定为0）
     */
    public int pvrRecordGetTuner(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getRecordTuner()");
        return 0;
    }

    /**
     *
     *  获取录制状态
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 录制状态
     */
    public int pvrRecordGetStatus(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getRecordTuner()");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Code then a 0 argument. On a nonzero result the state int is never read and -1 is
        // returned instead.
        req.writeInt(774);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        int recordState = -1;
        if (ret == 0) {
            recordState = reply.readInt();
        }
        req.recycle();
        reply.recycle();
        return recordState;
    }

    /**
     *
     * pvr播放器打开
     *
     * @return pvr播放器打开结果（成功）
     */
    public int pvrPlayOpen() {
        Log.d("HiDtvMediaPlayer", "pvrPlayOpen");
        return 0;
    }

    /**
     *
     * pvr播放器关闭
     *
     * @return pvr播放器关闭结果（成功）
     */
    public int pvrPlayClose() {
        Log.d("HiDtvMediaPlayer", "pvrPlayClose");
        return 0;
    }

    /**
     *
     * pvr播放器开始播放
     *
     * @param filePath 文件名称
     * @return 播放结果
     */
    public int pvrPlayStart(String filePath) {
        Log.d("HiDtvMediaPlayer", "pvrPlayStart");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // File path then int 0. That 0 fills the slot where the encrypted overload writes its
        // flag.
        req.writeInt(784);
        req.writeString(filePath);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * pvr播放器开始播放加密文件
     *
     * @param filePath 文件名称
     * @param pvrEncryption 加密信息
     * @return 播放结果
     */
    public int pvrPlayStart(String filePath, PVREncryption pvrEncryption) {
        Log.d("HiDtvMediaPlayer", "pvrPlayStart: Encryption");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(784);
        Log.i("HiDtvMediaPlayer", "the filepath is:" + filePath);
        req.writeString(filePath);

        // From here the encryption part of the request matches pvrRecordStart's: flag, type,
        // clamped length, then one int per key char.
        if (pvrEncryption.getPvrEncryptionType() == 8) {
            req.writeInt(0);
        } else {
            req.writeInt(1);
        }
        req.writeInt(pvrEncryption.getPvrEncryptionType());
        int pvrKeyLen = pvrEncryption.getPvrKey().length();
        if (pvrKeyLen > HI_SVR_PVR_MAX_CIPHER_KEY_LEN) {
            pvrKeyLen = HI_SVR_PVR_MAX_CIPHER_KEY_LEN;
        }
        req.writeInt(pvrKeyLen);

        int icharKey = 0;
        for (int i = 0; i < pvrKeyLen; i++) {
            char cKey = pvrEncryption.getPvrKey().charAt(i);
            icharKey = cKey;
            req.writeInt(icharKey);
        }

        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * pvr播放器停止播放
     *
     * @return 停止播放结果
     */
    public int pvrPlayStop() {
        Log.d("HiDtvMediaPlayer", "pvrPlayStop");
        return excuteCommand(785);
    }

    /**
     *
     * pvr播放器暂停播放
     *
     * @return 暂停播放结果
     */
    public int pvrPlayPause() {
        Log.d("HiDtvMediaPlayer", "pvrPlayPause");
        return excuteCommand(786);
    }

    /**
     *
     * pvr播放器恢复播放
     *
     * @return 恢复播放结果
     */
    public int pvrPlayResume() {
        Log.d("HiDtvMediaPlayer", "pvrPlayResume");
        return excuteCommand(787);
    }

    /**
     *
     * pvr快进或倒退播放
     *
     * @param trickMode 快进或倒退
     * @return 快进或倒退结果
     */
    public int pvrPlayTrickPlay(EnTrickMode trickMode) {
        Log.d("HiDtvMediaPlayer", "pvrPlayTrickPlay");
        // The enum's getValue is the int sent. pvrPlayGetCurrentTrickMode maps the service's int
        // back through EnTrickMode.valueOf.
        return excuteCommand(788, trickMode.getValue());
    }

    /**
     *
     * pvr获取当前视频播放模式
     *
     * @return 当前视频播放模式
     */
    public EnTrickMode pvrPlayGetCurrentTrickMode() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetCurrentTrickMode");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Code 791 with selector 1. The reply holds an int that is skipped, then the trick-mode
        // int.
        req.writeInt(791);
        req.writeInt(1);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        // Stays INVALID_TRICK_MODE when the result is nonzero, so a failed query never reaches
        // valueOf.
        EnTrickMode trickMode = EnTrickMode.INVALID_TRICK_MODE;
        if (ret == 0) {
            reply.readInt();
            int ivalue = reply.readInt();
            trickMode = EnTrickMode.valueOf(ivalue);
        }
        req.recycle();
        reply.recycle();
        return trickMode;
    }

    /**
     *
     * pvr播放器跳转播放
     *
     * @param time 跳转时间点
     * @return 跳转播放结果
     */
    public int pvrPlaySeekTo(int time) {
        Log.d("HiDtvMediaPlayer", "pvrPlaySeekTo");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(789);
        req.writeInt(0);
        // The int time is widened because the request carries a long after the 0 argument.
        // Widening keeps both value and sign.
        long seekTime = time;
        req.writeLong(seekTime);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * pvr播放器获取当前播放时间点
     *
     * @return 当前播放时间点
     */
    public int pvrPlayGetCurrentPosition() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetCurrentPosition");
        // Unlike the recorded-time getters, the helper's value is returned as received, with no
        // division by 1000.
        return excuteCommandGetII(790);
    }

    /**
     *
     * pvr播放器设置播放view
     *
     * @return 设置结果
     */
    public int pvrPlaySetSurface(Surface objSurface, int video_width, int video_height) {
        // Delegates straight to CommonCommandExecutor.commSetSurface. No request is built here.
        return mCommonCommandExecutor.commSetSurface(objSurface, video_width, video_height);
    }

    /**
     *
     * pvr播放器获取当前音频
     *
     * @return 当前音频参数
     */
    public AudioComponent pvrPlayGetCurrentAudio() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetCurrentAudio");
        // The reply to code 792 is parsed by the inherited getAudioComponentFromReply.
        // pvrPlayGetAudioComponents and pvrPlaySelectAudio send the same code and walk the same
        // list themselves.
        LocalAudioComponent localAudioInfo = null;
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(792);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        localAudioInfo = getAudioComponentFromReply(reply);
        req.recycle();
        reply.recycle();
        return localAudioInfo;
    }

    /**
     *
     * pvr播放器获取所有音频
     *
     * @return 所有音频参数
     */
    public List<AudioComponent> pvrPlayGetAudioComponents() {
        // Stays null rather than an empty list when the result is nonzero or the count is 0 or
        // less, so callers must check for null.
        List<AudioComponent> audioList = null;
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(792);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            // Reply layout: count, one skipped int, then per entry eight ints and two strings. Of
            // the ints, the first three are PID, stream type and AD type, and the seventh is the
            // track mode; the rest are skipped. Only the first string, the language code, is kept.
            // Every field must be read in order even when unused, because Parcel reads are
            // positional.
            int audioNum = reply.readInt();
            reply.readInt();
            if (audioNum > 0) {
                audioList = new ArrayList<AudioComponent>();
                for (int i = 0; i < audioNum; i++) {
                    int audioPid = reply.readInt();
                    int audioType = reply.readInt();
                    int audioAD = reply.readInt();
                    reply.readInt();
                    reply.readInt();
                    reply.readInt();
                    int audioTrackMode = reply.readInt();
                    reply.readInt();
                    String languageCode = reply.readString();
                    reply.readString();
                    LocalAudioComponent localAudioInfo = new LocalAudioComponent();
                    localAudioInfo.setLanguageCode(languageCode);
                    localAudioInfo.setPID(audioPid);
                    localAudioInfo.setType(EnStreamType.valueOf(audioType));
                    localAudioInfo.setADType(EnAudioType.valueOf(audioAD));
                    localAudioInfo.setAudioTrackMode(baseConverToJavaTrack(audioTrackMode));
                    audioList.add(localAudioInfo);
                    Log.d("HiDtvMediaPlayer", "getAudioComponents:languageCode = " + languageCode + "pid = " + audioPid
                            + "audioType = "
                            + audioType);
                }
            }
        }
        req.recycle();
        reply.recycle();
        return audioList;
    }

    /**
     *
     * pvr播放器切换音频
     *
     * @param audio 音频参数
     */
    public int pvrPlaySelectAudio(AudioComponent audio) {
        if (null == audio) {
            Log.e("HiDtvMediaPlayer", "the param of audio is null");
            return -1;
        }
        // Selection is by list position, not by PID. The track list is fetched again, the first
        // entry whose PID equals audio.getPID() gives the index, and that index is sent with code
        // 793. Example: PIDs 0x100, 0x101, 0x102 and a requested 0x102 give index 2. With
        // duplicate PIDs the earliest match wins.
        int index = 0;
        int findAudioPid = audio.getPID();
        boolean isGet = false;
        Log.d("HiDtvMediaPlayer",
                "languageCode:" + audio.getLanguageCode() + ",pid:" + audio.getPID() + ",type:" + audio.getType());
        Parcel req = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(792);
        invokeex(req, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            int audio_num = reply.readInt();
            reply.readInt();
            for (int i = 0; i < audio_num; i++) {
                // The PID is the first of the eight ints per entry, so seven ints and both strings
                // are consumed after it to keep the next entry aligned. Breaking on a match leaves
                // later entries unread, which does no harm because this reply is then discarded.
                int getPid = reply.readInt();
                // skip the remaining seven int fields of this audio entry
                for (int j = 0; j < 7; j++) {
                    reply.readInt();
                }
                reply.readString();
                reply.readString();

                if (getPid == findAudioPid) {
                    index = i;
                    isGet = true;
                    break;
                }
            }
        }
        req.recycle();
        reply.recycle();

        // not find
        if (!isGet) {
            // Also reached when the list query fails or holds no entries, since isGet is then
            // never set.
            Log.e("HiDtvMediaPlayer", "not find this audio track");
            return -1;
        }

        // A fresh pair of Parcels is obtained because the earlier pair has already been recycled.
        req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(793);
        req.writeInt(index);
        reply = Parcel.obtain();
        invokeex(req, reply);
        ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * pvr播放器设置视频窗口
     *
     * @param rect 视频窗口参数
     * @return 设置结果
     */
    public int pvrPlaySetWindowRect(Rect rect) {
        if (null == rect) {
            Log.e("HiDtvMediaPlayer", "the param of rect is null");
            return -1;
        }
        Log.d("HiDtvMediaPlayer",
                "setWindowRect(" + rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom + ")");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Edges are converted to origin plus size. Left 100, top 50, right 740, bottom 410 are
        // sent as 100, 50, 640, 360.
        req.writeInt(794);
        req.writeInt(rect.left); // x
        req.writeInt(rect.top); // y
        req.writeInt(rect.width()); // w
        req.writeInt(rect.height()); // h
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * pvr播放器获取视频窗口参数（不支持）
     *
     * @return 始终为空
     */
    public Optional<Rect> pvrPlayGetWindowRect() {
        Log.e("HiDtvMediaPlayer", "pvrPlayGetWindowRect not support");
        return Optional.empty();
    }

    /**
     *
     * pvr播放器获取视频文件大小
     *
     * @return 视频文件大小
     */
    public long pvrPlayGetSize() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetSize");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Code 791 with selector 0 replies, after the result, with three ints, a long and then a
        // service-type int. This method skips the three ints and returns the long, or -1 on
        // failure. pvrPlayGetDuration and pvrPlayIsRadio read this same reply, so a layout change
        // affects all three.
        req.writeInt(791);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        long lvalue = -1;
        if (ret == 0) {
            reply.readInt();
            reply.readInt();
            reply.readInt();
            lvalue = reply.readLong();
        }
        req.recycle();
        reply.recycle();
        return lvalue;
    }

    /**
     *
     * pvr播放器获取时长
     *
     * @return 播放时长
     */
    public int pvrPlayGetDuration() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetDuration");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(791);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        int duration = 0;
        if (ret == 0) {
            // Duration is the third int of the selector-0 reply. A failed query gives 0.
            reply.readInt();
            reply.readInt();
            duration = reply.readInt();
        }
        req.recycle();
        reply.recycle();
        return duration;
    }

    /**
     * @return 获取视频分辨率
     */
    public Resolution pvrPlayGetVideoResolution() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetVideoResolution");

        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(791);
        // Selector 3: one int is skipped, then width and height are read. On failure the new
        // Resolution is returned as constructed, never null.
        req.writeInt(3);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        Resolution Resolution = new Resolution();
        if (ret == 0) {
            reply.readInt();
            Resolution.width = reply.readInt();
            Resolution.height = reply.readInt();
        }
        req.recycle();
        reply.recycle();
        return Resolution;
    }

    /**
     *
     * pvr播放器获取当前播放频道
     *
     * @return 当前播放频道
     */
    public int pvrPlayGetCurChnId() {
        Log.d("HiDtvMediaPlayer", "pvrPlayGetCurChnId");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(791);
        // Selector 4 puts the channel id first after the result. A failed query gives 0.
        req.writeInt(4);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        int retChannel = 0;
        if (ret == 0) {
            retChannel = reply.readInt();
        }
        req.recycle();
        reply.recycle();
        return retChannel;
    }

    /**
     * pvr播放器设置音频模式
     *
     * @param trackMode 音频模式
     * @return 设置结果
     */
    public int pvrPlaySetTrackMode(EnAudioTrackMode trackMode) {
        Log.d("HiDtvMediaPlayer", "pvrplay setTrackMode(" + trackMode + ")");
        // The inherited converToStackTrack turns the enum into the service's int before
        // excuteCommand sends it with code 795.
        int svrTrackMode = converToStackTrack(trackMode);
        return excuteCommand(795, svrTrackMode);
    }

    /**
     *
     * pvr播放器获取音频模式
     *
     * @return 音频模式
     */
    public EnAudioTrackMode pvrPlayGetTrackMode() {
        Log.d("HiDtvMediaPlayer", "getTrackMode()");
        // AUDIO_TRACK_BUTT is returned for a nonzero result or for any mode outside 0 to 5.
        EnAudioTrackMode enTrackMode = EnAudioTrackMode.AUDIO_TRACK_BUTT;
        Parcel reqGetTrackMode = Parcel.obtain();
        reqGetTrackMode.writeInterfaceToken("hisi.dtv.IDTVService");
        reqGetTrackMode.writeInt(796);
        Parcel replyGetTrackMode = Parcel.obtain();
        invokeex(reqGetTrackMode, replyGetTrackMode);
        int ret = replyGetTrackMode.readInt();
        if (ret == 0) {
            int svrTrackMode = replyGetTrackMode.readInt();
            // The mapping is many-to-one: 0, 2 and 3 all become AUDIO_TRACK_STEREO, so the
            // original int cannot be recovered from the enum.
            switch (svrTrackMode) {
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
                enTrackMode = EnAudioTrackMode.AUDIO_TRACK_STEREO;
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
        }
        reqGetTrackMode.recycle();
        replyGetTrackMode.recycle();
        Log.d("HiDtvMediaPlayer", "getTrackMode(),enTrackMode = " + enTrackMode);
        return enTrackMode;
    }

    /**
     *
     * 是否为音频文件
     *
     * @return true 为音频文件,false 非音频文件
     */
    public boolean pvrPlayIsRadio() {
        Log.d("HiDtvMediaPlayer", "pvrPlayIsRadio");
        Log.d("HiDtvMediaPlayer", "pvrPlayGetVideoResolution");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(791);
        req.writeInt(0);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        // A failed query leaves serviceType at 0, which still passes through EnServiceType.valueOf
        // and the radio check below.
        int serviceType = 0;
        if (ret == 0) {
            // Three ints and the long size are skipped to reach the service type. This is the same
            // layout that pvrPlayGetSize and pvrPlayGetDuration read.
            reply.readInt();
            reply.readInt();
            reply.readInt();
            reply.readLong();
            serviceType = reply.readInt();
        }
        boolean bRadio = false;

        EnServiceType tmpServiceType = EnServiceType.valueOf(serviceType);
        // Any of the three listed radio service types gives true; every other value gives false.
        if ((tmpServiceType == EnServiceType.RADIO) || (tmpServiceType == EnServiceType.FM_RADIO)
                || (tmpServiceType == EnServiceType.ADVANCED_CODEC_RADIO)) {
            bRadio = true;
        }
        req.recycle();
        reply.recycle();
        return bRadio;
    }

    /**
     *
     * 暂停时移播放
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 暂停时移播放结果
     */
    public int pvrTimeShiftPause(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "pvrTimeShiftPause");
        int ret = 0;

        Parcel reqGetStatus = Parcel.obtain();
        Parcel replyGetStatus = Parcel.obtain();

        reqGetStatus.writeInterfaceToken("hisi.dtv.IDTVService");
        // The timeshift status is queried first with code 826 and argument 0. If that query fails,
        // its nonzero result is returned and no pause is sent.
        reqGetStatus.writeInt(826);
        reqGetStatus.writeInt(0);
        invokeex(reqGetStatus, replyGetStatus);
        ret = replyGetStatus.readInt();
        if (ret == 0) {
            // the first value is status.
            int status = replyGetStatus.readInt();
            Log.d("HiDtvMediaPlayer", "GetPlayStatus(), status = " + status);

            // process the play status.
            if (status == 1 || status == 2 || status == 3 || status == 4) {
                ret = excuteCommand(819, 0);
            } else if (status == 5) {
                ret = excuteCommand(816, 900, 0, 0);
            } else {
                ret = 0;
            }
        }

        reqGetStatus.recycle();
        replyGetStatus.recycle();

        return ret;
    }

    /**
     *
     * 开始时移
     *
     * @param pvrPlayerID pvr播放器ID
     * @param recordTime 录制时长
     * @param recordSize 录制大小
     * @param pvrEncryption 加密信息
     * @return 开始时移结果
     */
    public int pvrTimeShiftStart(int pvrPlayerID, int recordTime, int recordSize, PVREncryption pvrEncryption) {
        Log.d("HiDtvMediaPlayer", "pvrTimeShiftStart Encryption time = " + recordTime + " filesize = " + recordSize);
        Parcel req = Parcel.obtain();

        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // After the code come duration and size, then the same encryption fields the record and
        // playback methods write: flag, type, clamped length and key chars.
        req.writeInt(816);
        req.writeInt(recordTime);
        req.writeInt(recordSize);

        if (pvrEncryption.getPvrEncryptionType() == 8) {
            req.writeInt(0);
        } else {
            req.writeInt(1);
        }
        req.writeInt(pvrEncryption.getPvrEncryptionType());
        int pvrKeyLen = pvrEncryption.getPvrKey().length();
        if (pvrKeyLen > HI_SVR_PVR_MAX_CIPHER_KEY_LEN) {
            pvrKeyLen = HI_SVR_PVR_MAX_CIPHER_KEY_LEN;
        }
        req.writeInt(pvrKeyLen);
        int icharKey = 0;
        for (int i = 0; i < pvrKeyLen; i++) {
            char cKey = pvrEncryption.getPvrKey().charAt(i);
            icharKey = cKey;
            req.writeInt(icharKey);
        }
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);

        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 停止时移
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 停止时移结果
     */
    public int pvrTimeShiftStop(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "stopTimeShift");
        return excuteCommand(817, 1);
    }

    /**
     *
     * 加密时移播放
     *
     * @param pvrEncryption 加密信息
     * @return 加密时移播放结果
     */
    public int pvrEncryptionTimeShiftPlay(PVREncryption pvrEncryption) {
        Log.d("HiDtvMediaPlayer", "pvrEncryptionTimeShiftPlay");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Only the encryption fields follow the code here, with no duration or size before them.
        req.writeInt(818);

        if (pvrEncryption.getPvrEncryptionType() == 8) {
            req.writeInt(0);
        } else {
            req.writeInt(1);
        }
        req.writeInt(pvrEncryption.getPvrEncryptionType());
        int pvrKeyLen = pvrEncryption.getPvrKey().length();
        if (pvrKeyLen > HI_SVR_PVR_MAX_CIPHER_KEY_LEN) {
            pvrKeyLen = HI_SVR_PVR_MAX_CIPHER_KEY_LEN;
        }
        req.writeInt(pvrKeyLen);
        int icharKey = 0;
        for (int i = 0; i < pvrKeyLen; i++) {
            char cKey = pvrEncryption.getPvrKey().charAt(i);
            icharKey = cKey;
            req.writeInt(icharKey);
        }
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 时移播放
     *
     * @param pvrPlayerID pvr播放器ID
     * @param pvrEncryption 加密信息
     * @return 时移播放结果
     */
    public int pvrTimeShiftPlay(int pvrPlayerID, PVREncryption pvrEncryption) {
        Log.d("HiDtvMediaPlayer", "pvrTimeShiftPlay");
        int ret = 0;
        Parcel reqGetStatus = Parcel.obtain();
        Parcel replyGetStatus = Parcel.obtain();

        reqGetStatus.writeInterfaceToken("hisi.dtv.IDTVService");
        reqGetStatus.writeInt(826);
        reqGetStatus.writeInt(0);
        invokeex(reqGetStatus, replyGetStatus);
        ret = replyGetStatus.readInt();
        if (ret == 0) {
            // the first value is status.
            int status = replyGetStatus.readInt();
            Log.d("HiDtvMediaPlayer", "GetPlayStatus(), status = " + status);

            // process the play status.
            if (status == 0) {
                ret = pvrEncryptionTimeShiftPlay(pvrEncryption);
            } else {
                ret = excuteCommand(820, 0);
            }
        }

        reqGetStatus.recycle();
        replyGetStatus.recycle();
        return ret;
    }

    /**
     *
     * 时移获取当前播放模式
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 当前播放模式
     */
    public EnTrickMode pvrTimeShiftGetCurrentTrickMode(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "pvrTimeShiftGetCurrentTrickMode");
        // Timeshift and file playback share code 791 with selector 1, so both return the same
        // trick-mode value.
        return pvrPlayGetCurrentTrickMode();
    }

    /**
     *
     * 时移快进与倒退
     *
     * @param pvrPlayerID pvr播放器ID
     * @param trickMode 快进或倒退
     * @return 快进或快退结果
     */
    public int pvrTimeShiftTrickPlay(int pvrPlayerID, EnTrickMode trickMode) {
        Log.d("HiDtvMediaPlayer", "startTrickPlay(" + trickMode + ") value = " + trickMode.getValue());
        return excuteCommand(821, trickMode.getValue());
    }

    /**
     *
     * 时移跳转播放
     *
     * @param pvrPlayerID pvr播放器ID
     * @param seekTime 跳转时间
     * @return 跳转播放结果
     */
    public int pvrTimeShiftSeekPlay(int pvrPlayerID, long seekTime) {
        Log.d("HiDtvMediaPlayer", "seekPlay(" + seekTime + ")");
        // The cast narrows the long to int. Values beyond the int range wrap and change in
        // magnitude or sign.
        return excuteCommand(822, (int) seekTime);
    }

    /**
     *
     * 时移获取开始时间
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 时移开始时间
     */
    public Date pvrTimeShiftGetBeginTime(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getTimeShitBeginTime()");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(824);
        req.writeInt(pvrPlayerID);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        Date retDate = null;
        if (ret == 0) {
            // The value is treated as seconds. The device zone and daylight offsets, divided by
            // 1000 from milliseconds, are subtracted, and the DTV zone and daylight seconds are
            // added before scaling to milliseconds. Example: value 100000, a device offset of +8 h
            // (28800 s) with no daylight, DTV zone 60 min and daylight 0 give (100000 - 28800 +
            // 3600) * 1000 = 74800000 ms.
            int lvalue = reply.readInt();

            // Calendar.getInstance uses the default zone at the current moment, so DST_OFFSET
            // reflects daylight now, not at the returned time.
            Calendar ca = Calendar.getInstance();
            int DstOffset = ca.get(Calendar.DST_OFFSET);
            int ZoneOffset = ca.get(Calendar.ZONE_OFFSET);
            int dtvZoneMinute = mTimeCommandExecutor.timeGetDtvTimeZone(); // dtv time zone in minute
            int dtvZoneSecond = 60 * dtvZoneMinute; // dtv time zone in second
            int dtvDaylightSecond = 3600 * mTimeCommandExecutor.timeGetDtvDaylight(); // dtv daylight in second
            // The long is used before the arithmetic so that the final multiply by 1000 cannot
            // overflow int.
            long timeMs = lvalue;
            timeMs -= (ZoneOffset + DstOffset) / 1000;
            timeMs += dtvZoneSecond + dtvDaylightSecond;
            timeMs *= 1000;
            retDate = new Date(timeMs);
        }
        req.recycle();
        reply.recycle();
        return retDate;
    }

    /**
     * @param pvrPlayerID
     * @return 时移已播放时间
     */
    public Date pvrTimeShiftGetPlayedTime(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getTimeShitBeginTime()");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(823);
        req.writeInt(pvrPlayerID);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        Date retDate = null;
        if (ret == 0) {
            // Same conversion as pvrTimeShiftGetBeginTime, but for code 823. A nonzero result
            // returns null.
            int lvalue = reply.readInt();

            Calendar ca = Calendar.getInstance();
            int DstOffset = ca.get(Calendar.DST_OFFSET);
            int ZoneOffset = ca.get(Calendar.ZONE_OFFSET);
            int dtvZoneMinute = mTimeCommandExecutor.timeGetDtvTimeZone(); // dtv time zone in minute
            int dtvZoneSecond = 60 * dtvZoneMinute; // dtv time zone in second
            int dtvDaylightSecond = 3600 * mTimeCommandExecutor.timeGetDtvDaylight(); // dtv daylight in second
            long timeMs = lvalue;
            timeMs -= (ZoneOffset + DstOffset) / 1000;
            timeMs += dtvZoneSecond + dtvDaylightSecond;
            timeMs *= 1000;
            retDate = new Date(timeMs);
        }
        req.recycle();
        reply.recycle();
        return retDate;
    }

    /**
     * @param pvrPlayerID
     * @return pvr 开始秒
     */
    public int pvrTimeShiftGetBeginSecond(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "pvrTimeShiftGetBeginSecond()");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Same code 824 as pvrTimeShiftGetBeginTime, but the raw value is integer-divided by 1000
        // with no zone adjustment, so 65500 gives 65. Failure gives 0.
        req.writeInt(824);
        req.writeInt(pvrPlayerID);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        int lvalue = 0;
        if (ret == 0) {
            lvalue = reply.readInt();
            lvalue = lvalue / 1000;
        }
        req.recycle();
        reply.recycle();
        return lvalue;
    }

    /**
     * @param pvrPlayerID
     * @return 已播放秒
     */
    public int pvrTimeShiftGetPlaySecond(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getTimeShitBeginTime()");
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Code 823 as in pvrTimeShiftGetPlayedTime, divided by 1000 with no zone adjustment.
        // Failure gives 0.
        req.writeInt(823);
        req.writeInt(pvrPlayerID);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        int lvalue = 0;
        if (ret == 0) {
            lvalue = reply.readInt();
            lvalue = lvalue / 1000;
        }
        req.recycle();
        reply.recycle();
        return lvalue;
    }

    /**
     *
     * 时移录制时长
     *
     * @param pvrPlayerID pvr播放器ID
     * @return 时移录制时长
     */
    public int pvrTimeShiftGetRecordTime(int pvrPlayerID) {
        Log.d("HiDtvMediaPlayer", "getTimeShiftRecordTime()");
        // Integer division by 1000, as in pvrRecordGetAlreadyRecTime.
        return excuteCommandGetII(825) / 1000;
    }

    /**
     *
     * 删除文件
     *
     * @param fileName 文件名称
     * @return 删除结果
     */
    public int pvrDeleteFile(String fileName) {
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(800);
        req.writeString(fileName);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 文件重命名
     *
     * @param oldFileName 老文件名称
     * @param newFileName 新文件名称
     * @return 重命名结果
     */
    public int pvrRenameFile(String oldFileName, String newFileName) {
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // The old name is written before the new one, and the service reads them by position.
        req.writeInt(801);
        req.writeString(oldFileName);
        req.writeString(newFileName);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @param filename filename
     * @param userData userData
     * @return 设置用户数据
     */
    public int pvrSetUserdata(String filename, String userData) {
        Log.e("HiDtvMediaPlayer", "pvrSetUserdata " + filename + " Data: " + userData);
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        // Filename then user data, each a string. pvrGetUserdata sends the same filename with code
        // 804.
        req.writeInt(803);
        req.writeString(filename);
        req.writeString(userData);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        req.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * 获取用户数据
     *
     * @param filename 文件名称
     * @return 用户数据
     */
    public String pvrGetUserdata(String filename) {
        Parcel req = Parcel.obtain();
        req.writeInterfaceToken("hisi.dtv.IDTVService");
        req.writeInt(804);
        req.writeString(filename);
        Parcel reply = Parcel.obtain();
        invokeex(req, reply);
        int ret = reply.readInt();
        // Null is returned when the result is nonzero, so a null here can come from a failed
        // query.
        String retUserData = null;
        if (ret == 0) {
            retUserData = reply.readString();
        }
        req.recycle();
        reply.recycle();
        return retUserData;
    }
}
