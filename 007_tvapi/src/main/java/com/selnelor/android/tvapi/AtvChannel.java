package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

/**
 * Provide the device atv channel infomation.
 */
public abstract class AtvChannel {

    /**
     * Get the max ATV frequency.
     *
     * @return
     *      max ATV frequency
     */
    public abstract int getMaxTuneFreq();

    /**
     * Get the min ATV frequency.
     *
     * @return
     *      min ATV frequency
     */
    public abstract int getMinTuneFreq();

    /**
     * Auto search from minimum frequency boundary to maximum frequency.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int autoScan();

    /**
     * Auto search from current frequency to minimum frequency or maximum frequency. Auto search will switch channel when searching.
     *
     * @param freq
     *      current frequency
     * @param dir
     *      search direction
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int autoScan(long freq, long dir);

    /**
     * Manual search from freq to minimum frequency or from freq to maximum frequency. It changes channel to freq when call this API.
     *
     * @param lastFreq
     *      last searching frequency
     * @param moveOn
     *      search direction
     * @param dir
     *      search along a certain direction
     *      search up and down
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int manualScan(long lastFreq, long moveOn, boolean dir);

    /**
     * Only change the tuner frequency, will not change channel when with frequency constantly.
     *
     * @param dir
     *      manual search from bottom to top (true)
     *      manual search from top to bottom (false)
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int manualScan(boolean dir);

    /**
     * Pause auto scan when other models preempt video window.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int pauseScan();

    /**
     * Resume auto scan when video window released by owner who preempted video window.
     * This api must be called after {@code pauseScan}.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int resumeScan();


    /**
     * Get the auto/manual scan status. See {@link com.selnelor.android.tvapi.constant.EnumScanStatus  EnumScanStatus}.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumScanStatus  EnumScanStatus}.
     */
    public abstract int getScanStatus();

    /**
     * Get the current tuner frequency.
     *
     * @return
     *      current frequency
     */
    public abstract int getCurrentFrequency();


    /**
     * End manual scan.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int endManualScan();

    /**
     * Exit switch frequecy scan (manual scan, auto scan) and broadcast finish msg.
     *
     * @return
     *      the frequency when exit scan
     */
    public abstract int exitScan();

    /**
     * Fine frequency tune up or down.
     *
     * @param Freq
     *      frequency (KHZ)
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int fineTune(long Freq);

    /**
     * Enable automatic fine tuning.
     *
     * @param tag
     *      enable AFT (true)
     *      disable AFT (false)
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int enableAFT(boolean tag);

    /**
     * Get if aft is enabled or not.
     *
     * @return
     *      AFT is enabled (true)
     *      AFT is disabled (false)
     */
    public abstract boolean isAFTEnable();


    /**
     * Get all the available channel list.
     *
     * @return
     *      TvProgram List
     * @see com.selnelor.android.tvapi.vo.TvProgram
     */
    public abstract ArrayList<TvProgram> getProgList();

    /**
     * Get current channel number in program channel list.
     *
     * @return
     *      current channel number
     */
    public abstract int getCurProgNumber();

    /**
     * Get the specified channel infomation by channel number.
     *
     * @param number
     *      channel number.
     * @return
     *      the specified channel infomation
     */
    public abstract TvProgram getProgInfo(int number);


    /**
     * Returns the number of programs which are not skipped. For example,
     * the {@code getAvailProgCount} will return 10 when the program number not skipped is 10.
     *
     * @return
     *      the number of programs which are not skipped
     */
    public abstract int getAvailProgCount();

    /**
     * Enable or disable change mode. Unlike most setters in this class, no enum is named for the
     * returned int, so callers should not assume it follows EnumTuneResult.
     */
    public abstract int enableChangeMode(boolean tag);

    /**
     * Query whether change mode is enabled. This is the read side of enableChangeMode.
     */
    public abstract boolean isChangeModeEnable();

    /**
     * Set the switch mode as a plain int. No enum is tied to the accepted values here, so checking
     * the range is left to the implementation. No enum is named for the returned int either.
     */
    public abstract int setChnSwitchMode(int mode);

    /**
     * Get the switch mode as the same plain int that setChnSwitchMode takes.
     */
    public abstract int getChnSwitchMode();

    /**
     * Switch to the specified channel by channel number.
     *
     * @param number
     *      channel number.
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int selectProg(int number);


    /**
     * Switch to the current channel.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int selectProg();

    /**
     * Switch the last channel.
     *
     * @return
     *      the last channel number
     */
    public abstract int progReturn();

    /**
     * Switch the up channel.
     *
     * @return
     *      the up channel number
     */
    public abstract int progUp();

    /**
     * Switch the down channel.
     *
     * @return
     *      the down channel number
     */
    public abstract int progDown();

    /**
     * Set the ATV color system.
     *
     * @param type
     *      see@{@link com.selnelor.android.tvapi.constant.EnumAtvColorSystemType EnumAtvColorSystemType}
     * @return
     *      operation result
     */
    public abstract int setColorSystem(int type);

    /**
     * Get the ATV color system.
     *
     * @return
     *      see@{@link com.selnelor.android.tvapi.constant.EnumAtvColorSystemType EnumAtvColorSystemType}
     */
    public abstract int getColorSystem();

