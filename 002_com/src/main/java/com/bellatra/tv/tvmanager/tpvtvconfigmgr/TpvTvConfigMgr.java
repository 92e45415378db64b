/*
 * Routes numeric TV setting ids to picture, sound, 3D and common sub-managers, and converts
 * between menu-scale values and stored values on the way. One lazily created object, built by
 * either getInstance overload, fetches the four sub-managers from their static factory methods,
 * registers an input-signal listener with TpvTvInputMgr and takes the SystemSetting handle from
 * HitvManager. Callers then use getOptionData to read one item into a shared TvConfigOption and
 * setOptionData to write one item from it. Both dispatch on the int constants declared at the end
 * of the class. Whichever overload runs first decides how the picture sub-manager is built, and
 * clearTpvTvConfigMgrInstance lets the next getInstance call build a fresh object.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvhdmimgr.TpvTvHdmiCecMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

/**
 * Extends TVManager. The item ids it switches on are the static constants at the bottom, grouped
 * by hundreds: 0 for common, 100 for panel, 200 for audio and 300 for picture.
 */
public class TpvTvConfigMgr extends TVManager {
    private final String TAG = "TpvTvConfigMgr";

    // Singleton
    private static TpvTvConfigMgr instance = null;
    /**
     * Assigned by both constructors.
     */
    private SystemSetting getSystemSettingManager;

    // implement object
    private S3DImpl threedInstance = null;
    /**
     * Serves picture, panel, VGA, color-temperature and ambient-light items. It receives the input
     * source only when the two-argument getInstance creates this object.
     */
    private SPictureImpl pictureInstance = null;
    /**
     * Target of every AUDIO_ case in both switches.
     */
    private SSoundImpl soundInstance = null;
    /**
     * Serves the COMMON_ items plus PICTURE_HDMI_PC_MODE and PICTURE_SCREEN_EDGE, and backs the
     * pin code and TV name string accessors.
     */
    private SCommonImpl commonInstance = null;
    /**
     * Kept so applyDefaultHdmiCecSetting can reach the HDMI CEC manager.
     */
    private Context mContext = null;

    /**
     * Fetches the four sub-managers first, then registers the listener, then takes the
     * SystemSetting handle. getOptionData, setOptionData and reinstallTV all dereference these
     * fields without null checks, so they rely on this setup having run.
     */
    private TpvTvConfigMgr(Context context) {
        mContext = context;
        threedInstance = S3DImpl.get3dMgrInstance(context);
        pictureInstance = SPictureImpl.getPictureMgrInstance(context);
        soundInstance = SSoundImpl.getSoundMgrInstance(context);
        commonInstance = SCommonImpl.getCommonInstance(context);
        // Runs once per constructed object, so every rebuild after clearTpvTvConfigMgrInstance
        // calls AddOnInputSignalStatusListener again with that object's own listener.
        TpvTvInputMgr.getInstance(context).AddOnInputSignalStatusListener(
                mOnInputSignalStatusListener);
        getSystemSettingManager = HitvManager.getInstance().getSystemSetting();
    }

    /**
     * Only the first call's context is used. Later calls return the cached object and ignore their
     * argument until clearTpvTvConfigMgrInstance resets the static field.
     */
    public static TpvTvConfigMgr getInstance(Context context) {
        if (instance == null) {
            instance = new TpvTvConfigMgr(context);
        }
        return instance;
    }

    /**
     * inputsource reaches SPictureImpl only when this call creates the instance; otherwise it is
     * ignored. Both overloads assign getSystemSettingManager.
     */
    public static TpvTvConfigMgr getInstance(Context context, int inputsource) {
        if (instance == null) {
            instance = new TpvTvConfigMgr(context, inputsource);
        }
        return instance;
    }

    // Also sets up the system setting manager
    private TpvTvConfigMgr(Context context, int inputsource) {
        // Differs from the one-argument constructor only in passing inputsource to
        // SPictureImpl.getPictureMgrInstance.
        mContext = context;
        threedInstance = S3DImpl.get3dMgrInstance(context);
        pictureInstance = SPictureImpl.getPictureMgrInstance(context, inputsource);
        soundInstance = SSoundImpl.getSoundMgrInstance(context);
        commonInstance = SCommonImpl.getCommonInstance(context);
        TpvTvInputMgr.getInstance(context).AddOnInputSignalStatusListener(
                mOnInputSignalStatusListener);
        getSystemSettingManager = HitvManager.getInstance().getSystemSetting();
    }

