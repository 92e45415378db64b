package com.huawei.dtv.play;

import android.graphics.Rect;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.play.AdControl;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnPlayStatus;
import com.selnelor.dtv.play.EnStopType;
import com.selnelor.dtv.play.EnTrickMode;
import com.selnelor.dtv.play.EnZOrder;
import com.selnelor.dtv.play.Ginga;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.TeletextControl;
import com.selnelor.dtv.play.TimeShiftInfo;
import com.selnelor.dtv.record.PVREncryption;
import com.huawei.dtv.HiDtvMediaPlayer;
import com.huawei.dtv.LocalDTV;
import com.huawei.dtv.channel.AtvChannelNode;
import com.huawei.dtv.channel.ChannelNode;
import com.huawei.dtv.channel.LocalAnalogChannel;
import com.huawei.dtv.channel.LocalChannel;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;
import com.huawei.dtv.commandexecutor.AVCommandExecutor;
import com.huawei.dtv.commandexecutor.CommonCommandExecutor;
import com.huawei.dtv.commandexecutor.FECommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;
import com.huawei.dtv.commandexecutor.SubtCommandExecutor;
import com.huawei.dtv.hardware.LocalTuner;

import java.util.List;
import java.util.Optional;

/**
 * @ingroup Dvb_module 视频播放功能的实现角色。
 *<p>
 */
public class LocalPlayer extends Player {
    private static final String TAG = "LocalPlayer";

    /**
     * Used as the bound for clip rectangles and as the default surface size in
     * setSurface(Surface).
     */
    private static final int MAX_WIDTH = 1920;

    private static final int MAX_HEIGHT = 1080;

    /**
     * Size of the per-slot channel history arrays; getValue always returns an index below this.
     */
    private static final int SOURCE_NUM = 10;

    // HiDtvMediaPlayer instance.
    private HiDtvMediaPlayer mDtvMediaPlayer = null;

    // LocalDTV instance.
    private final LocalDTV mlocalDtv;

    // Network Manager instance.
    private NetworkManager mNetworkManager = null;

    // LocalTeletextControl instance.
    private LocalTeletextControl mLocalDigtalTtxControl = null;
    private LocalTeletextControl mLocalAnalogTtxControl = null;


    /**
     * Created in the constructor and returned as-is by getTimeShiftInfo.
     */
    private LocalTimeShift mLocalTimeShiftInfo = null;

    // Player ID.
    private int mPlayerID = -1;

    // Declare current channel.
    private final Channel[] mSourceCurList = new Channel[SOURCE_NUM];

    // Declare previous TV playing channel.
    private final Channel[] mSourcePrevTVChannel = new Channel[SOURCE_NUM];

    // Declare current channel.
    private Channel mCurChannel = null;

    // Declare previous TV playing channel.
    private Channel mPrevTVChannel = null;

    /**
     * This is shared across network types and set only from the outgoing channel in
     * saveChannelDispose.
     */
    private Channel mPrevRadioChannel = null;

    /**
     * Nothing in this class reads or writes this field.
     */
    private Channel mPrevChannel = null;

    // LocalTuner instance.
    private LocalTuner mLocalTuner = null;

    // Tuner ID.
    private final int mTunerID = 0;

    // LocalAdControl instance.
    private LocalAdControl mLocalAdControl = null;

    /**
     * This is meaningful only for digital playback; the analog freeze state lives in the ATV
     * executor.
     */
    private boolean mbVideoFreezed = false;

    private LocalGinga mLocalGinga = null;

    /**
     * Stays null until setTimeShiftEncryption succeeds; play and startTimeShift return -1 while it
     * is null.
     */
    private PVREncryption mPvrEncryption = null;

    private SubtCommandExecutor mSubtCommandExecutor = null;

    private FECommandExecutor mFECommandExecutor = null;
    private PVRCommandExecutor mPVRCommandExecutor = null;
    private CommonCommandExecutor mCommonCommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;
    private AVCommandExecutor mAVCommandExecutor = null;
    private ATVCommandExecutor mATVCommandExecutor = null;

