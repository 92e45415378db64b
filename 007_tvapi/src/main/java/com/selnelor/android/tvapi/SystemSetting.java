/*
 * Declares system-wide TV settings as abstract methods with no state of their own: restoring
 * defaults, power control, parental and source locks, wake-up options, EEPROM access and
 * capability queries. HitvManager.getSystemSetting returns the object given by
 * SystemSettingImpl.getInstance as this type. Most setters take an int or boolean and return an
 * int; getters return the stored value.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

/**
 * Callers obtain an instance through HitvManager.getSystemSetting. Not every getter mirrors its
 * setter: setDtvLockEnable takes a system and a flag, but getDTVLockEnable takes no argument;
 * setSrcWakeupEnable takes a mode, while getSrcWakeupEnable takes a source id. isCurrentLocked
 * returns ArrayList<Integer>, not a boolean. restoreDefault sits beside separate restorePic,
 * restoreAud and restoreSys calls. setEepromData and getEepromData address raw storage by an int
 * address. SetWakeupTimeOutBG and UpdateBootLogo begin with capital letters, so subclasses must
 * override them with exactly that spelling.
 */
public abstract class SystemSetting {
    /**
     * @hide
     */
    public abstract int restoreDefault();
    /**
     * @hide
     */
    public abstract boolean isScreenBlueEnable();
    /**
     * @hide
     */
    public abstract int enableScreenBlue(boolean bEnable);
    /**
     * @hide
     */
    public abstract int shutdown();

    /**
     * @hide
     */
    public abstract int suspend();
    /**
     * @hide
     */
    public abstract int resume(int type);
    /**
     * @hide
     */
    public abstract boolean isLSADCKeyEnable();
    /**
     * @hide
     */
    public abstract int enableLSADCKey(boolean enable);
    /**
     * @hide
     */
    public abstract String getBootVersion();
    /**
     * @hide
     */
    public abstract int setDispFixOutRate(int rate);
    /**
     * @hide
     */
    public abstract boolean isAPStandbyEnable();
    /**
     * @hide
     */
    public abstract int enableAPStandby(boolean bEnable);
    /**
     * @hide
     */
    public abstract int setResumeTimer(int time);
    /**
     * @hide
     */
    public abstract int setHdmirxEdidType(int value);
    /**
     * @hide
     */
    public abstract int getHdmirxEdidType();
    /**
     * @hide
     */
    public abstract int getHdmirxEdidCap();
    /**
     * @hide
     */
    public abstract int setCountry(int country);
    /**
     * @hide
     */
    public abstract int getCountry();
    /**
     * @hide
     */
    public abstract int setTvSystem(int tvSystem);
    /**
     * @hide
     */
    public abstract int getTvSystem();
    /**
     * @hide
     */
    public abstract boolean isPowerOnPanelEnable();
    /**
     * @hide
     */
    public abstract int enablePowerOnPanel(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getSrcWakeupEnable(int sourceId);
    /**
     * @hide
     */
    public abstract int setSrcWakeupEnable(int mode, boolean enable);
    /**
     * @hide
     */
    public abstract int setNoSignalSuspend(int value);
    /**
     * @hide
     */
    public abstract Wakeup getWakeup();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> isCurrentLocked();
    /**
     * @hide
     */
    public abstract int setLockEnable(int sourceId, boolean enable);
    /**
     * @hide
     */
    public abstract boolean getLockEnable(int sourceId);
    /**
     * @hide
     */
    public abstract int setPwdStatus(int status, boolean enable);
    /**
     * @hide
     */
    public abstract boolean getPwdStatus(int status);
    /**
     * @hide
     */
    public abstract int setSrcLockEnable(int source, boolean enable);
    /**
     * @hide
     */
    public abstract boolean getSrcLockEnable(int source);
    /**
     * @hide
     */
    public abstract int setParentLock(int sys, ArrayList<Integer> list);
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getParentLock(int system);
    /**
     * @hide
     */
    public abstract int setDtvLockEnable(int system, boolean enable);
    /**
     * @hide
     */
    public abstract boolean getDTVLockEnable();
    /**
     * @hide
     */
    public abstract int setDTVLockDefaultStatus(int status);
    /**
     * @hide
     */
    public abstract int setCIShowEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract int setParentUnRating(boolean unRating);
    /**
     * @hide
     */
    public abstract boolean getParentUnRating();
    /**
     * @hide
     */
    public abstract int restorePic();
    /**
     * @hide
     */
    public abstract int restoreAud();
    /**
     * @hide
     */
    public abstract int restoreSys();
    /**
     * @hide
     */
    public abstract int setEepromData(int address, int value);
    /**
     * @hide
     */
    public abstract int getEepromData(int address);
    /**
     * @hide
     */
    public abstract boolean isCapabilitySupport(int capability);
    /**
     * @hide
     */
    public abstract int setPowerSaveMode(int status);
    /**
     * @hide
     */
    public abstract int getPowerSaveMode();
    /**
     * @hide
     */
    public abstract int setEPGEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getEPGEnable();
    /**
     * @hide
     */
    public abstract int setAutoUpdateProgEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getAutoUpdateProgEnable();
    /**
     * @hide
     */
    public abstract int setPVRLedEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract int SetWakeupTimeOutBG(boolean enable);
    /**
     * @hide
     */
    public abstract int setWakeupTimeOutVolume(int volume);
    /**
     * @hide
     */
    public abstract int getWakeupTimeOutVolume();
    /**
     * @hide
     */
    public abstract int setShutdownRecoveryEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract int UpdateBootLogo(String path);
}
