/*
 * Declares the picture and video controls that a concrete subclass must implement; it has no
 * fields and no method bodies. Most operations come as set/get pairs over plain ints, boolean
 * enable flags, or value objects from the vo package. Several take a position or module index
 * alongside the value. Every set and enable call returns an int whose meaning, like any validation
 * or required call order, is defined only by the implementation.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.capture.CaptureInfo;
import com.selnelor.android.tvapi.vo.AcmGainInfo;
import com.selnelor.android.tvapi.vo.ColorInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DciGainInfo;
import com.selnelor.android.tvapi.vo.HdrFixModeInfo;
import com.selnelor.android.tvapi.vo.HdrInfo;
import com.selnelor.android.tvapi.vo.SharpGainInfo;

import java.util.ArrayList;

/**
 * This class provides many methods about vido and picture.
 */
public abstract class Picture {
    public abstract int setPictureMode(int pictureMode);

    public abstract int getPictureMode();

    public abstract int setBrightness(int value);

    public abstract int getBrightness();

    public abstract int setContrast(int value);

    public abstract int getContrast();

    public abstract int setSaturation(int value);

    public abstract int getSaturation();

    public abstract int setSharpness(int value);

    public abstract int getSharpness();

    public abstract int setHue(int value);

    public abstract int getHue();

    public abstract int setBacklight(int value);

    public abstract int getBacklight();

    public abstract int enableBacklight(boolean isEnable);

    public abstract boolean isBacklightEnable();

    public abstract int setColorTemp(int colorTemp);

    public abstract int getColorTemp();

    public abstract int setColorTempPara(ColorTempInfo colorTempPara);

    public abstract ColorTempInfo getColorTempPara();

    public abstract int setColorSystem(int colorSystem);

    public abstract int getColorSystem();

    /**
     * Nothing in this declaration ties its result to the value passed to setColorSystem, so a
     * subclass decides how this reading differs from getColorSystem.
     */
    public abstract int getRealColorSystem();

    public abstract int setFilmMode(int value);

    public abstract int getFilmMode();

    public abstract int setDeBlocking(int value);

    public abstract int getDeBlocking();

    public abstract int setDeRinging(int value);

    public abstract int getDeRinging();

    public abstract int setFleshTone(int value);

    public abstract int getFleshTone();

    public abstract int setNR(int value);

    public abstract int getNR();

    public abstract boolean isMEMCEnable();

    public abstract int setMEMCLevel(int value);

    public abstract int getMEMCLevel();

    public abstract int enableDCI(boolean isEnable);

    public abstract boolean isDCIEnable();

    public abstract int setColorGain(int colorGain);

    public abstract int getColorGain();

    public abstract int enableDynamicBL(boolean isEnable);

    public abstract boolean isDynamicBLEnable();

    public abstract int enableBlueExtend(boolean isEnable);

    public abstract boolean isBlueExtendEnable();

    /**
     * Takes a module selector plus an on/off flag, and getPQModule answers for one selector at a
     * time, so each module is switched and queried separately.
     */
    public abstract int setPQModule(int module, boolean isEnable);

    public abstract boolean getPQModule(int module);

    public abstract int setPQBypass(boolean isBypass);

    /**
     * Follows the same pattern as setPQModule: a mode selector plus a flag, read back per mode by
     * getDemoMode.
     */
    public abstract int setDemoMode(int mode, boolean isEnable);

    public abstract boolean getDemoMode(int mode);

    public abstract int enableOverscan(boolean isEnable);

    public abstract boolean isOverscanEnable();

    public abstract int enableGameMode(boolean isEnable);

    public abstract boolean isGameModeEnable();

    public abstract int setGraphicsMode(boolean isEnable);

    public abstract boolean isGraphicsMode();

    /**
     * The mode and the boolean both pass straight to the implementation, and getAspect returns
     * only the mode, so the flag cannot be read back through this class.
     */
    public abstract int setAspect(int mode, boolean isCurByDevice);

    public abstract int getAspect();

    /**
     * No range check exists at this level, so a caller can check a mode against this list before
     * calling setAspect.
     */
    public abstract ArrayList<Integer> getAvailAspectList();

    public abstract int enableFreeze(boolean isEnable);

    public abstract boolean isFreezeEnable();

    public abstract int setHDMIColorRange(int mode);

    public abstract int getHDMIColorRange();

    public abstract int setMatrixBacklight(boolean status);

    public abstract boolean getMatrixBacklight();

    public abstract int getLSADCChannelValue(int channel);

    public abstract ArrayList<Integer> getBrightnessHistogram();

    public abstract ArrayList<Integer> getPixNumDistr();

    public abstract int getAvrBrightness();

    public abstract int setSRLevel(int level);

    public abstract int getSRLevel();

    /**
     * This setter, like the acm, dci and HDR fix ones below, takes a whole value object and its
     * getter returns one, so related fields travel together in a single call.
     */
    public abstract int setSharpGain(SharpGainInfo data);

    public abstract SharpGainInfo getSharpGain();

    public abstract int setAcmGain(AcmGainInfo data);

    public abstract AcmGainInfo getAcmGain();

    public abstract int setDciGain(DciGainInfo data);

    public abstract DciGainInfo getDciGain();

    public abstract int setHdrFixMode(HdrFixModeInfo data);

    public abstract HdrFixModeInfo getHdrFixMode();

    /**
     * No matching setter is declared, so the source HDR information can only be queried.
     */
    public abstract HdrInfo getSrcHdrInfo();

    /**
     * setCaptureEn takes only a flag while setCapture passes a CaptureInfo, and nothing here
     * enforces an order between them.
     */
    public abstract int setCaptureEn(boolean data);

    public abstract int setCapture(CaptureInfo data);

    /**
     * The saturation, hue, brightness and NR gains are position-indexed: each setter takes a
     * position and a gain, each getter returns the gain for one position, and the valid positions
     * are left to the implementation.
     */
    public abstract int setSatGain(int position, int gain);

    public abstract int getSatGain(int position);

    public abstract int setHueGain(int position, int gain);

    public abstract int getHueGain(int position);

    public abstract int setBriGain(int position, int gain);

    public abstract int getBriGain(int position);

    public abstract int setNrGain(int position, int gain);

    public abstract int getNrGain(int position);

    /**
     * Unlike the gains above, the CTI gain takes no position argument.
     */
    public abstract int setCtiGain(int gain);

    public abstract int getCtiGain();

    public abstract int setPixelPicture(int x, int y, int r, int g);

    public abstract int setWindowArea(int x, int y, int width, int height);

    /**
     * Takes no area argument, so which area is averaged is decided by the implementation, not by
     * this signature.
     */
    public abstract ColorInfo getAvrRgbFromArea();
}