    /**
     * Player constructor.
     * @param localDTV is the LocalDTV param.
     * @param playerID is the LocalPlayer param.
     * @return NA.
     * @exception NA.
     */
    public LocalPlayer(LocalDTV localDTV, int playerID) {

        // Logged before any fields are set.
        Log.v(TAG, "public LocalPlayer(LocalDTV localDTV,playerID = " + playerID
                + ")");

        mDtvMediaPlayer = HiDtvMediaPlayer.getInstance();

        mlocalDtv = localDTV;
        // Gets the NetworkManager instance.
        mNetworkManager = mlocalDtv.getNetworkManager();

        // The digital and analog teletext controls are built once; getTeletextControl picks
        // between them by network type on each call.
        mLocalDigtalTtxControl = new LocalTeletextControl(1);
        mLocalAnalogTtxControl = new LocalTeletextControl(2);


        // The time-shift, AD control and Ginga objects are built once per player and returned as
        // the same instances by their getters.
        mLocalTimeShiftInfo = new LocalTimeShift(playerID);

        mLocalAdControl = new LocalAdControl(playerID);
        mLocalGinga = new LocalGinga();

        // Sub-objects above take playerID directly, so they do not depend on this assignment
        // having happened first.
        mPlayerID = playerID;

        mFECommandExecutor = new FECommandExecutor();
        mSubtCommandExecutor = new SubtCommandExecutor();
        mPVRCommandExecutor = new PVRCommandExecutor();
        mCommonCommandExecutor = new CommonCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
        mAVCommandExecutor = new AVCommandExecutor();
        mATVCommandExecutor = new ATVCommandExecutor();

        // New Java arrays already hold null; this loop only makes the empty starting state of both
        // history arrays explicit.
        for (int i = 0; i < mSourceCurList.length; i++) {
            mSourceCurList[i] = null;
            mSourcePrevTVChannel[i] = null;
        }
    }

    /**
     * Maps a network type value to a history slot as the floor of its base-2 logarithm, so a
     * single-bit value becomes its bit position: 8 gives 3, 1 gives 0, and 6 also gives 2. Results
     * outside 0..SOURCE_NUM-1 fall back to slot 0, so 1024 (index 10) shares slot 0 with value 1.
     * A value of 0 gives negative infinity, and a negative value gives NaN that casts to 0, so
     * both land in slot 0 as well.
     */
    public static int getValue(int value) {
        int index = (int) (Math.log(value) / Math.log(2));
        if (index < 0 || index >= SOURCE_NUM) {
            // filt invalid curNetwork type.
            index = 0;
        }
        return index;
    }

    /**
     * Changes to a specified.
     * channel. Note:before invoking this api, first invoke
     * setSurface/setDisplay, and set video screen. Or else, invalid black.
     * screen be played.
     * @param channel is the params indicated.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int changeChannel(Channel channel) {

        if (null == channel) {
            Log.v(TAG, "changeChannel: input channel is null");
            return -1;
        }

        int channelID = channel.getChannelID();
        if (channelID < 0) {
            Log.v(TAG, "changeChannel:channel ID is invalid,channelID = "
                    + channelID);
            return -1;
        }

        // History is updated before the play call and is kept even when that call returns an
        // error. The null and negative-ID checks above return -1 without touching it.
        saveChannelDispose(channel);

        // The branch follows the channel's own network type, while the history slot above follows
        // the manager's current type.
        if (channel.getNetworkType() == EnNetworkType.RF) {
            return mATVCommandExecutor.atvPlayById(mPlayerID, channelID);
        } else {
            return mAVCommandExecutor.avPlayById(mPlayerID, channelID);
        }
    }

    /**
     * Gets the clip window.
     * @prarm NA.
     * @return Rect value returned by executing.
     * @exception NA.
     */
    @Override
    public Rect getClipRect() {
        // atv can't supported this function, returns null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        // A null network manager skips the RF check above, so it is treated as digital here and in
        // every method with the same check.
        Optional<Rect> optional = mAVCommandExecutor.avGetClipRect(mPlayerID);
        if (optional.isPresent()) {
            return optional.get();
        } else {
            return null;
        }
    }

