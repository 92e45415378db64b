/*
 * Provides one shared sound-settings object for the TV. Most getters and setters forward to the
 * TPV audio manager, the HiTV Audio manager or CustomerSetImpl, and several turn the driver's int
 * result into a boolean. A few settings are served from a cached copy of the user sound setting
 * and the sound-mode table. That copy is loaded from the database when the object is built and
 * reloaded by refleshSoundSettingsFromDB. Resetting the current mode writes defaults to the
 * database, reloads the cache and then reapplies the mode.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.android.tvapi.Audio;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.bellatra.android.tvapi.TPVAudio;
import com.bellatra.android.tvapi.TPVTVManager;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;

public class SSoundImpl {
	/**
	 * Created on the first getSoundMgrInstance call and reused for every later call.
	 */
	private static SSoundImpl soundMgrImpl = null;
	/**
	 * databaseMgrImpl must be assigned before refleshSoundSettingsFromDB runs, because the reload
	 * reads through it.
	 */
	private SSoundImpl(Context context)
	{
		System.out.println("===============SSoundImpl Constructor called=====================");	
		databaseMgrImpl = TpvTvDatabaseMgr.getInstance(context);
		refleshSoundSettingsFromDB();
	}

	/*********** Define the special TPV Audio Mode ********** */
	public static final int PERSONAL_MODE = 7;

	private TpvTvDatabaseMgr databaseMgrImpl = null;
	/**
	 * Cached database row; setNoneIMusic and the getters that read it see database changes only
	 * after a reload.
	 */
	private TpvTvDatabase.MS_USER_SOUND_SETTING userSoundSetting = null;
	private TpvTvDatabase.SoundModeSeting[] astSoundModeSetting = null;
	

	/**
	 * Get the HiTV audio manager.
	 *
	 * @return Audio class instance
	 */
	public static Audio getAudioManager() {
		return HitvManager.getInstance().getAudio();
	}
	
	public static TPVAudio getTPVAudioManager() {
		return TPVTVManager.getInstance().getTPVAudio();
	}

	/**
	 * The Context matters only on the first call, when it builds the database manager; later calls
	 * ignore the argument and return the existing instance.
	 */
	public static SSoundImpl getSoundMgrInstance(Context context)
	{
		if(soundMgrImpl == null) {
			soundMgrImpl = new SSoundImpl(context);
		}
		return soundMgrImpl;
	}

	/**
	 * Replaces both cached references with fresh query results.
	 */
	public void refleshSoundSettingsFromDB() {
		astSoundModeSetting = databaseMgrImpl.querySoundModeSettings();
		userSoundSetting    = databaseMgrImpl.querySoundSetting();
	}

	public int getKeypadSound() {
		int keypadSoundValue = getTPVAudioManager().getTPVKeypadSound();
		return keypadSoundValue;
	}

	public void setKeypadSound(int keypadSoundValue) {
		getTPVAudioManager().setTPVKeypadSound(keypadSoundValue);
	}

	/**
	 * The customer layer's boolean is mapped to 1 for true and 0 for false.
	 */
	public int getStandbyIndicator() {
		return CustomerSetImpl.getInstance().getStandbyIndicator() ? 1 : 0;
	}

	public void setStandbyIndicator(int value) {
		CustomerSetImpl.getInstance().setStandbyIndicator(value);
	}

	public int getTvMountValue() {
		int hangModeValue = getTPVAudioManager().getHangMode();
		return hangModeValue;
	}

	public void setTvMountValue(int hangModeValue) {
		getTPVAudioManager().setHangMode(hangModeValue);
	}

	/**
	 * The UI index is first translated to a driver sound mode. Only a driver result of 1 counts as
	 * success, and any other code gives false.
	 */
	public boolean setSoundMode(int value) {
		int soundmode = getTPVAudioManager().getSndModeByUIIndex(value);
		int result = getTPVAudioManager().setSoundMode(soundmode);
		return (result == 1) ? true:false;
    }

	public boolean setAMPmute (boolean bmute) {
		System.out.println("SSoundImpl, setAMPmute : " + bmute);
		return true;
    }

	public int getSoundModeType() {
		return getTPVAudioManager().getSoundModeType();
	}

	public int getHdmiAudioType() {
		return getTPVAudioManager().getHdmiAudioType();
	}

	/**
	 * Inverse of setSoundMode: the driver mode is read back and mapped to a UI index, so callers
	 * stay in the same index space.
	 */
	public int getSoundMode() {
		int soundmode =  getTPVAudioManager().getSoundMode();
		return getTPVAudioManager().getUIIndexBySndMode(soundmode);
	}

	public int getUserSndModeUIIndex() {
		// 5 is the user sound mode
		return getTPVAudioManager().getUIIndexBySndMode(5);
	}

	/**
	 * Uses the same convention as the other TPV setters: result 1 means success.
	 */
	public boolean setSurroundMode(int value) {
		int result = getTPVAudioManager().setTPVVirtualSurround(value);
		return (result == 1) ? true:false;
	}

	public int getSurroundMode() {
		return getTPVAudioManager().getTPVVirtualSurround();
	}

	public int getTpvDolbyAtmos() {
		return 0;
	}

	public boolean setTpvDolbyAtmos(int value) {
		return true;
	}

	public int setLtmRtmVolumeValue(int value) {
	
		int ret =0;
		
		return ret;
	}

	public int getLtmRtmVolumeValue() {
		
		int ret =0;
		return ret;
	}

	/**
	 * Returns the driver's code unchanged instead of converting it to a boolean.
	 */
	public int setBTDelay(int value)
	{
		return getTPVAudioManager().setBTDelay(value);
	}

	public int getBTDelay()
	{
		return getTPVAudioManager().getBTDelay();
	}
	/**
	 * The customer layer's result is not checked, so this always reports true.
	 */
	public boolean setSRSTruVolume(int value) {
		Log.d("SSoundImpl", "Dev>>> setSRSTruVolume: " + value);
		CustomerSetImpl.getInstance().setSRSTruVolume(value);
		return true;
    }

	public int getSRSTruVolume() {
		Log.d("SSoundImpl", "Dev>>> getSRSTruVolume: ");
		return CustomerSetImpl.getInstance().getSRSTruVolume();
	}

	/**
	 * The HiTV manager signals success with 0 here, unlike the TPV setters, which use 1. The first
	 * argument, 0, matches the one getVolume reads.
	 */
	public boolean setVolume(int volume) {
		int ret = 0;
		Log.i("devuser","SSoundImpl, setVolume is"+volume);

		ret = getAudioManager().setVolume (0, volume);

		if (0 == ret) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The int is narrowed to short, so a value outside the short range would wrap.
	 */
	public short getVolume() {
		int vol = 0;
		vol = getAudioManager().getVolume (0);
		System.out.println("SSoundImpl, getVolume is"+ vol);
		return (short) vol;
	}

	/* Positive delay goes to the sink, negative delay to MEMC */
	public boolean SetVociePaint(int u32DelayMs) {
		if (u32DelayMs > 0) {
			getTPVAudioManager().setSinkDelay(u32DelayMs);
			getTPVAudioManager().setMemcDelay(0);
		} else if (u32DelayMs == 0) {
			getTPVAudioManager().setSinkDelay(u32DelayMs);
			getTPVAudioManager().setMemcDelay(u32DelayMs);
		} else {
			getTPVAudioManager().setMemcDelay(Math.abs(u32DelayMs));
			getTPVAudioManager().setSinkDelay(0);
		}
		return true;
    }
	/**
	 * Inverse of SetVociePaint: a nonzero sink delay is returned as is. When the sink delay is 0,
	 * the MEMC delay is returned negated, so MEMC 25 gives -25 and both at zero gives 0.
	 */
	public int getVociePaint() {
		int u32DelayMs = getTPVAudioManager().getSinkDelay();
		if (u32DelayMs == 0) {
			u32DelayMs = getTPVAudioManager().getMemcDelay();
			u32DelayMs = -1 * u32DelayMs;
		}
		return u32DelayMs;
	}

	public boolean setAutoVolume(int autoVolumeValue) {
		int result = getTPVAudioManager().setTPVAutoVolume(autoVolumeValue);
		return (result == 1) ? true:false;
	}

	public short getAutoVolume() {
		int autoVolumeValue = getTPVAudioManager().getTPVAutoVolume();
		return (short) autoVolumeValue;
	}

	public boolean setBass(int BassValue) {
		int result = getTPVAudioManager().setTPVBass(BassValue);
		return (result == 1) ? true:false;
	}

	public short getBass() {
		int val = getTPVAudioManager().getTPVBass();
		return (short) val;
	}

	public boolean setTreble(int TrebleValue) {
		int result = getTPVAudioManager().setTPVTreble(TrebleValue);
		return (result == 1) ? true:false;
	}

	public short getTreble() {
		int val = getTPVAudioManager().getTPVTreble();
		return (short) val;
	}

	/**
	 * Each band's setter and getter pass the same effect parameter id, so the two must be changed
	 * together. The setter ignores the manager's return value and always reports true.
	 */
	public boolean setEqBand120(int eqValue) {
		getAudioManager().setEffectParameter (3, eqValue);
		return true;
	}

	public short getEqBand120()	{
		return (short) getAudioManager().getEffectParameter (3);
	}

	public boolean setEqBand500(int eqValue) {
		getAudioManager().setEffectParameter (4, eqValue);
		return true;
	}

	public short getEqBand500()	{
		return (short) getAudioManager().getEffectParameter (4);
	}

	public boolean setEqBand1500(int eqValue) {
		getAudioManager().setEffectParameter (5, eqValue);
		return true;
	}

	public short getEqBand1500()	{
		return (short) getAudioManager().getEffectParameter (5);
	}

	public boolean setEqBand5k(int eqValue) {
		getAudioManager().setEffectParameter (6, eqValue);
		return true;
    }

	public short getEqBand5k()	{
		return (short) getAudioManager().getEffectParameter (6);
	}

	public boolean setEqBand10k(int eqValue) {
		getAudioManager().setEffectParameter (7, eqValue);
		return true;
    }

	public short getEqBand10k()	{
		return (short) getAudioManager().getEffectParameter (7);
	}
	/**
	 * Only the output-mode call decides the return value. SPDIF and ARC are then aligned: 0 gives
	 * 0/0, 1 gives 1/1, and 2 gives SPDIF 2 with ARC 3. Any other value changes only the output
	 * mode.
	 */
	public boolean setSpdifOutMode(int digitalAudioOutputModeValue) {
		int result = getTPVAudioManager().setTPVDigitalAudioOutputMode(digitalAudioOutputModeValue);
		switch (digitalAudioOutputModeValue) {
		case 0:
			 getTPVAudioManager().setSpdifMode(0);
			 getTPVAudioManager().setARCMode(0);
			 break;
		case 1:
			 getTPVAudioManager().setSpdifMode(1);
			 getTPVAudioManager().setARCMode(1);
			 break;
		case 2:
			 getTPVAudioManager().setSpdifMode(2);
			 getTPVAudioManager().setARCMode(3);
			 break;
		default:
				break;
		}
		return (result == 1) ? true:false;
	}

	public int getSpdifOutMode() {
		return getTPVAudioManager().getTPVDigitalAudioOutputMode();
	}

	public boolean updateSpdifOutModeValue(int value) {
		TpvTvDatabase.EN_SPDIF_MODE SpdifMode = TpvTvDatabase.EN_SPDIF_MODE.values()[value];
		return true;
	}

	public boolean setSpdifOutModeApi(int value) {
		TpvTvDatabase.EN_SPDIF_MODE SpdifMode = TpvTvDatabase.EN_SPDIF_MODE.values()[value];
		return true;
	}

	public boolean setAudioBalance(int val) {
		int result = getTPVAudioManager().setTPVBalance(val);
		return (result == 1) ? true:false;
	}

	public int getAudioBalance() {
		return getTPVAudioManager().getTPVBalance();
	}

	/**
	 * Only 1 mutes; any other value unmutes.
	 */
	public int muteSignalAudio(int mute) {
		boolean muteStatus = (mute == 1) ? true:false;
		return getTPVAudioManager().setTPVAudioMute(0, muteStatus, 2);
	}

	public int muteTrackExceptUSB(boolean muteStatus) {
		return getTPVAudioManager().setTPVTrackMuteExceptUsb(muteStatus);
	}
	public int muteTrackATV(boolean muteStatus) {
		return getTPVAudioManager().setTPVTrackMuteATV(muteStatus);
	}
    public int muteTrackDTV(boolean muteStatus) {
		return getTPVAudioManager().setTPVTrackMuteDTV(muteStatus);
	}
	public int getTvSpeaker() {
		int audioOutputValue = getTPVAudioManager().getTPVAudioOut();
		return audioOutputValue;
	}
	/**
	 * The return value reflects only setTPVAudioOut; the results of the routing calls that follow
	 * are ignored. Value 0 turns ARC off and amp and SPDIF on, value 1 turns all three off, and
	 * any value other than 0, 1 or 2 sets only the output.
	 */
	public boolean setTvSpeaker(int audioOutputValue) {
		int result = getTPVAudioManager().setTPVAudioOut(audioOutputValue);
		if (0 == audioOutputValue) {
			getTPVAudioManager().setTPVArcEnable(false);
			getTPVAudioManager().setTPVAmpEnable(true);
			getTPVAudioManager().setTPVAudioMute(0, true, 7);
			getTPVAudioManager().setTPVAudioMute(0, false, 10);
			getTPVAudioManager().setTPVAudioMute(3, true, 10);
			getTPVAudioManager().setTPVSpdifEnable(true);
		} else if (1 == audioOutputValue) {
			getTPVAudioManager().setTPVArcEnable(false);
			getTPVAudioManager().setTPVSpdifEnable(false);
			getTPVAudioManager().setTPVAmpEnable(false);
			getTPVAudioManager().setTPVAudioMute(0, false, 7);
			getTPVAudioManager().setTPVAudioMute(0, false, 10);
			getTPVAudioManager().setTPVAudioMute(3, true, 10);
		} else if (2 == audioOutputValue) {
			getTPVAudioManager().setTPVArcEnable(true);
			getTPVAudioManager().setTPVSpdifEnable(false);
			boolean isArcSupported = getTPVAudioManager().isArcSupported();
			boolean isEasylinkEnable = getTPVAudioManager().isEasyLinkEnable();
			// The amp stays on only when ARC is supported and EasyLink is enabled. Otherwise the
			// amp is turned off and the mutes match the value-1 case.
			if (isArcSupported && isEasylinkEnable) {
				getTPVAudioManager().setTPVAmpEnable(true);
				getTPVAudioManager().setTPVAudioMute(0, true, 10);
				getTPVAudioManager().setTPVAudioMute(0, false, 7);
				getTPVAudioManager().setTPVAudioMute(3, false, 10);
			} else {
				getTPVAudioManager().setTPVAmpEnable(false);
				getTPVAudioManager().setTPVAudioMute(0, false, 7);
				getTPVAudioManager().setTPVAudioMute(0, false, 10);
				getTPVAudioManager().setTPVAudioMute(3, true, 10);
			}
		}
		return (result == 1) ? true:false;
	}
	public boolean isArcSupported() {
		return getTPVAudioManager().isArcSupported();
	}

	public int getAudioCrystalClear() {
		return getTPVAudioManager().getTPVClearSound();
	}

	public boolean setAudioCrystalClear(int clearSoundValue) {
		int result = getTPVAudioManager().setTPVClearSound(clearSoundValue);
		return (result == 1) ? true:false;
	}
	
	/**
	 * The mode ordinal is captured from the cache before initVarSound, so the reset targets the
	 * mode that was active beforehand. Its defaults are written back at that ordinal, with a 300
	 * ms pause on each side of the cache reload, before setSoundMode reapplies it.
	 */
	public void resetSoundVarUnderCurrentSoundMode() {
		int soundMode = userSoundSetting.SoundMode.ordinal();
	
		databaseMgrImpl.initVarSound();
	
		TpvTvDatabase.SoundModeSeting astSoundModeSettingDefault = databaseMgrImpl.getSoundMode(userSoundSetting.SoundMode);
	
		databaseMgrImpl.updateSoundModeSetting(astSoundModeSettingDefault,
				soundMode);
	
		sleepXXXms(300);
	
		refleshSoundSettingsFromDB();
	
		sleepXXXms(300);
	
		setSoundMode(soundMode);
	}
	/**
	 * An interruption is printed and swallowed, so the sleep ends early and the thread's interrupt
	 * flag stays cleared.
	 */
	private void sleepXXXms (int time){
		try {
			Thread.sleep (time);
		}
		catch (InterruptedException e) {
			e.printStackTrace ();
		}
	}

	/**
	 * Only 1 sets the flag; any other value clears it. The cached object is changed first and then
	 * written to the database as a whole.
	 */
	public boolean setNoneIMusic(int flag) {
		if (1 == flag) {
			userSoundSetting.bNoneIMusic = true;
		} else {
			userSoundSetting.bNoneIMusic = false;
		}
		databaseMgrImpl.updateSoundSetting(userSoundSetting);
		return true;
	}
	/**
	 * Read from the cache, not the database.
	 */
	public int getNoneIMusic() {
		return userSoundSetting.bNoneIMusic ? 1 : 0;
	}

	public boolean setPreKtvSoundMode(int value) {
		return true;
	}
	
	/**
	 * Returns the ordinal of the cached enum value.
	 */
	public int getPreKtvSoundMode() {
		return userSoundSetting.PreKtvSoundMode.ordinal();
	}

	public String getCsmSerialNumber() {
		String serialNumber = "1234567890";

		return serialNumber;
	}

	public int getSharpGainMode()
	{
		return 0;
	}

	public int setSharpGainMode(int mode)
	{
		return 0;
	}

	public int getAcmGainMode()
	{
		return 0;
	}

	public int setAcmGainMode(int mode)
	{
		return 0;
	}

	public int getAQINIVersion()
	{
		return 0;
	}

	public int getPQINIVersion()
	{
		return 0;
	}

	public boolean getEQEnable()
	{
		return true;
	}

	public int setEQEnable(int onoff)
	{
		return 0;
	}

	public boolean setMCUSuspendmode(int mode)
	{
		return true;
	}

	public String getEthernetMacAddress()
	{
		return "abcdefg";
	}
}
