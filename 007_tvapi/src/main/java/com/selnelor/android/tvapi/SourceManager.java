/*
 * Declares the API for choosing input sources and controlling display windows, teletext and closed
 * captions, as abstract methods with no state of their own. HitvManager.getSourceManager returns
 * the object given by SourceManagerImpl.getInstance as this type. Most calls take an int window
 * together with an int source id and return an int status. Output surfaces can be supplied either
 * as a SurfaceHolder or as a Surface.
 */
package com.selnelor.android.tvapi;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * The two selectSource overloads differ only in the extra currentVideoSelect int. deselectSource
 * takes a playcontrol flag, and setWindowRect takes a keepFluid flag with the rectangle. None of
 * these methods validates its arguments.
 */
public abstract class SourceManager {
    /**
     * @hide
     */
    public abstract int selectSource(int source, int window);

    /**
     * @hide
     */
    public abstract int selectSource(int source, int window, int currentVideoSelect);
    /**
     * @hide
     */
    public abstract int deselectSource( int source, boolean playcontrol);
    /**
     * @hide
     */
    public abstract int setWindowRect(RectInfo windowrect, int window, boolean keepFluid);
    /**
     * @hide
     */
    public abstract RectInfo getWindowRect(int window);
    /**
     * @hide
     */
    public abstract int enableDualDisplay(boolean enable);
    /**
     * @hide
     */
    public abstract int setDisplayOnLeft(boolean enable, int window);
    /**
     * @hide
     */
    public abstract int setFocusWindow(int window);
    /**
     * @hide
     */
    public abstract int setScartInput(int source);
    /**
     * @hide
     */
    public abstract int getScartInput();
    /**
     * @hide
     */
    public abstract int getScartPreSource();
    /**
     * @hide
     */
    public abstract int getCurSourceId(int window);
    /**
     * @hide
     */
    public abstract int getSelectSourceId();
    /**
     * @hide
     */
    public abstract int setBootSource(int value);
    /**
     * @hide
     */
    public abstract int getBootSource();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getSourceList();
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getAvailSourceList();
    /**
     * @hide
     */
    public abstract TimingInfo getTimingInfo();
    /**
     * @hide
     */
    public abstract int getSignalStatus();
    /**
     * @hide
     */
    public abstract boolean isDVIMode();
    /**
     * @hide
     */
    public abstract boolean isMHLStatus();
    /**
     * @hide
     */
    public abstract boolean isMHLPortInUse();
    /**
     * @hide
     */
    public abstract int getMhlSignalStatus();
    /**
     * @hide
     */
    public abstract boolean getMhlCbusStatus();
    /**
     * @hide
     */
    public abstract int sendRcpKey(int key_name, boolean repeat);

    /**
     * @hide
     */
    public abstract int showTTX(int display);
    /**
     * @hide
     */
    public abstract boolean isTTXVisible();
    /**
     * @hide
     */
    public abstract int setTTXCommand(int command);
    /**
     * @hide
     */
    public abstract int setTTXLanguage(int language);
    /**
     * @hide
     */
    public abstract int getTTXLanguage();

    public abstract int setTTXSurface(SurfaceHolder surface);

    public abstract int setVideoDisplay(SurfaceHolder surface);

    public abstract int clearVideoDisplay(SurfaceHolder mSurfaceHolder);

    /**
     * The Surface overloads of setTTXSurface, setVideoDisplay and clearVideoDisplay take the same
     * argument type as HitvManager's native_setTTXSurface, native_setVideoDisplay and
     * native_clearVideoDisplay.
     */
    public abstract int setTTXSurface(Surface surface);


    public abstract int setVideoDisplay(Surface surface);

    public abstract int clearVideoDisplay(Surface surface);
    /**
     * @hide
     */

    public abstract boolean isTTXAvailable();
    /**
     * @hide
     */

    public abstract int showSubtitle();
    /**
     * @hide
     */
    public abstract int setCcEnable(int enable);
    /**
     * @hide
     */
    public abstract int getCcEnable();
    /**
     * @hide
     */
    public abstract int showCc(int VideoDisplay);
    /**
     * @hide
     */
    public abstract boolean isCcVisible();
    /**
     * @hide
     */
    public abstract int setCcChannel(int channel);
    /**
     * @hide
     */
    public abstract int getCcChannel();

    /**
     * @hide
     */
    public abstract int setCcSurface(SurfaceHolder ccSurface);
    /**
     * @hide
     */
    public abstract ArrayList<Integer> getCcVchipInfo();
    /**
     * @hide
     */
    public abstract boolean getGraphicMode();
    /**
     * @hide
     */
    public abstract int getVideoDefinition();
}
