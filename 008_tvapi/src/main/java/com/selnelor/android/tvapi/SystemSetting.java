/*
 * Declares the abstract system-level interface. It covers shutdown, suspend and resume, factory
 * reset, boot and standby options, country and EDID settings, lock, password and parental-rating
 * controls, and raw EEPROM access by address. Most calls return an int status or a boolean for a
 * flag. There are no fields, so any persistence belongs to the subclass.
 */
package com.selnelor.android.tvapi;

import java.util.ArrayList;

/**
 * This class provides many methods about system.
 */
public abstract class SystemSetting {

    public abstract int restoreDefault();

    public abstract boolean isScreenBlueEnable();

    public abstract int enableScreenBlue(boolean isEnable);

    public abstract int shutdown();

    public abstract int suspend();

    /**
     * Unlike shutdown and suspend, which take no arguments, this takes a wakeup mode.
     */
    public abstract int resume(int wakeupmode);

    public abstract boolean isLSADCKeyEnable();

    public abstract int enableLSADCKey(boolean isEnable);

    public abstract String getBootVersion();

    public abstract int setDispFixOutRate(int rate);

    public abstract boolean isAPStandbyEnable();

    public abstract int enableAPStandby(boolean isEnable);

    public abstract int setResumeTimer(int value);

    public abstract int setHdmirxEdidType(int mode);

    public abstract int getHdmirxEdidType();

    public abstract int setCountry(int country);

    public abstract int getCountry();

    public abstract boolean isPowerOnPanelEnable();

    public abstract int enablePowerOnPanel(boolean isEnable);

    /**
     * Despite the is prefix, this returns an ArrayList of Integer values rather than a boolean.
     */
    public abstract ArrayList<Integer> isCurrentLocked();

    public abstract int setLockEnable(int type, boolean isLockEnable);

    public abstract boolean getLockEnable(int type);

    public abstract int setPwdSatus(int type, boolean isEnable);

    public abstract boolean getPwdSatus(int type);

    public abstract int setSrcLockEnable(int source, boolean isLockEnable);

    public abstract boolean getSrcLockEnable(int source);

    /**
     * Takes a type and a list of numbers, and getParentLock returns a list for the same type.
     */
    public abstract int setParentLock(int type, ArrayList<Integer> numbers);

    public abstract ArrayList<Integer> getParentLock(int type);

    public abstract int setParentUnRating(boolean isEnable);

    public abstract boolean getParentUnRating();

    /**
     * Address and data are both plain ints, and nothing at this level checks either, so any bounds
     * come from the implementation.
     */
    public abstract int setEepromData(int addr, int data);

    public abstract int getEepromData(int addr);
}