    /**
     * Gets current audio list.
     * @prarm NA.
     * @return List<AudioComponent> value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public List<AudioComponent> getCurrentAudioComponents() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        return mAVCommandExecutor.avGetAudioList(mPlayerID);
    }

    /**
     * Gets current audio info.
     * @prarm NA.
     * @return AudioComponent value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public AudioComponent getCurrentAudio() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        return mAVCommandExecutor.avGetCurrentAudio(mPlayerID);
    }

    /**
     * Gets current channel info.
     *      * @prarm NA.
     * @return Channel value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public Channel getCurrentChannel() {
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            // The analog path asks for the current program without a player ID, so it is not tied
            // to mPlayerID.
            int progID = mATVCommandExecutor.atvGetCurrentProgId();
            AtvChannelNode aChNode = mATVCommandExecutor.atvGetProgInfo(progID);
            if (null != aChNode) {
                return new LocalAnalogChannel(aChNode);
            }

        } else {
            // A fresh wrapper is built on every call; null is returned when no node exists for the
            // ID.
            int channelID = mAVCommandExecutor.avGetCurChannelID(mPlayerID);
            ChannelNode chNode = mPMCommandExecutor.getChannelByID(channelID);
            if (null != chNode) {
                return new LocalChannel(chNode);
            }
        }
        return null;
    }

    /**
     * Gets replace channel info.
     *      * @prarm NA.
     * @return Channel value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public Channel getReplaceChannel() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        // This returns null when no channel node matches the replace channel ID.
        int channelID = mPMCommandExecutor.getReplaceChannelID();
        ChannelNode chNode = mPMCommandExecutor.getChannelByID(channelID);
        if (null != chNode) {
            return new LocalChannel(chNode);
        }
        return null;
    }

    /**
     * Gets current subtitle info.
     * @prarm NA.
     * @return SubtitleComponent value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public SubtitleComponent getCurrentSubtitle() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        return mSubtCommandExecutor.subtGetCurrentSubtitle(mPlayerID);
    }

    @Override
    public boolean getSupportStatus() {
        return mAVCommandExecutor.avGetSupportStatus(mPlayerID);
    }

    @Override
    public boolean getMuteStatus() {
        return mAVCommandExecutor.avGetMuteStatus(mPlayerID);
    }

    /**
     * Gets previous channel info.
     * @param enFilterType is player channel type param.
     * @return Channel value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public Channel getPreviousChannel(EnTVRadioFilter enFilterType) {
        if (enFilterType == EnTVRadioFilter.RADIO) {
            return mPrevRadioChannel;
        } else if (enFilterType == EnTVRadioFilter.TV) {
            return mPrevTVChannel;
        } else if (enFilterType == EnTVRadioFilter.ALL) {
            // Uses the per-slot history for the current network type, unlike TV and RADIO, which
            // are shared across all slots. This throws if mNetworkManager is null.
            return mSourcePrevTVChannel[getValue(mNetworkManager
                    .getCurrentNetworkType().getValue())];
        } else {
            // filt unknown filttype.
            return null;
        }
    }

    /**
     * Get current status.
     * @prarm NA.
     * @return EnPlayStatus value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public EnPlayStatus getStatus() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        return mAVCommandExecutor.avGetPlayStatus(mPlayerID);
    }

    /**
     * Get Teletext Control.
     * @prarm NA.
     * @return TeletextControl value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public TeletextControl getTeletextControl() {
        // atv uses the analog teletext control.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return mLocalAnalogTtxControl;
        } else {
            return mLocalDigtalTtxControl;
        }
    }

    /**
     * Get Timeshift info.
     * @prarm NA.
     * @return TimeShiftInfo value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public TimeShiftInfo getTimeShiftInfo() {
        return mLocalTimeShiftInfo;
    }

    /**
     * Get track mode.
     * @prarm NA.
     * @return EnTrickMode value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public EnTrickMode getTrickMode() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }
        return mPVRCommandExecutor.pvrTimeShiftGetCurrentTrickMode(mPlayerID);
    }

    /**
     * Get tuner.
     * @prarm NA.
     * @return Tuner value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public Tuner getTuner() {
        // atv can't supported this function, return null.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return null;
        }

        // The tuner is created on first use with mTunerID 0 and then reused; in analog mode null
        // is returned even after it exists.
        if (mLocalTuner == null) {
            mLocalTuner = new LocalTuner(mTunerID);
        }
        return mLocalTuner;
    }

    /**
     * Get window rect.
     * @prarm NA.
     * @return Rect value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public Rect getWindowRect() {
        return mAVCommandExecutor.avGetWindowRect(mPlayerID);
    }

    /**
     * Get subtitle visible.
     * @prarm NA.
     * @return boolean value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public boolean isSubtitleVisible() {
        // atv can't supported this function, return false.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return false;
        }
        return mSubtCommandExecutor.subtIsVisible(mPlayerID);
    }

    /**
     * Pause subtitle.
     * @prarm NA.
     * @return int value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public int pauseSubtitle() {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtPause(mPlayerID);
    }

    /**
     * Resume subtitle.
     * @prarm NA.
     * @return int value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public int resumeSubtitle() {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtResume(mPlayerID);
    }

    @Override
    public int setSubtitleHiAvailable(boolean bHiAvailable) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtSetHohAvailable(mPlayerID, bHiAvailable);
    }

    @Override
    public int setSubtitleHiStatus(boolean bHiOn) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtSetHohStatus(mPlayerID, bHiOn);
    }

    @Override
    public boolean getSubtitleHiStatus() {
        // atv can't supported this function, return false.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return false;
        }
        return mSubtCommandExecutor.subtGetHohStatus(mPlayerID);
    }

    @Override
    public int SetSubtitleLanguage(String firstSubtLang, String secondSubtLang) {
        // Null arguments return -1 before the RF check, so analog mode reports -1 here rather than
        // -2.
        if (null == firstSubtLang || null == secondSubtLang) {
            return -1;
        }
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtSetLanguage(firstSubtLang, secondSubtLang);
    }

    @Override
    public int pause() {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mPVRCommandExecutor.pvrTimeShiftPause(mPlayerID);
    }

    @Override
    public int play() {
        int ret = 0;
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        // Like startTimeShift, playback requires an encryption set through setTimeShiftEncryption.
        if (null == mPvrEncryption) {
            Log.v(TAG, "timeshift play failed, not set TimeShift encrytion!");
            return -1;
        }
        ret = mPVRCommandExecutor.pvrTimeShiftPlay(mPlayerID, mPvrEncryption);
        return ret;
    }

    @Override
    public int releaseResource(int resourceType) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        // stop search.
        if (resourceType == 1) {
            mFECommandExecutor.feStopSearch(true);
            mPMCommandExecutor.pmRecover();
        }
        return mAVCommandExecutor.avReleasePlayResource(mPlayerID, resourceType);
    }

    /**
     * ResumePlayResource.
     * @prarm NA.
     * @return int value returned by
     *      * executing.
     * @exception NA.
     */
    @Override
    public int resumeResource() {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        return mAVCommandExecutor.avResumePlayResource(mPlayerID);
    }

