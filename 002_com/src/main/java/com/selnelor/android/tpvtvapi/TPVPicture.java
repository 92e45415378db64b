package com.selnelor.android.tpvtvapi;

/**
 * Abstract TPV picture settings API. HitvManager.getTPVPicture returns the
 * TPVPictureImp.getInstance() object as this type, so callers only see these methods.
 */
public abstract class TPVPicture {
    public abstract int setSharpGainMode(int sharpGainMode);

    public abstract int getSharpGainMode();

    public abstract int setDciGainMode(int dciGainMode);

    public abstract int getDciGainMode();

    public abstract int setAcmGainMode(int acmGainMode);

    public abstract int getAcmGainMode();

    public abstract int setDbcMode(int dbcMode);

    public abstract int getDbcMode();

    public abstract int setGamma(int gammaIndex);

    public abstract int getGamma();

    public abstract int setScreenEdges(int sEValue);

    public abstract int getScreenEdges();

    public abstract int setDbVisionPicMode(int enDolbyVisionPicMode);

    public abstract int getDbVisionPicMode();

    /**
     * Sets the backlight level alone. It has no getter.
     */
    public abstract int setBLOnly(int u32BacklightLevel);

    public abstract int setSoftBlueMode(int enSoftBlueMode);

    public abstract int getSoftBlueMode();
}
