/*
 * Exposes factory-menu TV settings through one shared instance. The OOBE mode getter and setter
 * fetch the Factory object from HitvManager on every call and keep the latest one in mFactory.
 * getAqTVGeneralDefsEq reads an equaliser band from the audio manager's effect parameters.
 * resetToDefault chains the channel preset, picture restore and audio restore. The other accessors
 * return fixed values without reaching any device.
 */
package com.bellatra.tv.tvmanager.tpvtvfactorymgr;

import android.content.Context;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.android.tvapi.HitvManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;

public class TvFactorySetting extends TVManager {

	/**
	 * Created by the first getInstance call and then reused for the life of the process.
	 */
	private static TvFactorySetting instance = null;

	/**
	 * Refreshed from HitvManager before each use, so it never needs setting up at construction.
	 */
	private Factory mFactory;

	/**
	 * The context argument is not stored or used.
	 */
	private TvFactorySetting(Context context) {
	}

	/**
	 * Lazily creates the single instance; the Context passed on later calls has no effect.
	 */
	public static TvFactorySetting getInstance(Context context) {
		if (instance == null) {
			instance = new TvFactorySetting(context);
		}
		return instance;
	}
	/**
	 * Fetches the current Factory from HitvManager and returns its OOBE flag.
	 */
	public boolean getTpvOOBEMode() {
		mFactory = HitvManager.getInstance().getFactory();
		mFactory.getTpvOOBEMode();
		return mFactory.getTpvOOBEMode();
	}
	/**
	 * Returns the Factory's status code as is, so the caller sees the platform result.
	 */
	public int setTpvOOBEMode(boolean enableOOBE) {
		int ret = 0;
		mFactory = HitvManager.getInstance().getFactory();
		ret = mFactory.setTpvOOBEMode(enableOOBE);
		return ret;
	}
	public int setAqAudioGain(int input, int val) {
		int iRet = 0;
		return iRet;
	}
	public int getAqAudioGain(int input) {
		int iRet = 0;
		return iRet;
	}
	public int setAqAtvHighDeviation(int freq) {
		int iRet = 0;
		return iRet;
	}
	public int getAqAtvHighDeviation() {
		int iRet = 0;
		return iRet;
	}
	public int setAqAudioAcoustic(int input, boolean isOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getAqAudioAcoustic(int input) {
		boolean bRet = false;
		return bRet;
	}
	public int setAqAudioAcousticThreshold(int input, int val) {
		int iRet = 0;
		return iRet;
	}
	public int getAqAudioAcousticThreshold(int input) {
		int iRet = 0;
		return iRet;
	}
	public int setAqAudioAcousticReducingGain(int input, int val) {
		int iRet = 0;
		return iRet;
	}
	public int getAqAudioAcousticReducingGain(int input) {
		int iRet = 0;
		return iRet;
	}
	public int setAqTVGeneralDefsEq(int input, int band, int val) {
		int iRet = -1;
		
		return iRet;
	}
	/**
	 * Band indices map to effect parameters by adding 3, so band 0 reads parameter 3 and band 2
	 * reads parameter 5.
	 */
	public int getAqTVGeneralDefsEq(int input, int band) {
		int iRet = 0;
		
		// EQ band effect parameters start at index 3
		iRet = SSoundImpl.getAudioManager().getEffectParameter(3 + band);
		
		return iRet;
	}
	public int setAmbiLightState(boolean isOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getAmbiLightState() {
		boolean bRet = false;
		return bRet;
	}
	public int setAmbiLightGain(int edge, int val) {
		int iRet = 0;
		return iRet;
	}
	public int getAmbiLightGain(int edge) {
		int iRet = 0;
		return iRet;
	}
	public boolean VideoAdcCalibration(int input, int pattern) {
		boolean bRet = false;
		return bRet;
	}
	public boolean setNativeBrightness(int input, int val) {
		boolean bRet = false;
		return bRet;
	}
	public int getNativeBrightness(int input) {
		int iRet = 0;
		return iRet;
	}
	/**
	 * The boolean outcome is turned into an int, with true as 1 and false as 0; here it always
	 * yields 0.
	 */
	public int setNativeContrast(int input, int val) {
		boolean bRet = false;
		return (bRet == true) ? 1 : 0;
	}
	public int getNativeContrast(int input) {
		int iRet = 0;
		return iRet;
	}
	/**
	 * Same boolean-to-int mapping as setNativeContrast.
	 */
	public int setNativeTone(int input, int val) {
		boolean bRet = false;
		return (bRet == true) ? 1 : 0;
	}
	public int getNativeTone(int input) {
		int iRet = 0;
		return iRet;
	}
	public int setPanelAgeMode(boolean isAgeModeOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getPanelAgeMode() {
		boolean bRet = false;
		return bRet;
	}
	public int setGestureControl(boolean isGestureOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getGestureControl() {
		boolean bRet = false;
		return bRet;
	}
	public int setVoiceControlState(boolean isVoiceOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getVoiceControlState() {
		boolean bRet = false;
		return bRet;
	}
	public int setBacklightTime(float life) {
		int iRet = 0;
		return iRet;
	}
	public float getBacklightTime() {
		float fRet = 0;
		return fRet;
	}
	public int setDefaultLanguage(int lang) {
		int iRet = 0;
		return iRet;
	}
	public int getDefaultLanguage() {
		int iRet = 0;
		return iRet;
	}
	public int setSetupWizardState(boolean isSetupWizardOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getSetupWizardState() {
		boolean bRet = false;
		return bRet;
	}
	public int setSspllState(boolean isSspllOn) {
		int iRet = 0;
		return iRet;
	}
	public boolean getSspllState() {
		boolean bRet = false;
		return bRet;
	}
	public int setSspllValue(int option, int val) {
		int iRet = 0;
		return iRet;
	}
	public int getSspllValue(int option) {
		int iRet = 0;
		return iRet;
	}
	public int presetChannelList() {
		int iRet = 0;
		return iRet;
	}
	public int restorePictureToDefault(int input) {
		int iRet = 0;
		return iRet;
	}
	public int restoreAudioToDefault(int input) {
		int iRet = 0;
		return iRet;
	}
	/**
	 * Always restores input 0, in the order channel list, picture, audio; the int results of all
	 * three calls are discarded.
	 */
	public void resetToDefault() {
		// Reset the channel list first.
		presetChannelList();
		restorePictureToDefault(0);
		restoreAudioToDefault(0);
	}
}