    /**
     * Seeks to specified time position.
     * @prarm position is the input position.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int seek(long position) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        // A negative position returns -1 without seeking.
        if (position < 0) {
            return -1;
        }
        return mPVRCommandExecutor.pvrTimeShiftSeekPlay(mPlayerID, position);
    }

    /**
     * Select audio component call.
     * @prarm audio is the input param.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int selectAudio(AudioComponent audio) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        // A null component returns -1 after the RF check, so analog mode reports -2 first.
        if (null != audio) {
            return mAVCommandExecutor.avSelectAudio(mPlayerID, audio);
        } else {
            Log.v(TAG, "selectAudio: audio component is null");
            return -1;
        }
    }

    /**
     * Select subtitle component call.
     * @prarm subtitle is the input param.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int selectSubtitle(SubtitleComponent subtitle) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        if (null != subtitle) {
            return mSubtCommandExecutor.subtSelectSubtitle(mPlayerID, subtitle);
        } else {
            Log.v(TAG, "selectSubtitle: subtitle component is null");
            return -1;
        }
    }

    /**
     * Set clip rect.
     * @prarm clipRect is the input param that indicated clip.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setClipRect(Rect clipRect) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        if (isRectVaild(clipRect)) {
            return mAVCommandExecutor.avSetClipRect(mPlayerID, clipRect);
        } else {
            Log.v(TAG, "setClip:parameter is invalid.");
            return -1;
        }

    }

    /**
     * Set screen mute.
     * @prarm enableTag is the input param that indicated screen.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setMute(boolean enableTag) {
        return mAVCommandExecutor.avSetMuteStatus(mPlayerID, enableTag);
    }

    /**
     * Set surface.
     * @prarm surfaceHolder is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setSurface(SurfaceHolder holder) {
        if (null != holder) {
            Surface surface = holder.getSurface();
            // This size is taken from the holder's frame, unlike setSurface(Surface), which passes
            // a fixed size.
            Rect frame = holder.getSurfaceFrame();
            float surfaceWidth = frame.width();
            float surfaceHeight = frame.height();
            int width = (int) surfaceWidth;
            int height = (int) surfaceHeight;
            Log.v(TAG, "setSurface holder=" + holder + "  surface=" + holder.getSurface()
                    + "  width=" + width + "  height=" + height);
            // An invalid surface returns -1 without reaching the executor, whereas a null holder
            // still goes down with a null surface and 0x0.
            if (!surface.isValid()) {
                Log.v(TAG, "surface is invalid,ignore it.");
                return -1;
            }
            Log.v(TAG, "setSurface end");
            return mCommonCommandExecutor.commSetSurface(surface, width, height);
        } else {
            Log.v(TAG, "setSurface:surfaceHolder is null! Create surface inside.");
            return mCommonCommandExecutor.commSetSurface(null, 0, 0);
        }
    }

    /**
     * Set surface.
     * @prarm surface is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setSurface(Surface surface) {
        if (null != surface) {
            Log.v(TAG, " surface=" + surface);
            if (!surface.isValid()) {
                Log.v(TAG, "surface is invalid,ignore it.");
                return -1;
            }
            Log.v(TAG, "setSurface end");
            // Only the exact string "true" selects 1280x720; any other value, or an unset
            // property, uses MAX_WIDTH x MAX_HEIGHT regardless of the surface's real size.
            if ("true".equals(SystemProperties.get("persist.display.720p"))) {
                return mCommonCommandExecutor.commSetSurface(surface, 1280, 720);
            }
            return mCommonCommandExecutor.commSetSurface(surface, MAX_WIDTH, MAX_HEIGHT);
        } else {
            Log.v(TAG, "setSurface:Surface is null! Create surface inside.");
            return mCommonCommandExecutor.commSetSurface(null, 0, 0);
        }
    }

    @Override
    public int setDisplay(Surface surface) {
        Log.v(TAG, "setDisplay");
        if (surface == null || !surface.isValid()) {
            // A null or invalid surface returns -1 without calling the executor.
            return -1;
        } else {
            return mCommonCommandExecutor.commsetDisplay(surface);
        }
    }

    @Override
    public int clearDisplay(Surface surface) {
        Log.v(TAG, "clearDisplay");
        if (surface == null || !surface.isValid()) {
            // A null or invalid surface returns -1 without calling the executor.
            return -1;
        } else {
            return mCommonCommandExecutor.commClearDisplay(surface);
        }
    }

    /**
     * Set windows rect.
     * @prarm rect is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setWindowRect(Rect rect) {
        if (rect == null) {
            Log.v(TAG, "setWindowRect:rect is null.");
            return -1;
        }
        // Only a non-negative origin and a positive size are checked here; unlike setClipRect,
        // there is no upper bound against MAX_WIDTH/MAX_HEIGHT.
        if (rect.left < 0 || rect.top < 0 || rect.width() <= 0
                || rect.height() <= 0) {
            Log.v(TAG, "setWindowRect:screen size param is invalid");
            return -1;
        } else {
            return mAVCommandExecutor.avSetWindowRect(mPlayerID, rect);
        }
    }

    /**
     * Set Z Order.
     * @prarm enOrder is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setZOrder(EnZOrder enOrder) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        // Null and INVALIDTYPE are rejected; any other order is passed to the media player.
        if (null != enOrder && enOrder != EnZOrder.INVALIDTYPE) {
            return mDtvMediaPlayer.setLayerOrder(mPlayerID, enOrder);
        } else {
            Log.v(TAG, "setZOrder: enOrder parameter is invalid.");
            return -1;
        }
    }

    /**
     * Set subtitle visible.
     * @prarm bShow is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int showSubtitle(boolean bShow) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mSubtCommandExecutor.subtShow(mPlayerID, bShow);
    }

    /**
     * Set video visible.
     * @prarm bShow is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int showVideo(boolean bShow) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mAVCommandExecutor.avShowVideo(mPlayerID, bShow);
    }

    @Override
    public int freezeVideo(boolean bFreeze) {
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return mATVCommandExecutor.atvEnableFreeze(bFreeze);
        } else {
            // The flag is stored before the call and whatever the call returns; for digital,
            // isVideoFreezed reports this flag instead of querying the player.
            mbVideoFreezed = bFreeze;
            return mAVCommandExecutor.avFreezeVideo(mPlayerID, bFreeze);
        }
    }

    @Override
    public boolean isVideoFreezed() {
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            // Analog freeze state is read back from the ATV executor; mbVideoFreezed is neither
            // set nor read on this path.
            return mATVCommandExecutor.atvIsFreezeEnable();
        } else {
            return mbVideoFreezed;
        }
    }

    /**
     * Take snap shot.
     * @prarm path is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int snapshot(String path) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        // A null path returns -1; in analog mode -2 is returned first.
        if (null != path) {
            return mDtvMediaPlayer.catchSnapshot(mPlayerID, path);
        } else {
            Log.v(TAG, "snapshot : parameter is invalid,path is null.");
            return -1;
        }
    }

    /**
     * Stop playing call.
     * @prarm enStopType is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int stop(EnStopType enStopType) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        if (null != enStopType) {
            // The enum ordinal is what is passed down, so reordering EnStopType constants changes
            // the stop type sent.
            return mAVCommandExecutor.avStopLivePlay(mPlayerID,enStopType.ordinal());
        } else {
            Log.v(TAG, "stop:StopType parameter is invalid,enStopType is null.");
            return -1;
        }
    }

    /**
     * Start TimeShift.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int startTimeShift() {
        int ret = 0;
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }

        // These are config values with defaults of 900 and 0, read before the encryption check.
        int timeshiftTime = mlocalDtv.getConfig().getInt(
                "u64TimeShiftDuration", 900);
        int timeShiftFileSize = mlocalDtv.getConfig().getInt(
                "u64TimeShiftFileSize", 0);

        // Timeshift needs setTimeShiftEncryption to have succeeded first; otherwise this returns
        // -1 and no timeshift is started.
        if (null == mPvrEncryption) {
            Log.v(TAG, "startTimeShift:not set TimeShift encrytion!");
            return -1;
        }

        ret = mPVRCommandExecutor.pvrTimeShiftStart(mPlayerID, timeshiftTime,
                timeShiftFileSize, mPvrEncryption);

        return ret;
    }

    /**
     * Stop TimeShift.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int stopTimeShift() {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mPVRCommandExecutor.pvrTimeShiftStop(mPlayerID);
    }

    /**
     * Plays back at special speed.
     * @prarm enMode is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int trickPlay(EnTrickMode enMode) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        // Null and INVALID_TRICK_MODE are both rejected with -1 before reaching PVR.
        if (null != enMode && enMode != EnTrickMode.INVALID_TRICK_MODE) {
            return mPVRCommandExecutor.pvrTimeShiftTrickPlay(mPlayerID, enMode);
        } else {
            Log.v(TAG, "trickPlay:EnTrickMode parameter is invalid.");
            return -1;
        }
    }

    /**
     * setAudioTrackMode.
     * @prarm enTrackMode is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setAudioTrackMode(EnAudioTrackMode enTrackMode) {
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        // Null and AUDIO_TRACK_BUTT are both rejected with -1.
        if (null != enTrackMode
                && EnAudioTrackMode.AUDIO_TRACK_BUTT != enTrackMode) {
            return mAVCommandExecutor.avSetTrackMode(mPlayerID,enTrackMode);
        } else {
            Log.v(TAG, "setAudioTrackMode:enTrackMode parameter is invalid");
            return -1;
        }
    }

    /**
     * SetAudioLanguage.
     * @prarm firstAudioLang secondAudioLang is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int SetAudioLanguage(String firstAudioLang, String secondAudioLang) {
        // Null language arguments are rejected before the RF check, so they return -1 even in
        // analog mode.
        if (null == firstAudioLang || null == secondAudioLang) {
            return -1;
        }
        // atv can't supported this function, return -2.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mAVCommandExecutor.avSetAudioLanguage(firstAudioLang,secondAudioLang);
    }

    /**
     * getAudioTrackMode.
     * @prarm NA.
     * @return EnAudioTrackMode value returned by executing.
     * @exception NA.
     */
    @Override
    public EnAudioTrackMode getAudioTrackMode() {
        // atv can't supported this function, return AUDIO_TRACK_BUTT.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            // AUDIO_TRACK_BUTT is the "not supported" result here; setAudioTrackMode rejects the
            // same value as input.
            return EnAudioTrackMode.AUDIO_TRACK_BUTT;
        }
        return mAVCommandExecutor.avGetTrackMode(mPlayerID);
    }

    /**
     * setStopMode.
     * @prarm enStopMode is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setStopMode(EnStopType enStopMode) {
        // A null mode returns -1 in both analog and digital mode; unlike most setters, analog is
        // supported.
        if (null != enStopMode) {
            if (null != mNetworkManager
                    && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
                return mATVCommandExecutor.atvSetStopMode(mPlayerID,enStopMode);
            } else {
                return mAVCommandExecutor.avSetStopMode(mPlayerID,enStopMode);
            }
        } else {
            Log.v(TAG, "setStopMode:enStopMode parameter is invalid");
            return -1;
        }
    }

    /**
     * getStopMode.
     * @prarm NA.
     * @return EnStopType value returned by executing.
     * @exception NA.
     */
    @Override
    public EnStopType getStopMode() {
        // This is supported in analog mode, which is routed to the ATV executor.
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return mATVCommandExecutor.atvGetStopMode(mPlayerID);
        } else {
            return mAVCommandExecutor.avGetStopMode(mPlayerID);
        }
    }

    /**
     * getVideoResolutionHeight.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int getVideoResolutionHeight() {
        return mAVCommandExecutor.avGetVideoResolutionHeight(mPlayerID);
    }

    /**
     * getVideoResolutionWidth.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int getVideoResolutionWidth() {
        return mAVCommandExecutor.avGetVideoResolutionWidth(mPlayerID);
    }

    /**
     * getFPS.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int getFPS() {
        return mAVCommandExecutor.avGetFPS(mPlayerID);
    }

    /**
     * stopAudioStreamOutput.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int stopAudioStreamOutput() {
        return mAVCommandExecutor.avStopAudioStreamOutput(mPlayerID);
    }

    /**
     * startAudioStreamOutput.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int startAudioStreamOutput() {
        return mAVCommandExecutor.avStartAudioStreamOutput(mPlayerID);
    }

    /**
     * setVolume.
     * @prarm nVolume is the input param
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int setVolume(int nVolume) {
        return mAVCommandExecutor.avSetVolume(nVolume);
    }

    /**
     * getVolume.
     * @prarm NA.
     * @return int value returned by executing.
     * @exception NA.
     */
    @Override
    public int getVolume() {
        return mAVCommandExecutor.avGetVolume();
    }

    /**
     * Get player id.
     * @prarm NA.
     * @return int value played id returned by
     *      * executing.
     * @exception NA.
     */
    public int getPlayerID() {
        // Logs on every call, so calling this often adds a log line each time.
        Log.v(TAG, "getPlayerID(playerID = " + mPlayerID + ")");
        return mPlayerID;
    }

    /**
     * A null rectangle is treated as invalid.
     */
    private boolean isRectVaild(Rect rect) {
        if (rect != null) {
            if (rect.left < 0 || rect.top < 0 || rect.width() <= 0
                    || rect.height() <= 0) {
                return false;
            } else {
                // The rectangle must fit inside MAX_WIDTH x MAX_HEIGHT. For example, left 1600
                // with width 400 reaches 2000 and is rejected, while left 0 with width 1920 is
                // accepted.
                if (rect.left + rect.width() > MAX_WIDTH
                        || rect.top + rect.height() > MAX_HEIGHT) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps the per-slot history used by changeChannel. The slot comes from the current network
     * type, not from the target channel. mNetworkManager must be non-null here, because it is
     * dereferenced without a check. On the first change in a slot, both previous and current
     * become the target, so getPreviousChannel(ALL) then returns the channel just chosen.
     */
    private void saveChannelDispose(Channel tarChannel) {
        int networkTypeIndex = getValue(mNetworkManager.getCurrentNetworkType()
                .getValue());

        if (mSourcePrevTVChannel[networkTypeIndex] == null) {
            mSourcePrevTVChannel[networkTypeIndex] = tarChannel;
        } else {
            // The current entry must be read before it is overwritten at the end of this method;
            // reversing the order would make the previous channel equal the new one.
            mSourcePrevTVChannel[networkTypeIndex] = mSourceCurList[networkTypeIndex];
            EnServiceType enSrvType = mSourcePrevTVChannel[networkTypeIndex]
                    .getServiceType();
            Log.v(TAG, "saveChannelDispose(prevChannel.getServiceType() = "
                    + enSrvType + ")");

            // The shared TV and radio previous channels change only when the outgoing channel's
            // service type is in the matching set; a type in neither set leaves both as they were.
            if (EnServiceType.getTVServiceTypes().contains(enSrvType)) {
                mPrevTVChannel = mSourcePrevTVChannel[networkTypeIndex];
            }
            if (EnServiceType.getRadioServiceTypes().contains(enSrvType)) {
                mPrevRadioChannel = mSourcePrevTVChannel[networkTypeIndex];
            }
        }

        mSourceCurList[networkTypeIndex] = tarChannel;
    }

    @Override
    public int getDolbyInfoStreamType() {
        return mAVCommandExecutor.avGetDolbyInfoStreamType(mPlayerID);
    }

    @Override
    public int getDolbyInfoAcmod() {
        return mAVCommandExecutor.avGetDolbyInfoAcmod(mPlayerID);
    }

    @Override
    public int setDolbyRange(int dolbyRange) {
        return mAVCommandExecutor.avSetDolbyRange(mPlayerID,dolbyRange);
    }

    @Override
    public int getDRARawChannel() {
        return mAVCommandExecutor.avGetDRARawChannel(mPlayerID);
    }

    @Override
    public AdControl getAdControl() {
        return mLocalAdControl;
    }

    @Override
    public int setTimeShiftEncryption(PVREncryption pvrEncryption) {
        // A null argument returns -1 and keeps any encryption set earlier.
        if (null != pvrEncryption) {
            mPvrEncryption = pvrEncryption;
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int ewsActionControl(boolean bEnable) {
        if (null != mNetworkManager
                && mNetworkManager.getCurrentNetworkType() == EnNetworkType.RF) {
            return -2;
        }
        return mAVCommandExecutor.ewsActionControl(mPlayerID,bEnable);
    }

    @Override
    public Ginga getGinga() {
        return mLocalGinga;
    }
    @Override
    public int switchToBarkerChannelFre(Channel channel) {
        if (null == channel) {
            Log.v(TAG, "switchToBarkerChannelFre: input channel is null");
            return -1;
        }

        // Unlike changeChannel, this neither records channel history nor branches on RF.
        int channelID = channel.getChannelID();
        if (channelID < 0) {
            Log.v(TAG, "switchToBarkerChannelFre:channel ID is invalid,channelID = "
                    + channelID);
            return -1;
        }

        return mAVCommandExecutor.avSwitchToBarkerChannelFre(channelID);
    }

    @Override
    public boolean getAvFramePlaying() {
        return mAVCommandExecutor.avGetPlaying(mPlayerID);
    }
}
