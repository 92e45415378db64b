/*
 * Declares the picture-quality API as abstract methods only, with no fields and no behaviour of
 * its own. HitvManager.getPicture returns the object given by PictureImpl.getInstance as this
 * type. Most settings come in pairs, set/get or enable/is: setters and enablers return an int, and
 * getters return the stored value as an int or boolean. Measurements such as histograms, curves
 * and dimming data come back as ArrayList<Integer>. Structured settings use value objects from the
 * vo and capture packages.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.capture.CaptureInfo;
import com.selnelor.android.tvapi.vo.AmbiLightInfo;
import com.selnelor.android.tvapi.vo.ColorRGBInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DimStrengthInfo;
import com.selnelor.android.tvapi.vo.DisplayInkAttr;
import com.selnelor.android.tvapi.vo.EuropeAmbiLightInfo;
import com.selnelor.android.tvapi.vo.EuropeColorRGBInfo;
import com.selnelor.android.tvapi.vo.HdrFixModeInfo;
import com.selnelor.android.tvapi.vo.HdrInfo;
import com.selnelor.android.tvapi.vo.ScopeInfo;

import java.util.ArrayList;

/**
 * Callers obtain an instance through HitvManager.getPicture instead of constructing one. No method
 * here checks its arguments, so value ranges, valid module ids, region indexes and the meaning of
 * the int results are left to the subclass. Several calls take more than one value at once:
 * setAspect also takes a mute flag, setDemoMode and setPQModule pair an id with an on/off flag,
 * setPixelPicture takes an enable flag with a start point and size, and setDisplayOffset takes
 * horizontal and vertical offsets together.
 */
public abstract class Picture {

