/*
 * Declares an abstract contract of TV settings operations that has no fields, no shared state and
 * no method bodies, so every call's behavior comes from a concrete subclass. Most members come in
 * get/set pairs that pass plain int values. Nothing in this class ties a setter to its matching
 * getter, so any guarantee that a value read back equals the value written rests entirely on the
 * subclass. The class imposes no call order and declares no checked exceptions.
 */
package com.selnelor.android.tvapi.customer;

/**
 * A concrete subclass must implement every abstract method before it can be instantiated, so
 * adding a method here breaks each existing subclass until it supplies a body.
 */
public abstract class CustomerSet {
    public abstract int IsHdmiFormatProgressive();

    /**
     * The getter takes one int, while setAmbilightValue takes two (nColor and value); how the
     * getter's argument maps onto the setter's pair is left to the implementation.
     */
    public abstract int getAmbilightValue(int element);

    public abstract int getAvrBrightness();

    public abstract int getColorTempUserBGain();

    public abstract int getColorTempUserBOffset();

    public abstract int getColorTempUserGGain();

    public abstract int getColorTempUserGOffset();

    public abstract int getColorTempUserRGain();

    public abstract int getColorTempUserROffset();

    public abstract int getGammaIndex();

    public abstract int getHdmiSignalMode();

    public abstract int getLastInputSource();

    public abstract int getLightSensorData();

    /**
     * Returns a String, and setMacAddress below also takes a String, so the address format is
     * decided by the implementation rather than by a typed value.
     */
    public abstract String getEthernetMacAddress();

    public abstract int getDTVScanRunningStatus();

    public abstract int getDTVUserModeContrastDefault();

    public abstract int getDTVUserModeSaturationDefault();

    public abstract int getUserModeContrastDefault();

    public abstract int getUserModeSaturationDefault();

    public abstract String getPQINIVersion();

    public abstract int restoreDefaultUser();

    public abstract int setAmbilightValue(int nColor, int value);

    /**
     * These six setters each take one int and return an int that pairs with the six getters above;
     * the meaning of the returned int is not defined at this level.
     */
    public abstract int setColorTempUserBGain(int element);

    public abstract int setColorTempUserBOffset(int element);

    public abstract int setColorTempUserGGain(int element);

    public abstract int setColorTempUserGOffset(int element);

    public abstract int setColorTempUserRGain(int element);

    public abstract int setColorTempUserROffset(int element);

    public abstract int setDTVBrightness(int value);

    public abstract int setDTVContrast(int value);

    public abstract int setDTVSaturation(int value);

    public abstract int setDTVSharpness(int value);

    public abstract int setDTVPictureMode(int value);

    public abstract int setDTVScanRunningStatus(int status);

    public abstract int setGammaIndex(int index);

    /**
     * The four mute calls each take a single int flag rather than a boolean, so the accepted flag
     * values are set by the implementation.
     */
    public abstract int muteAudio(int flag);

    public abstract int muteSignalAudio(int flag);

    public abstract int muteVideo(int flag);

    public abstract int muteVideoAudio(int flag);

    public abstract int setLastInputSource(int nSource);

    public abstract String getModelIndex();

    /**
     * Reads back as a boolean, while the matching setKeypadSound takes and returns an int, so
     * callers write an int and read a boolean.
     */
    public abstract boolean getKeypadSound();

    public abstract int getHotelPbsMode();

    public abstract int getHotelLanguage();

    public abstract int getHotelMAXVolume();

    public abstract int getHotelPictureFormat();

    public abstract int getHotelPowerOnMode();

    public abstract int getHotelSmartPower();

    public abstract int getHotelSwitchOnVolLastStatus();

    public abstract int getHotelSwitchOnVolUserDefined();

    public abstract int getHotelSwitchOnCHLastStatus();

    public abstract int getHotelSwitchOnCHUserDefined();

    public abstract int getHotelSwitchOnSourceSlect();

    public abstract int getHotelKBLock();

    public abstract int getHotelRCLock();

    public abstract int getHotelUSBBreakIn();

    public abstract int getHotelStartLogoSelect();

    public abstract int getHotelSemiStandby();

    public abstract int getHotelBlackChannelNumber();

    public abstract int getHotelBlackChannelMuteEnable();

    public abstract int getHotelMultRC();

    public abstract int getHotelAutoStandby();

    public abstract int getHotelExternalSpeakerVol();

    public abstract int getHotelBaudRate();

    public abstract int getHotelUsbInstallApk();

    public abstract int getHotelSmartTVMode();

    public abstract int getHotelSourceLock();

    public abstract int setHotelPbsMode(int value);

    public abstract int setHotelLanguage(int value);

    public abstract int setHotelMAXVolume(int value);

    public abstract int setHotelPictureFormat(int value);

    public abstract int setHotelPowerOnMode(int value);

    public abstract int setHotelSmartPower(int value);

    public abstract int setHotelSwitchOnVolLastStatus(int value);

    public abstract int setHotelSwitchOnVolUserDefined(int value);

    public abstract int setHotelSwitchOnCHLastStatus(int value);

    public abstract int setHotelSwitchOnCHUserDefined(int value);

    public abstract int setHotelSwitchOnSourceSlect(int value);

    public abstract int setHotelKBLock(int value);

    public abstract int setHotelRCLock(int value);

    public abstract int setHotelUSBBreakIn(int value);

    public abstract int setHotelStartLogoSelect(int value);

    public abstract int setHotelSemiStandby(int value);

    public abstract int setHotelBlackChannelNumber(int value);

    public abstract int setHotelBlackChannelMuteEnable(int value);

    public abstract int setHotelMultRC(int value);

    public abstract int setHotelAutoStandby(int value);

