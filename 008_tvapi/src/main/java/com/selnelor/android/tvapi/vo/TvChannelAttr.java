/*
 * Holds the attributes of one analog program: five int values (iVolComp, iAudioSys, iMtsMode,
 * iColorSys, iColorSysOriginal), eight boolean flags and iCarrierFreq. An object is built either
 * empty or with all fourteen values through the long constructor, and is then changed field by
 * field through setters. It is a plain holder with no checks, so any int or flag combination is
 * accepted.
 */
package com.selnelor.android.tvapi.vo;

/**
 * attributes of an analog TV program
 */
public class TvChannelAttr {
    private int iVolComp;
    private int iAudioSys;
    private int iMtsMode;
    private int iColorSys;
    /**
     * Set independently of iColorSys; nothing in this class keeps the two values in step.
     */
    private int iColorSysOriginal;
    private boolean bAft;
    private boolean bSkip;
    private boolean bHide;
    private boolean bLock;
    private boolean bFavorite;
    private boolean bAir;
    private boolean bCable;
    private boolean bActive;
    private int iCarrierFreq;

    /**
     * Leaves every int at 0 and every flag false, so an object built this way reads as unset until
     * the setters run.
     */
    public TvChannelAttr() {
    }

    /**
     * Takes the values in field order. With eight adjacent booleans, a swapped argument still
     * compiles, so call sites must match this order exactly.
     */
    public TvChannelAttr(int iVolComp, int iAudioSys, int iMtsMode, int iColorSys,
            int iColorSysOriginal, boolean bAft, boolean bSkip, boolean bHide, boolean bLock,
            boolean bFavorite, boolean bAir, boolean bCable, boolean bActive, int iCarrierFreq) {
        this.iVolComp = iVolComp;
        this.iAudioSys = iAudioSys;
        this.iMtsMode = iMtsMode;
        this.iColorSys = iColorSys;
        this.iColorSysOriginal = iColorSysOriginal;
        this.bAft = bAft;
        this.bSkip = bSkip;
        this.bHide = bHide;
        this.bLock = bLock;
        this.bFavorite = bFavorite;
        this.bAir = bAir;
        this.bCable = bCable;
        this.bActive = bActive;
        this.iCarrierFreq = iCarrierFreq;
    }

    public int getiVolComp() {
        return iVolComp;
    }

    public void setiVolComp(int iVolComp) {
        this.iVolComp = iVolComp;
    }

    public int getiAudioSys() {
        return iAudioSys;
    }

    public void setiAudioSys(int iAudioSys) {
        this.iAudioSys = iAudioSys;
    }

    public int getiMtsMode() {
        return iMtsMode;
    }

    public void setiMtsMode(int iMtsMode) {
        this.iMtsMode = iMtsMode;
    }

    public int getiColorSys() {
        return iColorSys;
    }

    public void setiColorSys(int iColorSys) {
        this.iColorSys = iColorSys;
    }

    public int getiColorSysOriginal() {
        return iColorSysOriginal;
    }

    public void setiColorSysOriginal(int iColorSysOriginal) {
        this.iColorSysOriginal = iColorSysOriginal;
    }

    public boolean isbAft() {
        return bAft;
    }

    public void setbAft(boolean bAft) {
        this.bAft = bAft;
    }

    public boolean isbSkip() {
        return bSkip;
    }

    public void setbSkip(boolean bSkip) {
        this.bSkip = bSkip;
    }

    public boolean isbHide() {
        return bHide;
    }

    public void setbHide(boolean bHide) {
        this.bHide = bHide;
    }

    public boolean isbLock() {
        return bLock;
    }

    public void setbLock(boolean bLock) {
        this.bLock = bLock;
    }

    public boolean isbFavorite() {
        return bFavorite;
    }

    public void setbFavorite(boolean bFavorite) {
        this.bFavorite = bFavorite;
    }

    /**
     * bAir, bCable, bActive and iCarrierFreq can be set but have no getters; only toString exposes
     * them.
     */
    public void setbAir(boolean bAir) {
        this.bAir = bAir;
    }

    public void setbCable(boolean bCable) {
        this.bCable = bCable;
    }

    public void setbActive(boolean bActive) {
        this.bActive = bActive;
    }

    public void setiCarrierFreq(int iCarrierFreq) {
        this.iCarrierFreq = iCarrierFreq;
    }

    /**
     * Prints all fourteen fields, including the ones without getters.
     */
    @Override
    public String toString() {
        return "TvChannelAttr [iVolComp=" + iVolComp + ", iAudioSys=" + iAudioSys + ", iMtsMode=" + iMtsMode
                + ", iColorSys=" + iColorSys + ", iColorSysOriginal=" + iColorSysOriginal + ", bAft=" + bAft
                + ", bSkip=" + bSkip + ", bHide=" + bHide + ", bLock=" + bLock + ", bFavorite=" + bFavorite
                + ", bAir=" + bAir + ", bCable=" + bCable + ", bActive=" + bActive
                + ", iCarrierFreq=" + iCarrierFreq + "]";
    }
}