    /**
     * Only drops the static reference. The sub-managers and the listener registration made by the
     * old object are left untouched, and the next getInstance call runs a constructor again.
     */
    public static void clearTpvTvConfigMgrInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Reads the current value of one item and stores it as cur in the shared TvConfigOption, which
     * is also the return value; min, max and def are not touched. The input argument is not
     * consulted, so the value reflects whatever the sub-managers currently report. Because every
     * call returns the same object, a second call overwrites the cur seen through a reference kept
     * from the first call.
     */
    public TvConfigOption getOptionData(int input, int itemIndex) {
        TvConfigOption tvConfigOption = TvConfigOption.getInstance();
        // Stays -1 for any id without a case, for example COMMON_MENU_LANGUAGE, PANEL_LCD_POWER or
        // PICTURE_HUE.
        int i32val = -1;
        switch (itemIndex) {
            // Common
            case COMMON_TV_MOUNT:
                // Common items pass the stored value through unchanged, with no table mapping.
                i32val = commonInstance.getTvMount();
                break;
            case COMMON_RC_BEEP:
                i32val = commonInstance.getRcKeyBeep();
                break;
            case COMMON_VOLUME_BAR_VISIBLE:
                i32val = commonInstance.getVolumeBarVisible();
                break;
            case COMMON_AUTO_CHANNEL_UPDATE:
                i32val = commonInstance.getAutoChannelUpdate();
                break;
            case COMMON_AUTO_CHANNEL_UPDATE_MSG:
                i32val = commonInstance.getAutoChannelUpdateMsg();
                break;
            case COMMON_HDMI_1_ARC:
                i32val = commonInstance.getHdmiArcEnable();
                break;
            case COMMON_GESTURE_CTRL_EN:
                i32val = commonInstance.getGestureCtrlEnable();
                break;
            case COMMON_GESTURE_LIST_EN:
                i32val = commonInstance.getGestureListEnable();
                break;
            case COMMON_VOICE_CTRL_EN:
                i32val = commonInstance.getVoiceCtrlEnable();
                break;
            case COMMON_VOICE_LIST_EN:
                i32val = commonInstance.getVoiceListEnable();
                break;
            case COMMON_SLEEP_DETECTION:
                i32val = commonInstance.getSleepDetection();
                break;
            case COMMON_POWER_OFF_TIMER:
                i32val = commonInstance.getPowerOffTimer();
                break;
            case COMMON_MYREMOTE_EN:
                i32val = commonInstance.getMyRemoteEnable();
                break;
            case COMMON_WIFI_MIRRCAST_EN:
                i32val = commonInstance.getWifiMirrcastEnable();
                break;
            case COMMON_VOICE_PROMPT:
                i32val = commonInstance.getVoicePrompt();
                break;
            case COMMON_TV_SPEAKER:
                i32val = commonInstance.getTvSpeaker();
                break;
            case COMMON_CUR_TV_SERVICE:
                i32val = commonInstance.getCurTvServiceType();
                break;
            case COMMON_DLNA_DMR:
                i32val = commonInstance.getDlnaDmr();
                break;
            case COMMON_DLNA_DMP:
                i32val = commonInstance.getDlnaDmp();
                break;
            case COMMON_DLNA_DMS:
                i32val = commonInstance.getDlnaDms();
                break;
            case COMMON_GESTURE_INIT:
                i32val = commonInstance.getGestureInit();
                break;
            case COMMON_HDMI_CEC_RC:
                i32val = commonInstance.getHdmiCecRc();
                break;
            case COMMON_AUTO_SWITCH_OFF:
                i32val = commonInstance.getAutoSwitchOffSetting();
                break;
            case COMMON_SLEEP_TIMER:
                i32val = commonInstance.getSleepTimer();
                break;
            // for Panel
            case PANEL_LIGHT_SENSOR:
                i32val = pictureInstance.getPictureLightSensor();
                break;
            // Both backlight ids read the same value, and setOptionData sends both to
            // setPictureBacklight, so they are interchangeable.
            case PANEL_BACKLIGHT:
            case PICTURE_BACKLIGHT:
                i32val = pictureInstance.getPictureBacklight();
                break;
            // This pair is read-only. setOptionData has no case for PANEL_ENERGY_SAVING or
            // PICTURE_MODE_ENERGY_COST, so writing either does nothing yet still returns true.
            case PANEL_ENERGY_SAVING:
            case PICTURE_MODE_ENERGY_COST:
                i32val = pictureInstance.getPictureModeEnergyCost();
                break;
            case PANEL_DYNAMIC_BACKLIGHT:
                i32val = pictureInstance.getPictureDynamicBacklight();
                break;
            // for Audio
            case AUDIO_SOUND_MODE:
                // Audio items other than volume, bass, treble and balance pass through without
                // conversion.
                i32val = soundInstance.getSoundMode();
                break;
            case AUDIO_SOUND_VOLUME:
                // The stored volume is used directly as an index into Volume_DB2UI, so it must
                // fall within that table's length. setOptionData converts the other way through
                // Volume_UI2DB, indexed by the menu value.
                i32val = ValueMapping.Volume_DB2UI[soundInstance.getVolume()];
                break;
            case AUDIO_BASS:
                // Subtracting 8 turns the table entry into a signed menu value centred on zero.
                // setOptionData adds 8 back before indexing BassTreble_UI2DB, so menu -8 uses
                // index 0 and menu 0 uses index 8.
                i32val = ValueMapping.BassTreble_DB2UI[soundInstance.getBass()] - 8;
                break;
            case AUDIO_TREBLE:
                // Same offset as bass: a menu value of 3 is later written through
                // BassTreble_UI2DB[11].
                i32val = ValueMapping.BassTreble_DB2UI[soundInstance.getTreble()] - 8;
                break;
            case AUDIO_BALANCE:
                // Balance uses its own pair of tables with the same offset of 8, so menu -2 is
                // written through Balance_UI2DB[6].
                i32val = ValueMapping.Balance_DB2UI[soundInstance.getAudioBalance()] - 8;
                break;
            case AUDIO_AVL_MODE:
                i32val = soundInstance.getAutoVolume();
                break;
            case AUDIO_SPDIF_OUTPUT_MODE:
                i32val = soundInstance.getSpdifOutMode();
                break;
            case AUDIO_EQ_BAND_10K:
                i32val = soundInstance.getEqBand10k();
                break;
            case AUDIO_EQ_BAND_5K:
                i32val = soundInstance.getEqBand5k();
                break;
            case AUDIO_EQ_BAND_1500:
                i32val = soundInstance.getEqBand1500();
                break;
            case AUDIO_EQ_BAND_500:
                i32val = soundInstance.getEqBand500();
                break;
            case AUDIO_EQ_BAND_120:
                i32val = soundInstance.getEqBand120();
                break;
            case AUDIO_SURROUND_MODE:
                i32val = soundInstance.getSurroundMode();
                break;
            case AUDIO_CRYSTAL_CLEAR:
                i32val = soundInstance.getAudioCrystalClear();
                break;
            case AUDIO_PRE_KTV_SOUND_MODE:
                i32val = soundInstance.getPreKtvSoundMode();
                break;
            case AUDIO_NONE_IMUSIC:
                i32val = soundInstance.getNoneIMusic();
                break;
            case AUDIO_TRU_VOLUME:
                i32val = soundInstance.getSRSTruVolume();
                break;
            // for Picture
            case PICTURE_PICTURE_MODE:
                // Returns what getPictureMode reports, with no reverse mapping, whereas
                // setOptionData remaps the menu value first. For example, writing 3 passes 2 to
                // setPictureMode, and this case then returns whatever the sub-manager reports, not
                // 3.
                i32val = pictureInstance.getPictureMode();
                break;
            case PICTURE_BRIGHTNESS:
                i32val = pictureInstance.getPictureBrightness();
                break;
            case PICTURE_CONTRAST:
                i32val = pictureInstance.getPictureContrast();
                break;
            case PICTURE_SATURATION:
                i32val = pictureInstance.getPictureColor();
                break;
            case PICTURE_SHARPNESS:
                // The stored sharpness is the table index directly, with no offset.
                i32val = ValueMapping.Sharpness_DB2UI[pictureInstance.getPictureSharpness()];
                break;
            case PICTURE_GAMMA:
                i32val = pictureInstance.getGamma();
                break;
            case PICTURE_ADAPTIVE_CONTRAST:
                i32val = pictureInstance.getAdaptiveContrast();
                break;
            case PICTURE_COLOR_TEMP:
                i32val = pictureInstance.getColorTempMode();
                break;
            case PICTURE_NR:
                i32val = pictureInstance.getNR();
                break;
            case PICTURE_MPEG_NR:
                i32val = pictureInstance.getMpegNR();
                break;
            case PICTURE_MBR:
                i32val = pictureInstance.getNaturalMotion();
                break;
            case PICTURE_COLOR_CORRECTION:
                i32val = pictureInstance.getColorCorrection();
                break;
            case PICTURE_EDGE_ENHANCEMENT:
                i32val = pictureInstance.getEdgeEnhancement();
                break;
            case PICTURE_DISPLAY_ASPECT_RATIO:
                i32val = pictureInstance.getAspectRatioValue();
                break;
            // Grouped under picture, but the value comes from the common sub-manager.
            case PICTURE_HDMI_PC_MODE:
                i32val = commonInstance.getHdmiPcMode();
                break;
            case PICTURE_SCREEN_EDGE:
                i32val = commonInstance.getScreenEdge();
                break;
            case PICTURE_MFC:
                i32val = pictureInstance.getClearLCD();
                break;
            case PICTURE_VGA_HORIZONTAL_POS:
                i32val = pictureInstance.getVgaHPos();
                break;
            case PICTURE_VGA_VERTICAL_POS:
                i32val = pictureInstance.getVgaVPos();
                break;
            case PICTURE_VGA_CLOCK:
                i32val = pictureInstance.getVgaClock();
                break;
            case PICTURE_VGA_PHASE:
                i32val = pictureInstance.getVgaPhase();
                break;
            case PICTURE_VGA_AUTO_ADJUSTMENT:
                i32val = pictureInstance.getVgaAutoAdjustment();
                break;
            // for 3D
            case PICTURE_3D_FORMAT:
                i32val = threedInstance.getDisplayFormat();
                break;
            case PICTURE_3D_2D_CONVERTION:
                // The read uses getDisplay3DTo2DMode while the write for the same id calls
                // set3DTo2D.
                i32val = threedInstance.getDisplay3DTo2DMode();
                break;
            case PICTURE_2D_3D_CONVERTION:
                i32val = threedInstance.get2DTo3D();
                break;
            case PICTURE_2D_3D_CONVERTION_DOF:
                // Depth uses an offset of 10 instead of 8. setOptionData indexes ThreeDDepth_UI2DB
                // with the menu value plus 10, so menu -10 maps to index 0.
                i32val = ValueMapping.ThreeDDepth_DB2UI[threedInstance.get3DDepthMode()] - 10;
                break;
            case PICTURE_3D_LRVIEWSWITCH:
                i32val = threedInstance.getLrViewSwitch();
                break;
            case PICTURE_GLASSES_FREE_3D_VIEW_POINT:
                i32val = threedInstance.getGlassesFree3DViewPoint();
                break;
            case PICTURE_GLASSES_FREE_3D_DISTANCE:
                i32val = threedInstance.getGlassesFree3DDistance();
                break;
            case PICTURE_GLASSES_FREE_3D_IMG_SAFETY:
                i32val = threedInstance.getGlassesFree3DImgSafety();
                break;
            // ColorTempUserMode
            case PICTURE_COLOR_TEMP_USERMODE_REDGAIN:
                // Gains and offsets are divided by 8 with integer division, so a stored 1023 reads
                // as 127. Writes go through Ct_UI2DB indexed by the menu value rather than
                // multiplying by 8.
                i32val = pictureInstance.getRedGain() / 8;
                break;
            case PICTURE_COLOR_TEMP_USERMODE_GREENGAIN:
                i32val = pictureInstance.getGreenGain() / 8;
                break;
            case PICTURE_COLOR_TEMP_USERMODE_BLUEGAIN:
                i32val = pictureInstance.getBlueGain() / 8;
                break;
            case PICTURE_COLOR_TEMP_USERMODE_REDOFFSET:
                i32val = pictureInstance.getRedOffset() / 8;
                break;
            case PICTURE_COLOR_TEMP_USERMODE_GREENOFFSET:
                i32val = pictureInstance.getGreenOffset() / 8;
                break;
            case PICTURE_COLOR_TEMP_USERMODE_BLUEOFFSET:
                i32val = pictureInstance.getBlueOffset() / 8;
                break;
            // Ambilight
            case PICTURE_AMBLIGHT_LIGHT_ONOFF:
                i32val = pictureInstance.getAmbilightOnOff();
                break;
            case PICTURE_AMBLIGHT_DYNAMIC:
                i32val = pictureInstance.getAmbilightDynamic();
                break;
            // Reads the same light-sensor value as PANEL_LIGHT_SENSOR; this id has no write case.
            case PICTURE_SENSOR_VALUE:
                i32val = pictureInstance.getPictureLightSensor();
                break;
        default:
                break;
        }
        // cur is set even when i32val is still -1, so a bass read of -1 and an unhandled id both
        // give cur == -1 and can only be told apart by the id.
        tvConfigOption.setCur(i32val);
        return tvConfigOption;
    }