    /**
     * @hide
     */
    public abstract int setPictureMode(int mode);
    /**
     * @hide
     */
    public abstract int getPictureMode();
    /**
     * @hide
     */
    public abstract int setBrightness(int value);
    /**
     * @hide
     */
    public abstract int getBrightness();
    /**
     * @hide
     */
    public abstract int setContrast(int value);
    /**
     * @hide
     */
    public abstract int getContrast();
    /**
     * @hide
     */
    public abstract int setSaturation(int value);
    /**
     * @hide
     */
    public abstract int getSaturation();
    /**
     * @hide
     */
    public abstract int setSharpness(int value);
    /**
     * @hide
     */
    public abstract int getSharpness();
    /**
     * @hide
     */
    public abstract int setHue(int value);
    /**
     * @hide
     */
    public abstract int getHue();
    /**
     * @hide
     */
    public abstract int setBacklight(int value);
    /**
     * @hide
     */
    public abstract int getBacklight();
    /**
     * @hide
     */
    public abstract int enableBacklight(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isBacklightEnable();
    /**
     * @hide
     */
    public abstract int setColorTemp(int colorTemp);
    /**
     * @hide
     */
    public abstract int getColorTemp();
    /**
     * @hide
     */
    public abstract int setColorTempPara(ColorTempInfo paraInfo);
    /**
     * @hide
     */
    public abstract ColorTempInfo getColorTempPara();
    /**
     * @hide
     */
    public abstract int setColorSystem(int colorSys);
    /**
     * @hide
     */
    public abstract int getColorSystem();
    /**
     * @hide
     */
    public abstract int getRealColorSystem();
    /**
     * @hide
     */
    public abstract int setFilmMode(int enable);

    /**
     * @hide
     */
    public abstract int getFilmMode();
    /**
     * @hide
     */
    public abstract int setDeBlocking(int level);

    /**
     * @hide
     */
    public abstract int getDeBlocking();
    /**
     * @hide
     */
    public abstract int setDeRinging(int level);

    /**
     * @hide
     */
    public abstract int getDeRinging();
    /**
     * @hide
     */
    public abstract int setFleshTone(int level);

    /**
     * @hide
     */
    public abstract int getFleshTone();
    /**
     * @hide
     */
    public abstract int setNR(int level);

    /**
     * @hide
     */
    public abstract int getNR();
    /**
     * @hide
     */
    public abstract int setMEMCLevel(int level);

    /**
     * @hide
     */
    public abstract int getMEMCLevel();
    /**
     * @hide
     */
    public abstract int enableDCI(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isDCIEnable();
    /**
     * @hide
     */
    public abstract int setColorGain(int level);

    /**
     * @hide
     */
    public abstract int getColorGain();
    /**
     * @hide
     */
    public abstract int enableDynamicBL(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isDynamicBLEnable();
    /**
     * @hide
     */
    public abstract int enableBlueExtend(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isBlueExtendEnable();
    /**
     * @hide
     */
    public abstract int setPQModule(int moduleId, boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getPQModule(int moduleId);
    /**
     * @hide
     */
    public abstract int setDemoMode(int modeType, boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getDemoMode(int modeType);
    /**
     * @hide
     */
    public abstract int enableOverscan(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isOverscanEnable();
    /**
     * @hide
     */
    public abstract int enableGameMode(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isGameModeEnable();
    /**
     * @hide
     */
    public abstract int setGraphicsMode(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isGraphicsMode();
    /**
     * @hide
     */
    public abstract int setPcMode(int level);
    /**
     * @hide
     */
    public abstract int getPcMode();
    /**
     * @hide
     */
    public abstract int setAspect(int aspect, boolean mute);
    /**
     * @hide
     */
    public abstract int getAspect();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getAvailAspectList();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getHistgram();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getDciCfHeBsCurve();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getDynamicCurveData();
    /**
     * @hide
     */
    public abstract int enableFreeze(boolean bEnable);

    /**
     * @hide
     */
    public abstract boolean isFreezeEnable();
    /**
     * @hide
     */
    public abstract int setHDMIColorRange(int range);

    /**
     * @hide
     */
    public abstract int getHDMIColorRange();
    /**
     * @hide
     */
    public abstract int setMatrixBacklight(boolean nBlackOutEnable);
    /**
     * @hide
     */
    public abstract boolean getMatrixBacklight();
    /**
     * @hide
     */
    public abstract int getLSADCChannelValue(int channelIndex);
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getBrightnessHistogram();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getPixNumDistr();
    /**
     * @hide
     */
    public abstract int getAvrBrightness();
    /**
     * @hide
     */
    public abstract int setSRLevel(int level);
    /**
     * @hide
     */
    public abstract int getSRLevel();
    /**
     * @hide
     */
    public abstract int setScope(ScopeInfo paramScopeInfo);
    /**
     * @hide
     */
    public abstract ScopeInfo getScope();
    /**
     * @hide
     */
    public abstract int setHdrFixMode(HdrFixModeInfo type);
    /**
     * @hide
     */
    public abstract HdrFixModeInfo getHdrFixMode();
    /**
     * @hide
     */
    public abstract HdrInfo getSrcHdrInfo();
    /**
     * @hide
     */
    public abstract int setCaptureEn(boolean bEnable);
    /**
     * @hide
     */
    public abstract int setCapture(CaptureInfo paramCaptureInfo);
    /**
     * @hide
     */
    public abstract int setPixelPicture(boolean bEnable, int rStartX, int rStartY, int sx, int sy);
    /**
     * @hide
     */
    public abstract int setHdrEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getHdrEnable();
    /**
     * @hide
     */
    public abstract int setHdr10PLUSEnable(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean getHdr10PLUSEnable();
    /**
     * @hide
     */
    public abstract int getHdrType();

    /**
     * @hide
     */
    public abstract DimStrengthInfo getDimStrengthInfo();

    /**
     * @hide
     */
    public abstract int setDimStrengthLevel(int level);
    /**
     * @hide
     */
    public abstract int getDimStrengthLevel();
    /**
     * @hide
     */
    public abstract int enableLocalDimming(boolean bEnable);
    /**
     * @hide
     */
    public abstract boolean isLocalDimmingEnable();
    /**
     * @hide
     */
    public abstract int setLocalDimmingDemoMode(int mode);

    /**
     * @hide
     */
    public abstract int getLocalDimmingDemoMode();

    /**
     * @hide
     */
    public abstract ArrayList<Integer> getLocalDimmingData();

    /**
     * @hide
     */
    public abstract int setInputCscType(int inputCscType);

    /**
     * @hide
     */
    public abstract ColorRGBInfo getPixelRgbInfo(DisplayInkAttr displayInkAttr);
    /**
     * @hide
     */
    public abstract int setMemcDelay(int delayTime);

    /**
     * @hide
     */
    public abstract int getMemcDelay();

    /**
     * @hide
     */
    public abstract int setAmbiLight(int region, AmbiLightInfo mAmbiLightInfo);
    /**
     * @hide
     */
    public abstract AmbiLightInfo getAmbiLight(int region);
    /**
     * @hide
     */
    public abstract ColorRGBInfo getRegionAvrRgb(int region);

    /**
     * @hide
     */
    public abstract int setEuropeAmbiLight(int region, EuropeAmbiLightInfo europeAmbiLightInfo);
    /**
     * @hide
     */
    public abstract EuropeAmbiLightInfo getEuropeAmbiLight(int region);
    /**
     * @hide
     */
    public abstract EuropeColorRGBInfo getEuropeRegionAvrRgb(int region);
    /**
     * @hide
     */
    public abstract int setDisplayOffset(int nHOffset, int nVOffset);

    public abstract ArrayList<Integer> getMicroDimmingData(int regionX, int regionY);

    /**
     * @hide
     */

    public abstract int enableWss(boolean bEnable);

    /**
     * @hide
     */

    public abstract boolean isWssEnable();

    /**
     * @hide
     */

    public abstract int enableOd(boolean bEnable);

    /**
     * @hide
     */

    public abstract boolean isOdEnable();
}
