package com.huawei.dtv.hal;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.listener.OnChannelScanListener;
import com.selnelor.android.tvapi.listener.OnPlayerListener;
import com.selnelor.android.tvapi.vo.ChannelScanInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.play.EnCMDCode;
import com.selnelor.dtv.play.EnTTXRegion;
import com.huawei.dtv.channel.AtvChannelNode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static wrappers over the HitvManager ATV channel, picture and source manager calls, plus a
 * bridge from HitvManager listener callbacks to one Android Handler. Most methods return the
 * result of the underlying call unchanged.
 */
public class HiAtvInterface {
    public static final String TAG = "HiAtvInterface";
    public static final boolean LOG_DEBUG = false;

    /**
     * @return AtvChannel objct.
     */
    public static AtvChannel getAtvChannelManager() {
        // Looks up the ATV channel object through HitvManager on every call. The wrappers below
        // keep no channel state of their own.
        return HitvManager.getInstance().getAtvChannel();
    }
    /**
     * @return always 1.
     */
    public static int getAtvDeliveryCount() {
        return 1;
    }
    /******************************************************************
    *                             ATV                                *
    ******************************************************************/
    /**
     * Scans channels from the first frequency point automatically.
     *
     * @return The activity indicator.
     */
    public static int autoScan() {
        int value = getAtvChannelManager().autoScan();
        return value;
    }
    /**
     * Automatic scan of a specified range of frequencies.
     *
     * @param startFreq The start frequency.
     * @param endFreq The end frequency.
     * @return The activity indicator.
     */
    public static int autoScan(long startFreq, long endFreq) {
        int value = getAtvChannelManager().autoScan(startFreq, endFreq);
        return value;
    }
    /**
     * Manual scan to search a specified frequency point.
     *
     * @param bForward Specify whether match the direction.
     * @return The activity indicator.
     */
    public static int manualScan(boolean bForward) {
        int value = getAtvChannelManager().manualScan(bForward);
        return value;
    }
    /**
     * Manual scan to search a specified range of frequencies.
     *
     * @param startFreq The start frequency.
     * @param endFreq The end frequency.
     * @param bForward Specify whether match the direction.
     * @return The activity indicator.
     */
    public static int manualScan(long startFreq, long endFreq, boolean bForward) {
        int value = getAtvChannelManager()
            .manualScan(startFreq, endFreq, bForward);
        return value;
    }
    /**
     * Fine tune the program by a specified frequency.
     *
     * @param freqOffset The frequency passed to the fine tune.
     * @return The activity indicator.
     */
    public static int fineTune(long freqOffset) {
        int value = getAtvChannelManager().fineTune(freqOffset);
        return value;
    }
    /**
     * Pause the manual scan.
     *
     * @return The activity indicator.
     */
    public static int pauseScan() {
        int value = getAtvChannelManager().pauseScan();
        return value;
    }
    /**
     * Resumes a paused manual scan.
     *
     * @return The activity indicator.
     */
    public static int resumeScan() {
        int value = getAtvChannelManager().resumeScan();
        return value;
    }
    /**
     * End the manual scan.
     *
     * @return The activity indicator.
     */
    public static int endManualScan() {
        int value = getAtvChannelManager().endManualScan();
        return value;
    }
    /**
     * Exits the scan operation.
     *
     * @return The activity indicator.
     */
    public static int exitScan() {
        int value = getAtvChannelManager().exitScan();
        return value;
    }
    /**
     * Clears all programs.
     *
     * @return The activity indicator.
     */
    public static int clearAll() {
        int value = getAtvChannelManager().clearAll();
        return value;
    }
    /**
     * Deletes the program of a specified ID.
     *
     * @param iId The program ID.
     * @return The activity indicator.
     */
    public static int delete(int iId) {
        int value = getAtvChannelManager().delete(iId);
        return value;
    }
    /**
     * Sets whether to add the program of a specified ID to the favorites.
     *
     * @param iId The program ID.
     * @param bFlag The ADD/DEL flag.
     * @return The activity indicator.
     */
    public static int favorite(int iId, boolean bFlag) {
        int value = getAtvChannelManager().favorite(iId, bFlag);
        return value;
    }
    /**
     * Sets the program of a specified ID to be lock.
     *
     * @param iId The program ID.
     * @param bFlag Specify whether to lock the program.
     * @return The activity indicator.
     */
    public static int lock(int iId, boolean bFlag) {
        // The lock flag is set through enableLock.
        int value = getAtvChannelManager().enableLock(iId,bFlag);
        return value;
    }
    /**
     * Renames the program of a specified ID.
     *
     * @param iId The program ID.
     * @param strName The new name.
     * @return The activity indicator.
     */
    public static int rename(int iId, String strName) {
        int value = getAtvChannelManager().rename(iId, strName);
        return value;
    }
    /**
     * Set whether to hide or skip a program of a specified ID.
     *
     * @param iId The program ID.
     * @param bFlag Specify whether to skip or hide the program.
     * @return The activity indicator.
     */
    public static int skip(int iId, boolean bFlag) {
        int value = getAtvChannelManager().skip(iId,bFlag);
        return value;
    }
    /**
     * Swaps the program list numbers between two programs of specified IDs.
     *
     * @param iId1 The ID of the first program.
     * @param iId2 The ID of the second program.
     * @return The activity indicator.
     */
    public static int swap(int iId1, int iId2) {
        int value = getAtvChannelManager().swap(iId1, iId2);
        return value;
    }
    /**
     * Goes to the previous program by default.
     *
     * @return The activity indicator.
     */
    public static int progDown() {
        int value = getAtvChannelManager().progDown();
        return value;
    }
    /**
     * Goes to the last viewed program.
     *
     * @return The activity indicator.
     */
    public static int progReturn() {
        int value = getAtvChannelManager().progReturn();
        return value;
    }
    /**
     * Goes to the next program by default.
     *
     * @return The activity indicator.
     */
    public static int progUp() {
        int value = getAtvChannelManager().progUp();
        return value;
    }
    /**
     * Selects a program.
     *
     * @return The activity indicator.
     */
    public static int selectProg() {
        int value = getAtvChannelManager().selectProg();
        return value;
    }
    /**
     * Selects a specified program.
     *
     * @param progIndex The program index.
     * @return The activity indicator.
     */
    public static int selectProg(int progIndex) {
        int value = getAtvChannelManager().selectProg(progIndex);
        return value;
    }
    /**
     * Gets the number of available programs.
     *
     * @return The number of available programs.
     */
    public static int getAvailProgCount() {
        int value = getAtvChannelManager().getAvailProgCount();
        return value;
    }
    /**
     * Get the frequency band based on a specified frequency.
     *
     * @param freq The transmitting frequency.
     * @return The frequency band.
     */
    public static int getCurBand(long freq) {
        int value = getAtvChannelManager().getCurBand(freq);
        return value;
    }
    /**
     * Gets the program list number of the current program.
     *
     * @return The program list number of the current program.
     */
    public static int getCurProgNumber() {
        int value = getAtvChannelManager().getCurProgNumber();
        return value;
    }
    /**
     * Gets the frequency of the current channel.
     *
     * @return The frequency of the current channel.
     */
    public static int getCurrentFrequency() {
        int value = getAtvChannelManager().getCurrentFrequency();
        return value;
    }
    /**
     * Get the maximum frequency of the band where the program is located.
     *
     * @return The maximum frequency.
     */
    public static int getMaxTuneFreq() {
        int value = getAtvChannelManager().getMaxTuneFreq();
        return value;
    }
    /**
     * Get the minimum frequency of the band where the program is located.
     *
     * @return The minimum frequency.
     */
    public static int getMinTuneFreq() {
        int value = getAtvChannelManager().getMinTuneFreq();
        return value;
    }
    /**
     * Gets the analog program information based on a specified program list
     * number.
     *
     * @param progNumber The program list number.
     * @return The analog program information, or null if progNumber is not positive.
     */
    public static AtvChannelNode getProgInfo(int progNumber) {
        if (progNumber <= 0) {
            return null;
        }
        TvProgram mTvProgram = getAtvChannelManager().getProgInfo(progNumber);
        AtvChannelNode atvChannelNode = null;
        atvChannelNode = getAtvChannelNode(mTvProgram);
        return atvChannelNode;
    }
    /**
     * Gets the program list.
     *
     * @param channelFilter The filtering conditions.
     * @param startIndex The start index.
     * @param number The number of programs.
     * @return The program list.
     */
    public static ArrayList<AtvChannelNode> getProgList(
        ChannelFilter channelFilter, int startIndex, int number) {
        // startIndex and number count only programs that pass the filter, not positions in the
        // manager's list. For example, with a favourites filter, startIndex 2 and number 3 return
        // the third to fifth favourites, or fewer if the list runs out. A null channelFilter
        // applies no filtering.
        ArrayList<AtvChannelNode> progList =
            new ArrayList<AtvChannelNode>();
        AtvChannelNode atvChannelNode = null;
        ArrayList<TvProgram> value = getAtvChannelManager().getProgList();
        int i = 0;
        int index = 0;
        int atvChannelCount = value.size();
        for (i = 0; i < atvChannelCount; i++) {
            TvProgram mTvProgram = value.get(i);
            if (channelFilter != null) {
                // Any non-empty favourite type list keeps only favourites. The listed types
                // themselves are not compared.
                if ((channelFilter.getFavType() != null 
                    && channelFilter.getFavType().size() > 0)
                    && mTvProgram.getStChannelAttr().isbFavorite() == false) {
                    continue;
                }
                // Only HIDE in the tag list has an effect here. It removes programs whose skip
                // flag is set; the hide flag is not read.
                if ((channelFilter.getTagType() != null 
                    && channelFilter.getTagType().size() > 0)
                    && channelFilter.getTagType().contains(EnTagType.HIDE)
                    && mTvProgram.getStChannelAttr().isbSkip() == true) {
                    continue;
                }
                if (channelFilter.getFirstLetters() != null
                    && channelFilter.getFirstLetters().length() > 0) {
                    String letter = channelFilter.getFirstLetters();
                    // A single letter is matched case-insensitively against the first character of
                    // the name. A longer string must occur anywhere in the name with exact case.
                    // Empty names never match in either case.
                    if (letter.length() == 1) {
                        if (mTvProgram.getStrName().length() == 0
                            || letter.equalsIgnoreCase(
                                mTvProgram.getStrName().substring(0, 1)) == false) {
                            continue;
                        }
                    } else {
                        if (mTvProgram.getStrName().length() == 0
                            || mTvProgram.getStrName().contains(letter) == false) {
                            continue;
                        }
                    }
                }
            }
            // Filtered programs before startIndex are counted but not converted.
            if (index >= startIndex) {
              atvChannelNode = getAtvChannelNode(mTvProgram);
              progList.add(atvChannelNode);
            }
            index++;
            // Stops once startIndex + number filtered programs have been passed, so later programs
            // are not examined.
            if (index >= (startIndex + number)) {
                break;
            }
        }
        return progList;
    }
    /**
     * get AtvChannelNode from TvProgram
     *
     * @param mTvProgram channel info
     * @return ourAtvChannelNode our Channel Node
     */
    private static AtvChannelNode getAtvChannelNode(TvProgram mTvProgram) {
        // Copies the fields one by one. Each node costs one extra getSortIndex call to the manager
        // for its sort tag.
        AtvChannelNode ourAtvChannelNode = new AtvChannelNode();
        ourAtvChannelNode.iId = mTvProgram.getiId();
        ourAtvChannelNode.lFreq = mTvProgram.getlFreq();
        ourAtvChannelNode.lFreqOffset = mTvProgram.getlFreqOffset();
        ourAtvChannelNode.strName = mTvProgram.getStrName();
        ourAtvChannelNode.iAudioSys = mTvProgram.getStChannelAttr().getiAudioSys();
        ourAtvChannelNode.iMtsMode = mTvProgram.getStChannelAttr().getiMtsMode();
        ourAtvChannelNode.iColorSys = mTvProgram.getStChannelAttr().getiColorSys();
        ourAtvChannelNode.iColorSysOriginal = mTvProgram.getStChannelAttr().getiColorSysOriginal();
        ourAtvChannelNode.bAft = mTvProgram.getStChannelAttr().isbAft();
        ourAtvChannelNode.bSkip = mTvProgram.getStChannelAttr().isbSkip();
        ourAtvChannelNode.bHide = mTvProgram.getStChannelAttr().isbHide();
        ourAtvChannelNode.bLock = mTvProgram.getStChannelAttr().isbLock();
        ourAtvChannelNode.bFavorite = mTvProgram.getStChannelAttr().isbFavorite();
        ourAtvChannelNode.iVolComp = mTvProgram.getStChannelAttr().getiVolComp();
        ourAtvChannelNode.sortTag = getAtvChannelManager().getSortIndex(mTvProgram.getiId());
        return ourAtvChannelNode;
    }
    /**
     * Enable or disable AFT.
     *
     * @param bEnable Specify whether to enable AFT.
     * @return The activity indicator.
     */
    public static int enableAFT(boolean bEnable) {
        int value = getAtvChannelManager().enableAFT(bEnable);
        return value;
    }
    /**
     * get AFT functionality
     *
     * @return true  current channel AFT is enable
     *         false current channel AFT is disbale
     */
    public static boolean isAFTEnable() {
        boolean value = getAtvChannelManager().isAFTEnable();
        return value;
    }
    /**
     * Enable or disable the change mode.
     *
     * @param freezeMode Specify whether to enable the change mode.
     * @return The activity indicator.
     */
    public static int enableChangeMode(boolean freezeMode) {
        // freezeMode is passed unchanged to enableChangeMode.
        int value = getAtvChannelManager().enableChangeMode(freezeMode);
        return value;
    }
    /**
     * Gets the current program change mode.
     *
     * @return true  current channel is change mode
     *         false current channel is disbale change mode
     */
    public static boolean isChangeModeEnable() {
        boolean value = getAtvChannelManager().isChangeModeEnable();
        return value;
    }
    /**
     * Sets the audio system.
     *
     * @param enAudioSysType The audio system type you set.
     * @return The activity indicator.
     */
    public static int setAudioSystem(int enAudioSysType) {
        int value = getAtvChannelManager().setAudioSystem(enAudioSysType);
        return value;
    }
    /**
     * Gets the audio system.
     *
     * @return The audio system type.
     */
    public static int getAudioSystem() {
        int value = getAtvChannelManager().getAudioSystem();
        return value;
    }
    /** 
     * Set the color system.
     *
     * @param enColorSysType Color system enumeration type.
     * @return The activity indicator.
     */
    public static int setColorSystem(int enColorSysType) {
        int value = getAtvChannelManager().setColorSystem(enColorSysType);
        return value;
    }
    /**
     * get the color system.
     *
     * @return Color system enumeration type
     */
    public static int getColorSystem() {
        int value = getAtvChannelManager().getColorSystem();
        return value;
    }
    /**
     * Save the current color system.
     *
     * @param colorsystem Color system enumeration
     * @return always 0
     */
    public static int saveCurrentColorSystem(int colorsystem) {
        // Requires a current program, because the result of getProgInfo is dereferenced directly.
        int currpro = getAtvChannelManager().getCurProgNumber();
        TvProgram proinfo = getAtvChannelManager().getProgInfo(currpro);
        TvChannelAttr channelAttr = proinfo.getStChannelAttr();
        // The value is set only on the attribute object obtained from getProgInfo. No manager call
        // follows, and 0 is returned whatever happened.
        channelAttr.setiColorSysOriginal(colorsystem);
        return 0;
    }
    /**
     * Reads iColorSysOriginal of the current program. It has the same precondition as
     * saveCurrentColorSystem.
     */
    public static int getOriginalColorSystem(){
        int currpro = getAtvChannelManager().getCurProgNumber();
        TvProgram proinfo = getAtvChannelManager().getProgInfo(currpro);
        TvChannelAttr channelAttr = proinfo.getStChannelAttr();
        return channelAttr.getiColorSysOriginal();
    }
    public static int getCurrentColorSystem(){
        int currpro = getAtvChannelManager().getCurProgNumber();
        TvProgram proinfo = getAtvChannelManager().getProgInfo(currpro);
        TvChannelAttr channelAttr = proinfo.getStChannelAttr();
        return channelAttr.getiColorSysOriginal();
    }
    /**
     * Like saveCurrentColorSystem, this sets iAudioSys only on the current program's attribute
     * object and always returns 0.
     */
    public static int saveCurrentAudioSystem(int audiosystem){
        int currpro = getAtvChannelManager().getCurProgNumber();
        TvProgram proinfo = getAtvChannelManager().getProgInfo(currpro);
        TvChannelAttr channelAttr = proinfo.getStChannelAttr();
        channelAttr.setiAudioSys(audiosystem);
        return 0;
    }
    /**
     * Reads iAudioSys from the current program's attributes, not from getAudioSystem. A current
     * program must exist.
     */
    public static int getCurrentAudioSystem(){
        int currpro = getAtvChannelManager().getCurProgNumber();
        TvProgram proinfo = getAtvChannelManager().getProgInfo(currpro);
        TvChannelAttr channelAttr = proinfo.getStChannelAttr();
        return channelAttr.getiAudioSys();
    }    
    /**
     * Set the volume offset of a program
     *
     * @param index Program sequence
     * @param volOffset Volume offset to set
     * @return The activity indicator.
     */
    public static int setVolOffset(int index, int volOffset) {
        int value = getAtvChannelManager().setVolOffset(index,volOffset);
        return value;
    }
    /**
     * Get offset corresponding to a program
     *
     * @param index Program sequence
     * @return The volume offset.
     */
    public static int getVolOffset(int index) {
        int value = getAtvChannelManager().getVolOffset(index);
        return value;
    }
    /** 
     * Sets MTS mode.
     *
     * @param mtsModeValue The MTS mode you set.
     * @return The activity indicator.
     */
    public static int setMtsMode(int mtsModeValue) {
        int value = getAtvChannelManager().setMtsMode(mtsModeValue);
        return value;
    }
    /**
     * set Sort TAG
     */
    public static int atvSetSortTag(int programId,int tagIndex) {
        int value = getAtvChannelManager()
            .setSortIndex(programId,tagIndex);
        return value;
    }
    /**
     * Enable or disable video freeze
     * @param onOff true is enable freeze, false is disable freeze
     */
    public static int enableFreeze(boolean onOff) {
        // Freeze goes through the picture object rather than the ATV channel object.
        int value = HitvManager.getInstance().getPicture().enableFreeze(onOff);
        return value;
    }
    /**
     * Query video freeze functionality
     *
     * @return true  current video freeze function is enable
     *         false current video freeze funciton is disbale
     */
    public static boolean isFreezeEnable() {
        boolean value = HitvManager.getInstance().getPicture().isFreezeEnable();
        return value;
    }
    public static int atvSetTTXCommand(EnCMDCode enCMDCode) {
        int atvCommand = 0;
        // Keys map to consecutive codes 0 to 26 in the order listed. Any other command code
        // returns 0 without calling the source manager, so a 0 result does not show whether
        // anything was sent.
        switch (enCMDCode) {
            case TTX_KEY_0:
                atvCommand = 0;
            break;
            case TTX_KEY_1:
                atvCommand = 1;
            break;
            case TTX_KEY_2:
                atvCommand = 2;
            break;
            case TTX_KEY_3:
                atvCommand = 3;
            break;
            case TTX_KEY_4:
                atvCommand = 4;
            break;
            case TTX_KEY_5:
                atvCommand = 5;
            break;
            case TTX_KEY_6:
                atvCommand = 6;
            break;
            case TTX_KEY_7:
                atvCommand = 7;
            break;
            case TTX_KEY_8:
                atvCommand = 8;
            break;
            case TTX_KEY_9:
                atvCommand = 9;
            break;
            case TTX_KEY_PREVIOUS_PAGE:
                atvCommand = 10;
            break;
            case TTX_KEY_NEXT_PAGE:
                atvCommand = 11;
            break;
            case TTX_KEY_PREVIOUS_SUBPAGE:
                atvCommand = 12;
            break;
            case TTX_KEY_NEXT_SUBPAGE:
                atvCommand = 13;
            break;
            case TTX_KEY_PREVIOUS_MAGAZINE:
                atvCommand = 14;
            break;
            case TTX_KEY_NEXT_MAGAZINE:
                atvCommand = 15;
            break;
            case TTX_KEY_RED:
                atvCommand = 16;
            break;
            case TTX_KEY_GREEN:
                atvCommand = 17;
            break;
            case TTX_KEY_YELLOW:
                atvCommand = 18;
            break;
            case TTX_KEY_CYAN:
                atvCommand = 19;
            break;
            case TTX_KEY_INDEX:
                atvCommand = 20;
            break;
            case TTX_KEY_REVEAL:
                atvCommand = 21;
            break;
            case TTX_KEY_HOLD:
                atvCommand = 22;
            break;
            case TTX_KEY_MIX:
                atvCommand = 23;
            break;
            case TTX_KEY_UPDATE:
                atvCommand = 24;
            break;
            case TTX_KEY_ZOOM:
                atvCommand = 25;
            break;
            case TTX_KEY_SUBPAGE:
                atvCommand = 26;
            break;
            default:
                return 0;
        }
        return HitvManager.getInstance().getSourceManager()
                          .setTTXCommand(atvCommand);
    }
    public static boolean isAtvTTXVisible() {
        return HitvManager.getInstance().getSourceManager().isTTXVisible();
    }
    public static boolean isAtvTTXAvailable() {
        return HitvManager.getInstance().getSourceManager().isTTXAvailable();
    }
    public static int atvShowTTX(boolean onOff) {
        int value = 0;
        // showTTX takes 1 to show teletext and 0 to hide it.
        if (onOff == true) {
            value = HitvManager.getInstance().getSourceManager().showTTX(1);
        } else {
            value = HitvManager.getInstance().getSourceManager().showTTX(0);
        }
        return value;
    }
    /**
     * The language argument is ignored. Nothing is sent and 0 is returned.
     */
    public static int atvSetTTXLanguage(String primaryTTXLang) {
        return 0;
    }
    public static int atvSetTTXRegion(EnTTXRegion enTTXRegion) {
        int language = 0;
        // This table must stay the inverse of the one in atvGetTTXRegion; for example, WEST_EUROPE
        // is 2 in both.
        switch (enTTXRegion) {
            case TTX_REGION_ARABIC:
                language = 0;
            break;
            case TTX_REGION_EAST_EUROPE:
                language = 1;
            break;
            case TTX_REGION_WEST_EUROPE:
                language = 2;
            break;
            case TTX_REGION_FARSI:
                language = 3;
            break;
            case TTX_REGION_RUSSIAN:
                language = 4;
            break;
            // BUTT and any unlisted region return 0 without calling setTTXLanguage.
            case TTX_REGION_BUTT:
            default:
                return 0;
        }
        return HitvManager.getInstance().getSourceManager()
                          .setTTXLanguage(language);
    }
    public static EnTTXRegion atvGetTTXRegion() {
        EnTTXRegion enTTXRegion = EnTTXRegion.TTX_REGION_BUTT;
        int language = HitvManager.getInstance().getSourceManager()
                                  .getTTXLanguage();
        // Any language code outside 0 to 4 is reported as TTX_REGION_BUTT.
        if (language == 0) {
            return EnTTXRegion.TTX_REGION_ARABIC;
        } else if (language == 1) {
            return EnTTXRegion.TTX_REGION_EAST_EUROPE;
        } else if (language == 2) {
            return EnTTXRegion.TTX_REGION_WEST_EUROPE;
        } else if (language == 3) {
            return EnTTXRegion.TTX_REGION_FARSI;
        } else if (language == 4) {
            return EnTTXRegion.TTX_REGION_RUSSIAN;
        } else {
            return EnTTXRegion.TTX_REGION_BUTT;
        }
    }
    public static int atvSetTTXSurface(SurfaceHolder surfaceview) {
        return HitvManager.getInstance().getSourceManager()
                          .setTTXSurface(surfaceview);
    }
    /**
     * Every callback forwards only when a handler has been set and drops the event otherwise.
     * sendMessage queues the message, so the handler processes it on its own Looper thread rather
     * than on the thread of the callback.
     */
    static OnPlayerListener onPlayerListener = new OnPlayerListener() {
        @Override
        public void onSignalStatus(int status) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // status becomes arg1; arg2 is 0 and obj is null.
              Message msg = dtvMessageHandler.obtainMessage(
                    12582913, status, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onSelectSource(int currenDevice) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582923,
                  currenDevice, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onTimmingChanged(TimingInfo timingInfo) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582919,
                  0, 0, timingInfo);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onSelectSourceComplete(int currenDevice, int currenPort, int result) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // arg1 and arg2 are 0 here; only obj carries data.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582914, 0, 0, result);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onSrcDetectPlugin(ArrayList<Integer> currentSourceInfo) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // The plug-in source list is passed as obj. The plug-out callback below does the
              // same with its own what value.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582920,0, 0,
                  currentSourceInfo);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onSrcDetectPlugout(ArrayList<Integer> currentSourceInfo) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582921,
                  0, 0, currentSourceInfo);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onPCAutoAdjustStatus(int status) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582922,
                  status, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onPlayLock(ArrayList<Integer> list) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // The locked list is passed as obj with both arguments 0.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582924,0, 0,
                  list);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onARCVolumeChanged(int value) {
        }
        @Override
        public void onAudioStreamChanged(int what, int extra) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // what and extra are passed on unchanged as arg1 and arg2.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582925,
                  what, extra, null);
              dtvMessageHandler.sendMessage(msg);
            }
        }
        @Override
        public void onScartSelectSource(int value) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582927,
                  value, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }            
        }
        @Override
        public void onReportUsbSpeed(int value) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582928,
                  value, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }                 
        }
    };
    static OnChannelScanListener mOnChannelScanListener = new OnChannelScanListener() {
        @Override
        public void onChannelScanStart() {
            // Start and finish messages carry no arguments; only what distinguishes them.
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582915,
                  0, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }
            
        }
        @Override
        public void onChannelScanFinish() {
            if (HiAtvInterface.dtvMessageHandler != null) {
              Message msg = dtvMessageHandler.obtainMessage(
                  12582918,
                  0, 0, null);
              dtvMessageHandler.sendMessage(msg);
            }            
        }
        @Override
        public void onChannelScanLock(TvProgram tvProgram) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // arg1 carries the program ID and arg2 the frequency narrowed from long to int. A
              // frequency above Integer.MAX_VALUE would arrive wrapped.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582917,
                  tvProgram.getiId(),
                  (int)tvProgram.getlFreq(),
                  null);
              dtvMessageHandler.sendMessage(msg);
            }           
        }
        @Override
        public void onChannelScanProgress(ChannelScanInfo scanInfo) {
            if (HiAtvInterface.dtvMessageHandler != null) {
              // arg1 carries the scan percentage and arg2 the current frequency.
              Message msg = dtvMessageHandler.obtainMessage(
                  12582916,
                  scanInfo.getPercent(),
                  scanInfo.getCurrFreq(),
                  null);
              dtvMessageHandler.sendMessage(msg);
            }           
        }
    };
    /**
     * Maps the what values sent to the handler to HitvManager message types. It stays null until
     * the first register or unregister call.
     */
    private static HashMap<Integer, Integer> mapMessage = null;
    private static final int FLAG_REGISTER = 0;
    private static final int FLAG_UNREGISTER = 1;
    /**
     * Set only by a successful registration and shared by both listeners. It is null until the
     * first registration.
     */
    private static Handler dtvMessageHandler = null;

    /**
     * Returns 0 whether or not a listener was registered.
     */
    public static int registerListener(int messageType,
        Handler tempDtvMessageHandler) {
        return handleListenerOfHitvManager(messageType, FLAG_REGISTER,
            tempDtvMessageHandler);
    }

    public static int unRegisterListener(int messageType) {
        return handleListenerOfHitvManager(messageType, FLAG_UNREGISTER, null);
    }
    /**
     * Registers or unregisters the HitvManager listener for a message type.
     *
     * @param messageType Message type.
     * @param flagRegisterOrunRegister FLAG_REGISTER or FLAG_UNREGISTER.
     * @param tempDtvMessageHandler Handler that receives the messages when registering.
     * @return always 0.
     */

    private static int handleListenerOfHitvManager(int messageType,
        int flagRegisterOrunRegister,Handler tempDtvMessageHandler) {
        int atvMessageType = 0;
        initMessageMap();
        // messageType is one of the keys put in initMessageMap; any other value (such as the DTS
        // type event, which no listener sends) maps to 0 and registers nothing. The mapped value
        // is the HitvManager type, and it decides which listener object is used.
        atvMessageType = mapMessage.getOrDefault(messageType, 0);
        // Every value mapped in initMessageMap must appear in one of the case groups below. A
        // mapped value in neither group falls to default, registers nothing, and still returns 0.
        switch (atvMessageType) {
            // player events
            case 65538:
            case 65541:
            case 262145:
            case 262146:
            case 65542:
            case 393219:
            case 524290:
            case 65544:
            case 196612:
            case 262147:
            case 65543:
                // A register request with a null handler reaches the else branch, logs "invalid
                // flag" and registers nothing. Unregistering leaves dtvMessageHandler as it is.
                if (flagRegisterOrunRegister == FLAG_REGISTER 
                    && tempDtvMessageHandler != null) {
                    HitvManager.getInstance().registerListener(atvMessageType,
                        onPlayerListener);
                    // One handler serves every message type and both listener objects. Each
                    // successful registration therefore replaces the handler for all types
                    // registered earlier. Unregistering never clears it, so callbacks for types
                    // still registered keep going to the last handler set.
                    dtvMessageHandler = tempDtvMessageHandler;
                } else if (flagRegisterOrunRegister == FLAG_UNREGISTER) {
                    HitvManager.getInstance().unregisterListener(
                        atvMessageType, onPlayerListener);
                } else {
                    Log.e(TAG, "invalid flag");
                }
            break;

            // channel scan events
            case 131074:
            case 131076:
            case 131077:
            case 131075:
                if (flagRegisterOrunRegister == FLAG_REGISTER
                    && tempDtvMessageHandler != null) {
                    HitvManager.getInstance().registerListener(atvMessageType,
                        mOnChannelScanListener);
                    dtvMessageHandler = tempDtvMessageHandler;
                } else if (flagRegisterOrunRegister == FLAG_UNREGISTER) {
                    HitvManager.getInstance().unregisterListener(
                        atvMessageType, mOnChannelScanListener);
                } else {
                    Log.e(TAG, "invalid flag");
                }
                break;
            default :
                break;
        }
        return 0;
    }

    /**
     * Maps the message types sent to the handler to the HitvManager message types.
     */
    private static void initMessageMap() {
        // The map is built on first use and never rebuilt. Keys are the what values the listeners
        // put in their messages, so a caller registering type K receives messages whose what is K.
        // For example, registering 12582913 registers HitvManager type 65538, and onSignalStatus
        // sends what 12582913. A new event needs a map entry, a case in
        // handleListenerOfHitvManager and a matching obtainMessage in a listener.
        if (mapMessage == null) {
            mapMessage = new HashMap<Integer, Integer>(14);
            Log.d(TAG, "mapMessage init= ");
            // signal status
            mapMessage.put(new Integer(12582913),
                    new Integer(65538));

            // scan start
            mapMessage.put(new Integer(12582915),
                    new Integer(131074));

            // scan progress
            mapMessage.put(new Integer(12582916),
                    new Integer(131075));

            // scan lock
            mapMessage.put(new Integer(12582917),
                    new Integer(131076));

            // scan finish
            mapMessage.put(new Integer(12582918),
                    new Integer(131077));

            // timing change
            mapMessage.put(new Integer(12582919),
                    new Integer(65541));

            // source plug in
            mapMessage.put(new Integer(12582920),
                    new Integer(262145));

            // source plug out
            mapMessage.put(new Integer(12582921),
                    new Integer(262146));

            // PC auto adjust status
            mapMessage.put(new Integer(12582922),
                    new Integer(65542));

            // select source
            mapMessage.put(new Integer(12582923),
                    new Integer(524290));

            // play lock
            mapMessage.put(new Integer(12582924),
                    new Integer(65544));

            // select source complete
            mapMessage.put(new Integer(12582914),
                    new Integer(65543));

            // audio stream change
            mapMessage.put(new Integer(12582925),
                    new Integer(393219));

            // SCART select source
            mapMessage.put(new Integer(12582927),
                    new Integer(262147));

            // USB speed report
            mapMessage.put(new Integer(12582928),
                    new Integer(196612));
        }
    }
}