    /**
     * Leaves option unchanged and returns true without reading any setting; actual values come
     * only from the two-argument overload.
     */
    public boolean getOptionData(int input, int itemIndex, TvConfigOption option) {
        return true;
    }

    /**
     * Writes option.getCur() to the sub-manager that owns itemIndex, converting it through a
     * ValueMapping table where the item needs one. Only cur is read: min, max and def are ignored,
     * and input is not used. The result is true for every id, including ids with no case such as
     * COMMON_TV_ID, so it does not show whether anything was written.
     */
    public boolean setOptionData(int input, int itemIndex, TvConfigOption option) {
        switch (itemIndex) {
            // Common
            case COMMON_TV_MOUNT:
                commonInstance.setTvMount(option.getCur());
                break;
            case COMMON_RC_BEEP:
                commonInstance.setRcKeyBeep(option.getCur());
                break;
            case COMMON_VOLUME_BAR_VISIBLE:
                commonInstance.setVolumeBarVisible(option.getCur());
                break;
            case COMMON_AUTO_CHANNEL_UPDATE:
                commonInstance.setAutoChannelUpdate(option.getCur());
                break;
            case COMMON_AUTO_CHANNEL_UPDATE_MSG:
                commonInstance.setAutoChannelUpdateMsg(option.getCur());
                break;
            case COMMON_HDMI_1_ARC:
                commonInstance.setHdmiArcEnable(option.getCur());
                break;
            // Write-only, because getOptionData has no COMMON_MENU_LANGUAGE case and reading this
            // id yields -1.
            case COMMON_MENU_LANGUAGE:
                commonInstance.setLanguage(option.getCur());
                break;
            case COMMON_GESTURE_CTRL_EN:
                commonInstance.setGestureCtrlEnable(option.getCur());
                break;
            case COMMON_GESTURE_LIST_EN:
                commonInstance.setGestureListEnable(option.getCur());
                break;
            case COMMON_VOICE_CTRL_EN:
                commonInstance.setVoiceCtrlEnable(option.getCur());
                break;
            case COMMON_VOICE_LIST_EN:
                commonInstance.setVoiceListEnable(option.getCur());
                break;
            case COMMON_SLEEP_DETECTION:
                commonInstance.setSleepDetection(option.getCur());
                break;
            case COMMON_POWER_OFF_TIMER:
                commonInstance.setPowerOffTimer(option.getCur());
                break;
            case COMMON_MYREMOTE_EN:
                commonInstance.setMyRemoteEnable(option.getCur());
                break;
            case COMMON_WIFI_MIRRCAST_EN:
                commonInstance.setWifiMirrcastEnable(option.getCur());
                break;
            case COMMON_VOICE_PROMPT:
                commonInstance.setVoicePrompt(option.getCur());
                break;
            case COMMON_TV_SPEAKER:
                commonInstance.setTvSpeaker(option.getCur());
                break;
            case COMMON_CUR_TV_SERVICE:
                commonInstance.setCurTvServiceType(option.getCur());
                break;
            case COMMON_DLNA_DMR:
                commonInstance.setDlnaDmr(option.getCur());
                break;
            case COMMON_DLNA_DMP:
                commonInstance.setDlnaDmp(option.getCur());
                break;
            case COMMON_DLNA_DMS:
                commonInstance.setDlnaDms(option.getCur());
                break;
            case COMMON_GESTURE_INIT:
                commonInstance.setGestureInit(option.getCur());
                break;
            case COMMON_HDMI_CEC_RC:
                commonInstance.setHdmiCecRc(option.getCur());
                break;
            case COMMON_AUTO_SWITCH_OFF:
                commonInstance.setAutoSwitchOffSetting(option.getCur());
                break;
            case COMMON_SLEEP_TIMER:
                commonInstance.setSleepTimer(option.getCur());
                break;
            // for Panel
            case PANEL_BACKLIGHT:
            case PICTURE_BACKLIGHT:
                pictureInstance.setPictureBacklight(option.getCur());
                break;
            case PANEL_LIGHT_SENSOR:
                pictureInstance.setPictureLightSensor(option.getCur());
                break;
            case PANEL_DYNAMIC_BACKLIGHT:
                pictureInstance.setPictureDynamicBacklight(option.getCur());
                break;
            case PANEL_LCD_POWER:
                // Any nonzero cur turns the backlight on and only 0 turns it off. There is no read
                // case, so reading PANEL_LCD_POWER yields -1.
                if (0 != option.getCur()) {
                    pictureInstance.enableBacklight();
                } else {
                    pictureInstance.disableBacklight();
                }
                break;
            // for Audio
            case AUDIO_SOUND_MODE:
                soundInstance.setSoundMode(option.getCur());
                break;
            case AUDIO_SOUND_VOLUME:
                // cur must be a valid index into Volume_UI2DB. A negative or too-large menu value
                // throws ArrayIndexOutOfBoundsException before setVolume runs.
                soundInstance.setVolume(ValueMapping.Volume_UI2DB[option.getCur()]);
                break;
            case AUDIO_BASS:
                // Adding 8 shifts the signed menu range onto array indices, so cur must be at
                // least -8; for example, cur -1 writes BassTreble_UI2DB[7].
                soundInstance.setBass(ValueMapping.BassTreble_UI2DB[option.getCur() + 8]);
                break;
            case AUDIO_TREBLE:
                soundInstance.setTreble(ValueMapping.BassTreble_UI2DB[option.getCur() + 8]);
                break;
            case AUDIO_BALANCE:
                soundInstance.setAudioBalance(ValueMapping.Balance_UI2DB[option.getCur() + 8]);
                break;
            case AUDIO_AVL_MODE:
                soundInstance.setAutoVolume(option.getCur());
                break;
            case AUDIO_SPDIF_OUTPUT_MODE:
                soundInstance.setSpdifOutMode(option.getCur());
                break;
            case AUDIO_EQ_BAND_10K:
                soundInstance.setEqBand10k(option.getCur());
                break;
            case AUDIO_EQ_BAND_5K:
                soundInstance.setEqBand5k(option.getCur());
                break;
            case AUDIO_EQ_BAND_1500:
                soundInstance.setEqBand1500(option.getCur());
                break;
            case AUDIO_EQ_BAND_500:
                soundInstance.setEqBand500(option.getCur());
                break;
            case AUDIO_EQ_BAND_120:
                soundInstance.setEqBand120(option.getCur());
                break;
            case AUDIO_SURROUND_MODE:
                soundInstance.setSurroundMode(option.getCur());
                break;
            case AUDIO_CRYSTAL_CLEAR:
                soundInstance.setAudioCrystalClear(option.getCur());
                break;
            case AUDIO_PRE_KTV_SOUND_MODE:
                soundInstance.setPreKtvSoundMode(option.getCur());
                break;
            case AUDIO_NONE_IMUSIC:
                soundInstance.setNoneIMusic(option.getCur());
                break;
            case AUDIO_TRU_VOLUME:
                soundInstance.setSRSTruVolume(option.getCur());
                break;
            // for Picture
            case PICTURE_PICTURE_MODE:
                // Map the UI picture mode to the device mode; unknown modes fall back to 0
                int value = 0;
                // Each listed menu value maps to itself minus one: 1 to 0, 3 to 2, 4 to 3 and 6 to
                // 5. Values 2, 5 and any other unlisted value keep the initial 0, the same result
                // as 1.
                switch (option.getCur()) {
                    case 1:
                        value = 0;
                        break;
                    case 3:
                        value = 2;
                        break;
                    case 4:
                        value = 3;
                        break;
                    case 6:
                        value = 5;
                        break;
                }
                pictureInstance.setPictureMode(value);
                break;
            case PICTURE_BRIGHTNESS:
                pictureInstance.setPictureBrightness(option.getCur());
                break;
            case PICTURE_CONTRAST:
                pictureInstance.setPictureContrast(option.getCur());
                break;
            case PICTURE_SATURATION:
                pictureInstance.setPictureColor(option.getCur());
                break;
            case PICTURE_SHARPNESS:
                // The menu value is the index with no offset, so cur must be 0 or more.
                pictureInstance.setPictureSharpness(ValueMapping.Sharpness_UI2DB[option.getCur()]);
                break;
            case PICTURE_GAMMA:
                pictureInstance.setGamma(option.getCur());
                break;
            case PICTURE_ADAPTIVE_CONTRAST:
                pictureInstance.setAdaptiveContrast(option.getCur());
                break;
            case PICTURE_COLOR_TEMP:
                pictureInstance.setColorTempMode(option.getCur());
                break;
            case PICTURE_NR:
                pictureInstance.setNR(option.getCur());
                break;
            case PICTURE_MPEG_NR:
                pictureInstance.setMpegNR(option.getCur());
                break;
            case PICTURE_DISPLAY_ASPECT_RATIO:
                pictureInstance.setAspectRatioValue(option.getCur());
                break;
            case PICTURE_HDMI_PC_MODE:
                commonInstance.setHdmiPcMode(option.getCur());
                break;
            case PICTURE_SCREEN_EDGE:
                commonInstance.setScreenEdge(option.getCur());
                break;
            case PICTURE_MFC:
                pictureInstance.setClearLCD(option.getCur());
                break;
            case PICTURE_COLOR_CORRECTION:
                pictureInstance.setColorCorrection(option.getCur());
                break;
            case PICTURE_EDGE_ENHANCEMENT:
                pictureInstance.setEdgeEnhancement(option.getCur());
                break;
            case PICTURE_VGA_HORIZONTAL_POS:
                pictureInstance.setVgaHPos(option.getCur());
                break;
            case PICTURE_VGA_VERTICAL_POS:
                pictureInstance.setVgaVPos(option.getCur());
                break;
            case PICTURE_VGA_CLOCK:
                pictureInstance.setVgaClock(option.getCur());
                break;
            case PICTURE_VGA_PHASE:
                pictureInstance.setVgaPhase(option.getCur());
                break;
            case PICTURE_VGA_AUTO_ADJUSTMENT:
                pictureInstance.setVgaAutoAdjustment(option.getCur());
                break;
            case PICTURE_MBR:
                pictureInstance.setNaturalMotion(option.getCur());
                break;
            // for 3D
            case PICTURE_3D_FORMAT:
                threedInstance.setDisplayFormat(option.getCur());
                break;
            case PICTURE_3D_2D_CONVERTION:
                threedInstance.set3DTo2D(option.getCur());
                break;
            case PICTURE_2D_3D_CONVERTION:
                threedInstance.set2DTo3D(option.getCur());
                break;
            case PICTURE_2D_3D_CONVERTION_DOF:
                // Adds 10 to reach an array index, mirroring the subtraction in getOptionData, so
                // cur 0 writes ThreeDDepth_UI2DB[10].
                threedInstance.set3DDepthMode(ValueMapping.ThreeDDepth_UI2DB[option.getCur() + 10]);
                break;
            case PICTURE_3D_LRVIEWSWITCH:
                threedInstance.setLrViewSwitch(option.getCur());
                break;
            case PICTURE_GLASSES_FREE_3D_VIEW_POINT:
                threedInstance.setGlassesFree3DViewPoint(option.getCur());
                break;
            case PICTURE_GLASSES_FREE_3D_DISTANCE:
                threedInstance.setGlassesFree3DDistance(option.getCur());
                break;
            case PICTURE_GLASSES_FREE_3D_IMG_SAFETY:
                threedInstance.setGlassesFree3DImgSafety(option.getCur());
                break;
            // ColorTempUserMode
            case PICTURE_COLOR_TEMP_USERMODE_REDGAIN:
                // All six gain and offset ids share the Ct_UI2DB table. A later read divides the
                // stored value by 8 rather than reversing this table, so the number read back need
                // not equal cur.
                pictureInstance.setRedGain(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            case PICTURE_COLOR_TEMP_USERMODE_GREENGAIN:
                pictureInstance.setGreenGain(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            case PICTURE_COLOR_TEMP_USERMODE_BLUEGAIN:
                pictureInstance.setBlueGain(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            case PICTURE_COLOR_TEMP_USERMODE_REDOFFSET:
                pictureInstance.setRedOffset(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            case PICTURE_COLOR_TEMP_USERMODE_GREENOFFSET:
                pictureInstance.setGreenOffset(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            case PICTURE_COLOR_TEMP_USERMODE_BLUEOFFSET:
                pictureInstance.setBlueOffset(ValueMapping.Ct_UI2DB[option.getCur()]);
                break;
            // Ambilight
            case PICTURE_AMBLIGHT_LIGHT_ONOFF:
                pictureInstance.setAmbilightOnOff(option.getCur());
                break;
            case PICTURE_AMBLIGHT_DYNAMIC:
                pictureInstance.setAmbilightDynamic(option.getCur());
                break;
            // These three ids are write-only. getOptionData has no case for them, so reading them
            // returns -1.
            case PICTURE_MEMC_DEMO_MODE:
                pictureInstance.setMemcDemoMode(option.getCur());
                break;
            case PICTURE_NR_LEVEL:
                pictureInstance.setAnalogNrLevel(option.getCur());
                break;
            case PICTURE_MPEG_NR_LEVEL:
                pictureInstance.setDigitalNrLevel(option.getCur());
                break;
        default:
                break;
        }
        return true;
    }

    /**
     * Holds one item's min, max, default and current value. In this class only cur is filled, by
     * getOptionData, and only cur is consumed, by setOptionData. The private constructor and
     * getInstance make every caller share one object, so a value needed later must be copied out
     * before the next getOptionData call.
     */
    public static class TvConfigOption {
        private int min;
        private int max;
        private int def;
        private int cur;

        private TvConfigOption() {
        }

        private static TvConfigOption instance = null;

        /**
         * Creates the shared object on first use. It is separate from the outer class's instance
         * and survives clearTpvTvConfigMgrInstance, so cur keeps its last value across rebuilds.
         */
        public static TvConfigOption getInstance() {
            if (instance == null) {
                instance = new TvConfigOption();
            }
            return instance;
        }

        public void setMin(int iMin) {
            min = iMin;
        }

        public int getMin() {
            return min;
        }

        public void setMax(int iMax) {
            max = iMax;
        }

        public int getMax() {
            return max;
        }

        public void setDef(int iDef) {
            def = iDef;
        }

        public int getDef() {
            return def;
        }

        /**
         * Called by getOptionData on every read, including -1 for unread ids. Callers that write a
         * value set it here on the shared object before calling setOptionData.
         */
        public void setCur(int iCur) {
            cur = iCur;
        }

        public int getCur() {
            return cur;
        }
    }

    /**
     * String settings bypass the int switches. COMMON_PIN_CODE has no case there, so the pin code
     * is reachable only through this method and getPinCode.
     */
    public void setPinCode(String value) {
        commonInstance.setPinCode(value);
    }

    public String getPinCode() {
        return commonInstance.getPinCode();
    }

    /**
     * The TV name likewise bypasses the switches; COMMON_TV_NAME has no case in either.
     */
    public void setTvName(String value) {
        commonInstance.setTvName(value);
    }

    public String getTvName() {
        return commonInstance.getTvName();
    }

    /**
     * Needs getSystemSettingManager, which both constructors assign.
     */
    public void reinstallTV() {
        // Calls restoreDefault on the SystemSetting handle taken from HitvManager at construction.
        getSystemSettingManager.restoreDefault();
    }

    /**
     * Has an empty body, so calling it changes no setting; reinstallTV is the method that calls
     * restoreDefault.
     */
    public void restoreFactorySettings() {
    }

    /**
     * Delegates entirely to SPictureImpl and caches nothing, so later getOptionData reads return
     * whatever values that reset leaves.
     */
    public void restorePictureSettings() {
        pictureInstance.resetPictureVarUnderCurrentPicMode();
    }

    /**
     * Delegates entirely to SSoundImpl. As with pictures, no value is cached here, so later reads
     * show the reset result directly.
     */
    public void restoreSoundSettings() {
        soundInstance.resetSoundVarUnderCurrentSoundMode();
    }

    /**
     * Copies the first six entries of the short array from SPictureImpl into a new int array in
     * the same order (backlight, contrast, brightness, saturation, sharpness, hue), widening each
     * value. The source must hold at least six entries or an ArrayIndexOutOfBoundsException is
     * thrown, and any extra entries are dropped. Unlike getOptionData, sharpness is returned
     * without the Sharpness_DB2UI mapping.
     */
    public int[] getPictureModePersonalDefaultPara() {
        int[] PqiPictureModeOptionPara;
        short[] stIfPicturePara = pictureInstance.getPictureModePersonalDefault();

        int backlight = stIfPicturePara[0];
        int contrast = stIfPicturePara[1];
        int brightness = stIfPicturePara[2];
        int saturation = stIfPicturePara[3];
        int sharpness = stIfPicturePara[4];
        int hue = stIfPicturePara[5];

        // A fresh array is allocated on each call, so a caller can modify it without affecting
        // other callers.
        PqiPictureModeOptionPara = new int[6];
        PqiPictureModeOptionPara[0] = backlight;
        PqiPictureModeOptionPara[1] = contrast;
        PqiPictureModeOptionPara[2] = brightness;
        PqiPictureModeOptionPara[3] = saturation;
        PqiPictureModeOptionPara[4] = sharpness;
        PqiPictureModeOptionPara[5] = hue;
        return PqiPictureModeOptionPara;
    }

    /**
     * Pushes two stored common settings to the HDMI CEC manager. setEasylinkRemoteControl receives
     * true when getHdmiCecRc is above 0, so 2 counts as on just as 1 does. setTvSeaker receives
     * true only when getTvSpeaker equals exactly 1, so 2 counts as off.
     */
    private void applyDefaultHdmiCecSetting() {
        TpvTvHdmiCecMgr mHdmiCecInstance = TpvTvHdmiCecMgr.getInstance(mContext);
        boolean bVal = commonInstance.getHdmiCecRc() > 0;
        mHdmiCecInstance.setEasylinkRemoteControl(bVal);
        bVal = (commonInstance.getTvSpeaker() == 1);
        mHdmiCecInstance.setTvSeaker(bVal, false);
    }

    /**
     * Every callback has an empty body, so signal loss, lock, video update, input switch and CEC
     * auto-switch events change no state here. It must stay an instance field initializer: Java
     * runs those before the constructor body, so the field is already assigned when the
     * constructor passes it to TpvTvInputMgr, even though it is declared below.
     */
    private TpvTvInputMgr.OnInputSignalStatusListener mOnInputSignalStatusListener =
            new TpvTvInputMgr.OnInputSignalStatusListener() {

                @Override
                public void onSignalLoss() {
                }

                @Override
                public void onSignalLock() {
                }

                @Override
                public void onVideoUpdate() {
                }

                @Override
                public void onInputSwitch() {
                }

                @Override
                public void onCecAutoSwitch() {
                }

            };

	//COMMON
    public static final int COMMON_BASE = 0;
    /**
     * Ids such as COMMON_TV_ID, COMMON_SHOW_MODE, COMMON_DATE and COMMON_OOBE have no case in
     * either switch, so reading them gives -1 and writing them does nothing.
     */
    public static final int COMMON_TV_ID = 1;
    public static final int COMMON_TV_NAME = 2;
    public static final int COMMON_TV_MOUNT = 3;
    public static final int COMMON_SHOW_MODE = 4;
    public static final int COMMON_DEMO_SHOW_MODE = 5;
    public static final int COMMON_RC_BEEP = 6;
    public static final int COMMON_VOLUME_BAR_VISIBLE = 7;
    public static final int COMMON_CHANNEL_INFO_SIZE = 8;
    public static final int COMMON_CHANNEL_LIST_SIZE = 9;
    public static final int COMMON_PIN_CODE = 10;
    public static final int COMMON_TIME_MODE = 11;
    public static final int COMMON_DATE = 12;
    public static final int COMMON_TIME = 13;
    public static final int COMMON_AUTO_CHANNEL_UPDATE = 14;
    public static final int COMMON_AUTO_CHANNEL_UPDATE_MSG = 15;
    public static final int COMMON_ANALOG_TV_SYSTEM = 16;
    public static final int COMMON_ANALOG_TV_AUDIO = 17;
    public static final int COMMON_HDMI_1_ARC = 18;
    public static final int COMMON_MENU_LANGUAGE = 19;
    public static final int COMMON_GESTURE_CTRL_EN = 20;
    public static final int COMMON_GESTURE_LIST_EN = 21;
    public static final int COMMON_VOICE_CTRL_EN = 22;
    public static final int COMMON_VOICE_LIST_EN = 23;
    public static final int COMMON_SLEEP_DETECTION = 24;
    public static final int COMMON_POWER_OFF_TIMER = 25;
    public static final int COMMON_MYREMOTE_EN = 26;
	public static final int COMMON_WIFI_MIRRCAST_EN = 27;
    public static final int COMMON_VOICE_PROMPT = 28;
    public static final int COMMON_TV_SPEAKER = 29;
    public static final int COMMON_OOBE = 30;
    public static final int COMMON_CUR_TV_SERVICE = 31;
    public static final int COMMON_DLNA_DMR = 32;
    public static final int COMMON_DLNA_DMP = 33;
    public static final int COMMON_DLNA_DMS = 34;
    public static final int COMMON_GESTURE_INIT = 35;
    public static final int COMMON_HDMI_CEC_RC = 36;
    public static final int COMMON_AUTO_SWITCH_OFF = 37;
    public static final int COMMON_SLEEP_TIMER = 38;
    //PANEL
    public static final int PANEL_BASE = 100;
    /**
     * PANEL_PANEL_DITHER has no case in either switch. PANEL_LCD_POWER is write-only and
     * PANEL_ENERGY_SAVING is read-only.
     */
    public static final int PANEL_ENERGY_SAVING = 101;
    public static final int PANEL_LCD_POWER = 102;
    public static final int PANEL_LIGHT_SENSOR = 103;
    public static final int PANEL_BACKLIGHT = 104;
    public static final int PANEL_DYNAMIC_BACKLIGHT = 105;
    public static final int PANEL_PANEL_DITHER = 106;
    //AUDIO
    public static final int AUDIO_BASE = 200;
    public static final int AUDIO_SOUND_MODE = 201;
    public static final int AUDIO_SOUND_VOLUME = 202;
    public static final int AUDIO_BASS = 203;
    /**
     * AUDIO_BASS_SWITCH here and AUDIO_HP_VOLUME below are declared but handled by neither switch.
     */
    public static final int AUDIO_BASS_SWITCH = 204;
    public static final int AUDIO_TREBLE = 205;
    public static final int AUDIO_BALANCE = 206;
    public static final int AUDIO_AVL_MODE = 207;
    public static final int AUDIO_HP_VOLUME = 208;
    public static final int AUDIO_SPDIF_OUTPUT_MODE = 209;
    public static final int AUDIO_EQ_BAND_10K = 210;
    public static final int AUDIO_EQ_BAND_5K = 211;
    public static final int AUDIO_EQ_BAND_1500 = 212;
    public static final int AUDIO_EQ_BAND_500 = 213;
    public static final int AUDIO_EQ_BAND_120 = 214;
    public static final int AUDIO_SURROUND_MODE = 215;
    public static final int AUDIO_CRYSTAL_CLEAR = 216;
    public static final int AUDIO_PRE_KTV_SOUND_MODE = 217;
    public static final int AUDIO_NONE_IMUSIC = 218;
    public static final int AUDIO_TRU_VOLUME = 219;
    public static final int AUDIO_MAX = 50;
    //PICTURE
    public static final int PICTURE_BASE = 300;
    /**
     * Gaps in the numbering, such as 319 and 324 to 329, have no constant. Any value that matches
     * no constant falls to default in both switches.
     */
    public static final int PICTURE_PICTURE_MODE = 301;
    public static final int PICTURE_BRIGHTNESS = 302;
    public static final int PICTURE_CONTRAST = 303;
    public static final int PICTURE_SATURATION = 304;
    public static final int PICTURE_SHARPNESS = 305;
    /**
     * PICTURE_HUE is neither read nor written by the switches; in this class, hue is exposed only
     * through getPictureModePersonalDefaultPara.
     */
    public static final int PICTURE_HUE = 306;
    public static final int PICTURE_WHITE_BALANCE = 307;
    public static final int PICTURE_GAMMA = 308;
    public static final int PICTURE_ADAPTIVE_CONTRAST = 309;
    public static final int PICTURE_COLOR_TEMP = 310;
    public static final int PICTURE_COLOR_TEMP_VAL_FOR_USERMODE = 311;
    public static final int PICTURE_NR = 312;
    public static final int PICTURE_MPEG_NR = 313;
    public static final int PICTURE_AMBLIGHT = 314;
    public static final int PICTURE_MBR = 315;
    public static final int PICTURE_BACKLIGHT = 316;
    public static final int PICTURE_MODE_ENERGY_COST = 317;
    public static final int PICTURE_MFC = 318;
    public static final int PICTURE_DEINTERLACE = 320;
    public static final int PICTURE_SCALER = 321;
    public static final int PICTURE_COLOR_CORRECTION = 322;
    public static final int PICTURE_EDGE_ENHANCEMENT = 323;
    public static final int PICTURE_ADC = 330;
    public static final int PICTURE_ANALOG_VIDEO_DECODER = 331;
    public static final int PICTURE_CROPPING = 332;
    public static final int PICTURE_DISPLAY_ASPECT_RATIO = 333;
    public static final int PICTURE_HDMI_PC_MODE = 334;
    public static final int PICTURE_SCREEN_EDGE = 335;
    public static final int PICTURE_VGA_HORIZONTAL_POS = 340;
    public static final int PICTURE_VGA_VERTICAL_POS = 341;
    public static final int PICTURE_VGA_CLOCK = 342;
    public static final int PICTURE_VGA_PHASE = 343;
    public static final int PICTURE_VGA_AUTO_ADJUSTMENT = 344;
    /**
     * PICTURE_3D_AUTO_FORMAT has no switch case, while every other 3D id from 351 to 358 is read
     * and written through the 3D sub-manager.
     */
    public static final int PICTURE_3D_AUTO_FORMAT = 350;
    public static final int PICTURE_3D_FORMAT = 351;
    public static final int PICTURE_3D_2D_CONVERTION = 352;
    public static final int PICTURE_2D_3D_CONVERTION = 353;
    public static final int PICTURE_2D_3D_CONVERTION_DOF = 354;
    public static final int PICTURE_3D_LRVIEWSWITCH = 355;
    public static final int PICTURE_GLASSES_FREE_3D_VIEW_POINT = 356;
    public static final int PICTURE_GLASSES_FREE_3D_DISTANCE = 357;
    public static final int PICTURE_GLASSES_FREE_3D_IMG_SAFETY = 358;
    public static final int PICTURE_COLOR_TEMP_USERMODE_REDGAIN = 360;
    public static final int PICTURE_COLOR_TEMP_USERMODE_GREENGAIN = 361;
    public static final int PICTURE_COLOR_TEMP_USERMODE_BLUEGAIN = 362;
    public static final int PICTURE_COLOR_TEMP_USERMODE_REDOFFSET = 363;
    public static final int PICTURE_COLOR_TEMP_USERMODE_GREENOFFSET = 364;
    public static final int PICTURE_COLOR_TEMP_USERMODE_BLUEOFFSET = 365;
    /**
     * Of the ambient-light ids, only LIGHT_ONOFF and DYNAMIC are handled. MUSIC_ONOFF, BRIGHTNESS
     * and COLOR fall to default in both switches.
     */
    public static final int PICTURE_AMBLIGHT_LIGHT_ONOFF = 370;
    public static final int PICTURE_AMBLIGHT_MUSIC_ONOFF = 371;
    public static final int PICTURE_AMBLIGHT_DYNAMIC = 372;
    public static final int PICTURE_AMBLIGHT_BRIGHTNESS = 373;
    public static final int PICTURE_AMBLIGHT_COLOR = 374;
    public static final int PICTURE_SENSOR_VALUE = 375;
    public static final int PICTURE_MEMC_DEMO_MODE = 376;
    public static final int PICTURE_NR_LEVEL = 377;
    public static final int PICTURE_MPEG_NR_LEVEL = 378;

}