    public abstract int setHotelExternalSpeakerVol(int value);

    public abstract int setHotelBaudRate(int value);

    /**
     * Unlike setHotelBaudRate, this setter has no matching getter in this class.
     */
    public abstract int setUart2BaudRate(int value);

    public abstract int setHotelUsbInstallApk(int value);

    public abstract int setHotelSmartTVMode(int value);

    public abstract int setHotelSourceLock(int value);

    public abstract int setModelIndex(String Index);

    public abstract int getPanelIndex();

    public abstract int setPanelIndex(int Index);

    public abstract int setMacAddress(String mac);

    /**
     * Reports its outcome as a boolean, whereas getInputSourceFromDB returns the stored source as
     * an int.
     */
    public abstract boolean saveInputSourceToDB(int intputSource);

    /**
     * The only result is a boolean, so the caller gets an outcome flag and no image data through
     * the return value.
     */
    public abstract boolean getScreenShot(double angle, double resize_ratio, String pszFileName, int mode);

    public abstract int getInputSourceFromDB();

    public abstract int getHDCPKey(int mode);

    public abstract int setPowerOnLuncher(int value);

    public abstract int getPowerOnLuncher();

    public abstract int getLastSource();

    public abstract int setSelectedInputSource(int value);

    public abstract int getSelectedInputSource();

    public abstract int queryBackLight();

    /**
     * The returned array's length is not fixed by the signature, so callers must check its length
     * before indexing; the same holds for getPixelInfo.
     */
    public abstract int[] getTPVHistogram(int value);

    public abstract int[] getPixelInfo(int x, int y);

    public abstract int updateBackLight(int value);

    public abstract boolean setColorWheel(int value);

    public abstract int getColorWheel();

    public abstract int getHdmiAudioType();

    public abstract int isPowerByAmbiSphere();

    /**
     * Returns an array of Strings whose size is not fixed here.
     */
    public abstract String[] getModelNameDescription();

    /**
     * Returns an int, while getCsmSerialNumber and setSerialNumber below use a String, so the two
     * serial-number forms are separate calls.
     */
    public abstract int getSerialNumber();

    public abstract int writeHDCPKey(int value);

    public abstract int setUpdateLogoJpg(String path);
    public abstract int setKeypadSound(int value);
    /**
     * This setter and the power and display setters that follow report success as a boolean, while
     * their getters return the stored value as an int.
     */
    public abstract boolean setStandbyNoSignal(int value);

    public abstract int getStandbyNoSignal();

    public abstract boolean setScreenSaveMode(int value);

    public abstract boolean setMCUSuspendmode(int value);

    public abstract int getScreenSaveMode();

    public abstract boolean setSmartEnergySaving(int value);

    public abstract int getSmartEnergySaving();

    public abstract boolean setStandbyNoOperation(int value);

    public abstract int getStandbyNoOperation();

    public abstract boolean setStandbyMode(int value);

    public abstract int getStandbyMode();

    public abstract boolean setLEDMode(int value);

    public abstract int getLEDMode();

    public abstract boolean setDynamicBLMode(int value);

    public abstract int getDynamicBLMode();

    public abstract boolean setBacklightOnly(int value);

    /**
     * From here on the setters return int instead of boolean, so callers cannot treat the result
     * type as uniform across the class.
     */
    public abstract int setPowerMusicMode(int value);

    public abstract int getPowerMusicMode();

    public abstract int setHimiAudioInput(int value);

    public abstract int getHimiAudioInput();

    public abstract int getScreenEdges();

    public abstract int setAmpDrcEnable(int value);

    public abstract int getAmpDrcEnable();

    public abstract int setScreenEdges(int value);

    public abstract int getPowerOffTimer();

    public abstract int setPowerOffTimer(int value);

    public abstract int getSleepTimer();

    public abstract int setSleepTimer(int value);

    public abstract int getSharpGainMode();

    public abstract int setSharpGainMode(int value);

    public abstract int getAcmGainMode();

    public abstract int setAcmGainMode(int value);

    public abstract int getDciGainMode();

    public abstract int setDciGainMode(int value);

    public abstract int getTpvPinCode();

    public abstract int setTpvPinCode(int value);

    public abstract int getClearSoundMode();

    public abstract int setClearSoundMode(int value);

    public abstract int getTvSpeakerMode();

    public abstract int setTvSpeakerMode(int value);

    public abstract int getTpvBass();

    public abstract int setTpvBass(int value);

    public abstract int getTpvTreble();

    public abstract int setTpvTreble(int value);

    public abstract int getTpvBalance();

    public abstract int setTpvBalance(int value);

    public abstract int getTpvSurround();

    public abstract int setTpvSurround(int value);

    public abstract int getSRSTruVolume();

    public abstract int setSRSTruVolume(int value);

    public abstract int getTpvAVC();

    public abstract int setTpvAVC(int value);

    public abstract int getTpvSoundMode();

    public abstract int setTpvSoundMode(int value);

    public abstract int setTpvUpgradeMemc(int value);

    public abstract int getTpvLightLogo();

    public abstract int setTpvLightLogo(int value);

    public abstract int getTpvLightSensor();

    public abstract int setTpvLightSensor(int value);

    public abstract int getTpvDemoMeMode();

    public abstract int setTpvDemoMeMode(int value);

    /**
     * Returns a String, unlike getSerialNumber above, which returns an int.
     */
    public abstract String getCsmSerialNumber();

    public abstract int setSerialNumber(String value);

    public abstract int getMHLRemoteControlEnable();

    public abstract int setMHLRemoteControlEnable(int value);

    /**
     * Returns an int array whose length and contents are defined only by the implementation.
     */
    public abstract int[] getHotelPBS_SHA1Key();
}