    /**
     * Set the ATV audio system.
     *
     * @param type
     *      see@{@link com.selnelor.android.tvapi.constant.EnumAtvAudioSystemType EnumAtvAudioSystemType}
     * @return
     *      operation result
     */
    public abstract int setAudioSystem(int type);

    /**
     * Get the ATV audio system.
     *
     * @return
     *      see@{@link com.selnelor.android.tvapi.constant.EnumAtvAudioSystemType EnumAtvAudioSystemType}
     */
    public abstract int getAudioSystem();

    /**
     * Get current frequency band which contains the specified frequency.
     *
     * @param freq
     *      frequency
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumBand EnumBand}.
     */
    public abstract int getCurBand(long freq);

    /**
     * Get the specified number volume offset.
     *
     * @param number
     *      channel number.
     * @return
     *      volume offset
     */
    public abstract int getVolOffset(int number);

    /**
     * Set the specified number volume offset.
     *
     * @param number
     *      channel number.
     * @param val
     *      volume offset
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int setVolOffset(int number, int val);

    /**
     * Favorite or unfavorite the specified channel.
     *
     * @param number
     *      channel number.
     * @param bFav
     *      favorite (true)
     *      cancel favorite (false)
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int favorite(int number, boolean bFav);

    /**
     * Get the number of all available favorited channels.
     *
     * @return
     *      the number of all available favorited channels
     */
    public abstract int getFavoriteCount();

    /**
     * Get favorited channel information by favorite index which starts from 0 to favorited count -1.
     *
     * @param favoriteIndex
     *      favorite index
     * @return
     *      {@link com.selnelor.android.tvapi.vo.TvProgram TvProgram}
     */
    public abstract TvProgram getSelFavoriteInfo(int favoriteIndex);

    /**
     * Delete the specified channel in chnNo.
     *
     * @param chnNo
     *      channel number.
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int delete(int chnNo);

    /**
     * Set the specified channel no to skipped or unskipped.
     *
     * @param num
     *      channel number.
     * @param skip
     *      set to skipped (true)
     *      set to unskipped (false)
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int skip(int num, boolean skip);

    /**
     * Get the unskipped channel count.
     *
     * @return
     *      unskipped channel count
     */
    public abstract int getUnSkipCount();

    /**
     * Get the unskipped channel information in index.
     *
     * @param index
     *      unskipped index
     * @return
     *      {@link com.selnelor.android.tvapi.vo.TvProgram TvProgram}
     */
    public abstract TvProgram getUnSkipInfo(int index);

    /**
     * Lock or unlock the specified channel.
     *
     * @param num
     *      channel number.
     * @param locked
     *      lock the current program (true)
     *      unlock the current program (false)
     * @return
     *      operation result
     */
    public abstract int enableLock(int num, boolean locked);

    /**
     * Query whether the specified channel is locked or unlocked.
     *
     * @param num
     *      channel number.
     * @return
     *      lock (true)
     *      unlock (false)
     */
    public abstract boolean isLockEnable(int num);

    /**
     * Rename the specified channel with name.
     *
     * @param num
     *      channel number.
     * @param name
     *      name for channel with number
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int rename(int num, String name);

    /** Swap src channel number to dst.
     *
     * @param src
     *      source channel number
     * @param dst
     *      destination channel number
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int swap(int src, int dst);

    /**
     * Delete all channels include parameters related to the channels.
     *
     * @return
     *      See {@link com.selnelor.android.tvapi.constant.EnumTuneResult EnumTuneResult}.
     */
    public abstract int clearAll();

    /**
     * Set MTS(BTSC standard) mode.
     *
     * @param mode
     *      MTS mode
     * @return
     *      operation result
     */
    public abstract int setMtsMode(int mode);

    /**
     * Get current channel MTS(BTSC standard) mode.
     *
     * @return
     *      MTS mode
     */
    public abstract int getMtsMode();

    /**
     * Get all MTS(BTSC standard) modes supported by the current TV.
     *
     * @return
     *      MTS mode list
     */
    public abstract ArrayList<Integer> getMtsModeList();

    /**
     * Enable or disable atv automatic scan mode.
     *
     * @return
     *      operation result
     */
    public abstract int setTunerMode(boolean bAutoScanGui);

    /**
     * Get atv scan mode whether automatic scan or not.
     *
     * @return
     *      automatic scan (true)
     *      non-automatic scan (false)
     */
    public abstract boolean getTunerMode();

    /**
     * Set the sort index of the specified program.
     *
     * @return
     *      operation result
     */
    public abstract int setSortIndex(int number, int type);

    /**
     * Get the sort index of the specified program.
     *
     * @return
     *      sort index
     */
    public abstract int getSortIndex(int number);

    /**
     * Enable or disable auto search channel when in standby mode.
     *
     * @return
     *      operation result
     */
    public abstract int enableStandbyAutoScan(boolean bEnable);

    /**
     * Get auto search channel whether enable or not when in standby mode.
     *
     * @return
     *      enabled (true)
     *      disabled (false)
     */
    public abstract boolean isStandbyAutoScanEnable();


}
