/*
 * Declares the abstract source and window interface. Its calls choose and release input sources,
 * place and focus display windows, report signal, timing and MHL state, and drive teletext and
 * closed captions onto a SurfaceHolder the caller supplies. Many calls carry a windowId, so one
 * instance can address more than one window. The class holds no fields and leaves every rule to
 * the subclass.
 */
package com.selnelor.android.tvapi;

import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * This class provides many methods about source.
 */
public abstract class SourceManager {
    public abstract int selectSource(int sourceId, int windowId);

    public abstract int deselectSource(int sourceId, boolean isAll);

    public abstract int setWindowRect(RectInfo rect, int windowId);

    public abstract int enableDualDisplay(boolean isEnable);

    public abstract int setDisplayOnLeft(boolean isOnLeft, int windowId);

    public abstract int setFocusWindow(int windowId);

    public abstract int getCurSourceId(int windowId);

    /**
     * Unlike getCurSourceId, this takes no windowId and returns a single int.
     */
    public abstract int getSelectSourceId();

    public abstract int setBootSource(int windowId);

    public abstract int getBootSource();

    public abstract ArrayList<Integer> getSourceList();

    public abstract ArrayList<Integer> getAvailSourceList();

    public abstract TimingInfo getTimingInfo();

    public abstract int getSignalStatus();

    public abstract boolean isDVIMode();

    public abstract boolean isMHLStatus();

    public abstract boolean isMHLPortInUse();

    public abstract int sendRcpKey(int keyVal, boolean isPress);

    public abstract int showTTX(int mode);

    public abstract boolean isTTXVisible();

    public abstract int setTTXCommand(int cmd);

    /**
     * Teletext and captions each take their own SurfaceHolder through separate setters.
     */
    public abstract int setTTXSurface(SurfaceHolder surface);

    public abstract int setCcEnable(int mode);

    public abstract int getCcEnable();

    public abstract int showCc(int mode);

    public abstract boolean isCcVisible();

    public abstract int setCcChannel(int channel);

    public abstract int getCcChannel();

    public abstract int setCcSurface(SurfaceHolder surface);

    public abstract ArrayList<Integer> getCcVchipInfo();

    public abstract boolean getGraphicMode();
}
