package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SourceManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * 
 * <strong> Proxy implement of "com.selnelor.android.tvapi.SourceManager" in HiSTB framework </strong>. <br><br>
 *
 * 
 * Provides interfaces to deal with source.
 *
 */
public class SourceManagerImpl extends SourceManager {
    private static final String TAG = "HiMW_SourceManagerImpl";

    /**
     * Stores class instance for SourceManagerImpl.
     */
    private static volatile SourceManagerImpl sourceManagerImplinstance = null;

    /**
     * Native context of HitvManager.
     */
    private long mNativeContext;

    /**
     * Returns class instance for SourceManagerImpl.
     * @return returns SourceManagerImpl instance.
     */
    public static SourceManagerImpl getInstance() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null on this
        // unlocked read also sees a fully constructed instance. The second check inside the lock
        // stops two threads that both saw null from each building one.
        if (sourceManagerImplinstance == null) {
            synchronized (SourceManagerImpl.class) {
                if (sourceManagerImplinstance == null) {
                    sourceManagerImplinstance = new SourceManagerImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "SourceManagerImpl  :" + sourceManagerImplinstance);
        return sourceManagerImplinstance;
    }

    /**
     * The native context is taken from HitvManager once, on the first getInstance call.
     * HitvManager must be usable by then, and nothing in this class assigns the field again.
     */
    private SourceManagerImpl() {
        // get HitvManager mNativeContext.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * These are the values sendRcpKey hands to the native side. They run from 0 to 12 in this
     * order, so renumbering any of them changes what the native side receives.
     */
    static final int RCP_KEY_SELECT = 0;
    static final int RCP_KEY_UP = 1;
    static final int RCP_KEY_DOWN = 2;
    static final int RCP_KEY_LEFT = 3;
    static final int RCP_KEY_RIGHT = 4;
    static final int RCP_KEY_ROOT_MENU = 5;
    static final int RCP_KEY_EXIT = 6;
    static final int RCP_KEY_PLAY = 7;
    static final int RCP_KEY_STOP = 8;
    static final int RCP_KEY_PAUSE = 9;
    static final int RCP_KEY_REWIND = 10;
    static final int RCP_KEY_FAST_FWD = 11;
    static final int RCP_KEY_BUTT = 12;

    /**
     * Used for log text only. Zero is reported as success and any other value as failure; for
     * example, -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + ((0 == ret) ? "successed" : "failed") + "   ret = " + ret;
    }

    /**
     * Selects a input source.
     * @param source The source ID.
     * @param mainWindow The window zOrder.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int selectSource(int source, int mainWindow) {
        // Sends -1 as the channel ID. The three-argument form passes whatever it is given through
        // unchanged.
        return selectSource(source, mainWindow, -1);
    }

    /**
     * Selects a input source.
     * @param source The source ID.
     * @param mainWindow The window zOrder.
     * @param channelId Specifies an optional ATV channel ID.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int selectSource(int source, int mainWindow, int channelId) {
        int result;

        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28672);
        p.writeInt(source);
        p.writeInt(mainWindow);
        p.writeInt(channelId);
        // The reply Parcel is recycled without being read. Only the returned status is used.
        result = HitvManager.getInstance().invoke(p, r);

        // release
        p.recycle();
        r.recycle();
        HiMwLogTool.info(TAG, "srcId:" + source + ", mainWindow:" + mainWindow + ", atvChannelId:" + channelId + retStatu(result));
        return result;
    }

    /**
     * Deselects source.
     * @param sourceId The source ID.
     * @param destroy Specifies whether to destroy the source or not.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int deselectSource(int sourceId, boolean destroy) {
        int result;
        int destroyValue = 0;
        if (destroy == true) {
            destroyValue = 1;
        } else {
            destroyValue = 0;
        }
        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28673);
        p.writeInt(sourceId);
        // destroy is sent as 1 or 0.
        p.writeInt(destroyValue);

        result = HitvManager.getInstance().invoke(p, r);
        // release
        p.recycle();
        r.recycle();
        HiMwLogTool.info(TAG, "srcId:" + sourceId + ", destroy:" + destroy + retStatu(result));
        return result;
    }

    /**
     * Sets main window attribute.
     *
     * @param rectInfo Specifies the mainWindow's rect information.
     * @param mainWindow The window zOrder.
     * @param bisblack The flag to indicate whether need to turn black screen.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */ 
    @Override
    public int setWindowRect(RectInfo rectInfo, int mainWindow, boolean bisblack) {
        int result;
        // A null rect is rejected before any Parcel is obtained, so this early return has nothing
        // to recycle.
        if (null == rectInfo) {
            HiMwLogTool.error(TAG, "rectInfo is null");
            return -1;
        }

        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28675);

        // The fields are written as x, y, w, h, then the window, then the black-screen flag as 1
        // or 0.
        p.writeInt(rectInfo.getX());
        p.writeInt(rectInfo.getY());
        p.writeInt(rectInfo.getW());
        p.writeInt(rectInfo.getH());
        p.writeInt(mainWindow);
        p.writeInt(bisblack == true ? 1 : 0);
        result = HitvManager.getInstance().invoke(p, r);

        HiMwLogTool.info(TAG, "Window:" + mainWindow + rectInfo.toString() + retStatu(result));

        // release
        p.recycle();
        r.recycle();

        return result;
    }

    /**
     * Gets main window attribute.
     * @param mainWindow The window zOrder.
     * @return Returns RectInfo object.
     */
    @Override
    public RectInfo getWindowRect(int mainWindow) {
        int result;

        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();
        RectInfo rinfo = new RectInfo();
        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28676);
        p.writeInt(mainWindow);
        result = HitvManager.getInstance().invoke(p, r);

        // On failure the new RectInfo is returned unfilled, so a caller cannot tell a failed call
        // from the return value alone.
        if (result != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + result);
        } else {
            // The reply is read in the order x, y, w, h.
            rinfo.setX(r.readInt());
            rinfo.setY(r.readInt());
            rinfo.setW(r.readInt());
            rinfo.setH(r.readInt());
            HiMwLogTool.info(TAG, "Window:" + mainWindow + rinfo.toString() + retStatu(result));
        }

        // release
        p.recycle();
        r.recycle();
        return rinfo;
    }

    /**
     * Enables or disables dual display.
     * @param enable TRUE: Dual display enabled. FALSE: Dual display  disenabled.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int enableDualDisplay(boolean enable) {
        int enableValue = 0;
        if (enable == true) {
            enableValue = 1;
        } else {
            enableValue = 0;
        }
        // enable is sent as 1 or 0.
        int result = HitvManager.getInstance().excuteCommandSet(28685,
                enableValue);
        HiMwLogTool.info(TAG, "enable:" + enable + retStatu(result));
        return result;
    }

    /**
     * Displays on left.
     * @param displayOnLeft TRUE: Display left. FlALSE: Display right.
     * @param mainWindow The window zOrder.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setDisplayOnLeft(boolean displayOnLeft, int mainWindow) {
        int displayOnLeftValue = 0;

        if (displayOnLeft == true) {
            displayOnLeftValue = 1;
        } else {
            displayOnLeftValue = 0;
        }

        // The left flag goes before the window. Swapping the two arguments swaps what the native
        // side receives in each position.
        int result = HitvManager.getInstance().excuteCommandSet(28686,
                displayOnLeftValue, mainWindow);
        HiMwLogTool.info(TAG, "left:" + displayOnLeft + ", mainWindow:" + mainWindow + retStatu(result));
        return result;
    }

    @Override
    public int setFocusWindow(int mainWindow) {
        int result = HitvManager.getInstance()
                .excuteCommandSet(28687, mainWindow);
        HiMwLogTool.info(TAG, "mainWindow:" + mainWindow + retStatu(result));
        return result;
    }

    /**
     * Set scart input
     * 
     * @param sourceID the ID to specify a certain scart source.
     */
    @Override
    public int setScartInput(int sourceID) {
        int result = HitvManager.getInstance().excuteCommandSet(28713,
                sourceID);
        HiMwLogTool.info(TAG, "scartInput:" + sourceID + retStatu(result));
        return result;
    }

    /**
     * Get the scart type.
     * 
     * @return the ID of current scart source.
     */
    @Override
    public int getScartInput() {
        int result = HitvManager.getInstance().excuteCommandGet(28714);
        HiMwLogTool.info(TAG, "scartInput:" + result);
        return result;
    }

    /**
     * Get the scart pre-switch type.
     * 
     * @return the ID of scart pre-switch type.
     */
    @Override
    public int getScartPreSource() {
        int result = HitvManager.getInstance().excuteCommandGet(28715);
        HiMwLogTool.info(TAG, "scartPreSource:" + result);
        return result;
    }

    @Override
    public int getCurSourceId(int mainWindow) {
        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        int result = 0;
        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28674);
        p.writeInt(mainWindow);
        result = HitvManager.getInstance().invoke(p, r);
        // On failure the invoke status is returned; otherwise the value returned is the first int
        // of the reply.
        if (result != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + result);
        } else {
            result = r.readInt();
            HiMwLogTool.info(TAG, "mainWindow:" + mainWindow + ", SourceId:" + result);
        }

        // release
        p.recycle();
        r.recycle();
        return result;
    }

    /**
     * Gets selected source ID.
     * @return Returns ID of selected source.
     */
    @Override
    public int getSelectSourceId() {
        int result = HitvManager.getInstance().excuteCommandGet(28677);
        HiMwLogTool.info(TAG, "SourceId:" + result);
        return result;
    }

    /**
     * Sets boot source.
     * @param bootSourceId The source ID.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setBootSource(int bootSourceId) {
        int result = HitvManager.getInstance().excuteCommandSet(28678,
                bootSourceId);
        HiMwLogTool.info(TAG, "SourceId:" + bootSourceId + retStatu(result));
        return result;
    }

    /**
     * Gets boot source.
     * @return Returns boot source ID.
     */
    @Override
    public int getBootSource() {
        int result = HitvManager.getInstance().excuteCommandGet(28679);
        HiMwLogTool.info(TAG, "SourceId:" + result);
        return result;
    }

    /**
     * Gets source list of system
     * @return Returns interger list of system.
     */
    @Override
    public ArrayList<Integer> getSourceList() {

        // The list is created before the invoke, so the method never returns null, even when the
        // call fails.
        ArrayList<Integer> sourceInfo = new ArrayList<Integer>();

        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28680);

        int result = HitvManager.getInstance().invoke(p, r);

        // The reply starts with the number of source IDs that follow.
        int headLength = r.readInt();

        // A negative count is logged and gives an empty list, and a zero count does too. The
        // invoke status is only logged, so the count is read even when the call failed.
        if (headLength < 0) {
            HiMwLogTool.info(TAG, "getSource list length is invalid: %d!" + headLength);
        } else {
            HiMwLogTool.info(TAG, "length:" + headLength + retStatu(result));

            for (int i = 0; i < headLength; i++) {
                sourceInfo.add(r.readInt());
            }
        }

        p.recycle();
        r.recycle();

        return sourceInfo;
    }

    /**
     * Gets available source list
     * @return Returns interger list.
     */
    @Override
    public ArrayList<Integer> getAvailSourceList() {
        ArrayList<Integer> sourcelist = new ArrayList<Integer>();
        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28681);

        int result = 0;
        result = HitvManager.getInstance().invoke(p, r);

        int i = 0;
        // The reply has no count prefix, unlike getSourceList. Every int left in the reply is
        // taken as a source ID, so an empty reply gives an empty list, and anything else the
        // native side appends would be read as IDs too. The loop counter i always equals the list
        // size.
        while (0 != r.dataAvail()) {
            sourcelist.add(r.readInt());
            HiMwLogTool.info(TAG, "source[" + i + "]:" + sourcelist.get(i));
            i++;
        }

        int length = i;
        HiMwLogTool.info(TAG, "length:" + length + retStatu(result));

        // release
        p.recycle();
        r.recycle();
        return sourcelist;
    }

    /**
     * Gets timing info.
     * @return Returns TimingInfo object.
     */
    @Override
    public TimingInfo getTimingInfo() {
        // Java adds parameters to the Parcel object B.
        Parcel p = Parcel.obtain();
        Parcel r = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        p.writeInt(28682);
        TimingInfo timingInfo = new TimingInfo();
        int result = HitvManager.getInstance().invoke(p, r);
        // On failure a default TimingInfo is returned and nothing is read from the reply.
        if (result != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + result);

        } else {

            // Eight ints are read in a fixed order: width, height, frame, interlace, HDMI format,
            // 3D format, colour space, MHL. The two flags are true only when their int is exactly
            // 1.
            timingInfo.setiWidth(r.readInt());
            timingInfo.setiHeight(r.readInt());
            timingInfo.setiFrame(r.readInt());
            timingInfo.setbInterlace((1 == r.readInt()));
            timingInfo.setiHDMIFmt(r.readInt());
            timingInfo.setI3dFmt(r.readInt());
            timingInfo.setiColorSpace(r.readInt());
            timingInfo.setbMHL((1 == r.readInt()));
            HiMwLogTool.info(TAG, timingInfo.toString() + retStatu(result));
        }

        // release
        p.recycle();
        r.recycle();
        return timingInfo;
    }

    /**
     * Gets the signal status.
     * 
     * @return signal status.
     */
    @Override
    public int getSignalStatus() {
        int result = HitvManager.getInstance().excuteCommandGet(28683);
        HiMwLogTool.info(TAG, "SignalStatus:" + result);
        return result;
    }

    /**
     * Gets HDMI source DVI mode.
     * @return Returns TRUE if HDMI source DVI mode is affect.
     */
    @Override
    public boolean isDVIMode() {
        // Only a result of exactly 1 counts as true. Zero, any other value and any error code all
        // give false.
        int result = HitvManager.getInstance().excuteCommandGet(28684);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    /**
     * Gets MHL status.
     * @return Returns TRUE if MHL status is affect.
     */
    @Override
    public boolean isMHLStatus() {
        // As in isDVIMode, only exactly 1 counts as true.
        int result = HitvManager.getInstance().excuteCommandGet(28703);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    /**
     * Gets MHL port status info.
     * @return Returns TRUE if MHL port status info is available.
     */
    @Override
    public boolean isMHLPortInUse() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28704);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    @Override
    public int getMhlSignalStatus() {
        int result = HitvManager.getInstance().excuteCommandGet(28707);
        HiMwLogTool.info(TAG, "SignalStatus:" + result);
        return result;
    }

    @Override
    public boolean getMhlCbusStatus() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28708);
        HiMwLogTool.info(TAG, "Cbus Status:" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    /**
     * Sends an MHL RCP key.
     * @param KeyCode Specifies the Android key code.
     * @param bKeyDown Specifies bKeyDown.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int sendRcpKey(int KeyCode, boolean bKeyDown) {
        // This starting value is always replaced, because the switch has a default branch.
        int KeyValue = RCP_KEY_SELECT;

        // Map the Android key code to the RCP key value.
        switch (KeyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                KeyValue = RCP_KEY_SELECT;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                KeyValue = RCP_KEY_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                KeyValue = RCP_KEY_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                KeyValue = RCP_KEY_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                KeyValue = RCP_KEY_RIGHT;
                break;
            case KeyEvent.KEYCODE_MENU:
                KeyValue = RCP_KEY_ROOT_MENU;
                break;
            case KeyEvent.KEYCODE_BACK:
                KeyValue = RCP_KEY_EXIT;
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                KeyValue = RCP_KEY_PLAY;
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                KeyValue = RCP_KEY_STOP;
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                KeyValue = RCP_KEY_REWIND;
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                KeyValue = RCP_KEY_FAST_FWD;
                break;
            default:
                // Unmapped key codes are not rejected. RCP_KEY_BUTT is still sent, and the native
                // result is returned as for any other key.
                KeyValue = RCP_KEY_BUTT;
                break;
        }

        int result = HitvManager.getInstance().excuteCommandSet(28705,
                KeyValue);
        HiMwLogTool.info(TAG, "MHL: KeyValue:" + KeyValue + retStatu(result));
        return result;
    }

    /**
     * Shows teletext.
     * @param bTTXShow Specifies whether teletext show.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int showTTX(int bTTXShow) {
        // bTTXShow is sent as given, with no reduction to 0 or 1.
        int result = HitvManager.getInstance().excuteCommandSet(28688, bTTXShow);
        HiMwLogTool.info(TAG, "show:" + bTTXShow + retStatu(result));
		return result;
    }

    /**
     * Gets teletext status.
     * @return Returns TRUE if teletext status is affect.
     */
    @Override
    public boolean isTTXVisible() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28689);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);

    }

    @Override
    public int setTTXCommand(int ttxCmd) {
        int result = HitvManager.getInstance().excuteCommandSet(28690,
                ttxCmd);
        HiMwLogTool.info(TAG, "command:" + ttxCmd + retStatu(result));
        return result;
    }

    /**
     * Set Language for teletext
     * 
     * @param whichLanguage, Language.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setTTXLanguage(int whichLanguage) {
        int result = HitvManager.getInstance().excuteCommandSet(28710,
                whichLanguage);
        HiMwLogTool.info(TAG, "language:" + whichLanguage + retStatu(result));
        return result;
    }

    /**
     * Get Language for teletext
     * 
     * @return TTX language
     */
    @Override
    public int getTTXLanguage() {
        int result = HitvManager.getInstance().excuteCommandGet(28711);
        HiMwLogTool.info(TAG, "language:" + result);
        return result;
    }

    /**
     * Sets teletext display surface.
     * 
     * @param surfaceHolder, SurfaceHolder Object.
     */
    @Override
    public int setTTXSurface(SurfaceHolder surfaceHolder) {
        // This stays -1 unless the native call is reached. A null holder, a null surface or an
        // invalid surface therefore all return -1; otherwise the native result is returned.
        int result = -1;
        if (null != surfaceHolder) {
            Surface surface = surfaceHolder.getSurface();
            if (surface == null) {
                HiMwLogTool.error(TAG, "surface is null! ");
                return result;
            }
            if (!surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return result;
            }
            HiMwLogTool.info(TAG, "surface valid");
            result = HitvManager.getInstance().native_setTTXSurface(surface);
            HiMwLogTool.info(TAG, "" + result);
        } else {
            HiMwLogTool.error(TAG, "surfaceHolder is null! ");
        }

        return result;
    }

    /**
     * Sets surface for video looking.
     * 
     * @param surfaceHolder, holder of the video Surface.
     */
    @Override
    public int setVideoDisplay(SurfaceHolder surfaceHolder) {

        if (null != surfaceHolder) {
            Surface surface = surfaceHolder.getSurface();
            if (null == surface) {
                HiMwLogTool.error(TAG, "surface is null! ");
                return -1;
            }

            if (false == surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return -1;
            }
            HiMwLogTool.info(TAG, "surface valid");
            // The result of the native call is not used. Once this line runs, the method always
            // returns 0.
            HitvManager.getInstance().native_setVideoDisplay(surface);
        } else {
            HiMwLogTool.error(TAG, "surfaceHolder is null! ");
            return -1;
        }
        return 0;
    }

    @Override
    public int clearVideoDisplay(SurfaceHolder surfaceHolder) {

        if (null != surfaceHolder) {
            Surface surface = surfaceHolder.getSurface();
            if (null == surface) {
                HiMwLogTool.error(TAG, "surface is null! ");
                return -1;
            }

            if (false == surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return -1;
            }
            HiMwLogTool.info(TAG, "surface valid");
            // As in setVideoDisplay, 0 is returned once the native call is made, whatever it did.
            HitvManager.getInstance().native_clearVideoDisplay(surface);
        } else {
            HiMwLogTool.error(TAG, "surfaceHolder is null! ");
            return -1;
        }
        return 0;
    }

    @Override
    public int setTTXSurface(Surface surface) {
        // This follows the same rule as the SurfaceHolder overload, without the holder step: -1
        // for a null or invalid surface, otherwise the native result.
        int result = -1;
        if (surface != null) {
            if (!surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return result;
            }
            HiMwLogTool.info(TAG, "surface valid");
            result = HitvManager.getInstance().native_setTTXSurface(surface);
            HiMwLogTool.info(TAG, "" + result);
        } else {
            HiMwLogTool.error(TAG, "surface is null! ");
        }
        return result;
    }

    /**
     * Sets surface for video looking.
     * 
     * @param surface, video Surface Object.
     */
    @Override
    public int setVideoDisplay(Surface surface) {
        if (surface != null) {
            if (false == surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return -1;
            }
            HiMwLogTool.info(TAG, "surface valid");
            // The native result is ignored, so reaching this call always returns 0.
            HitvManager.getInstance().native_setVideoDisplay(surface);
        } else {
            HiMwLogTool.error(TAG, "surface is null! ");
            return -1;
        }
        return 0;
    }

    @Override
    public int clearVideoDisplay(Surface surface) {
        if (surface != null) {
            if (false == surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return -1;
            }
            HiMwLogTool.info(TAG, "surface valid");
            // The native result is ignored, so reaching this call always returns 0.
            HitvManager.getInstance().native_clearVideoDisplay(surface);
        } else {
            HiMwLogTool.error(TAG, "surface is null! ");
            return -1;
        }
        return 0;
    }

    @Override
    public boolean isTTXAvailable() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28693);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    @Override
    public boolean getGraphicMode() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28702);
        HiMwLogTool.info(TAG, "" + ((1 == result) ? "yes" : "no"));
        return (1 == result);
    }

    @Override
    public int getVideoDefinition() {
        int result = HitvManager.getInstance().excuteCommandGet(28706);
        HiMwLogTool.info(TAG, "" + result);
        return result;
    }

    @Override
    public int showSubtitle() {
        // This issues a get command and returns the raw native value unchanged.
        int result = HitvManager.getInstance().excuteCommandGet(28712);
        HiMwLogTool.info(TAG, "" + result);
        return result;
    }

    /**
     * Sets CC enable.
     * @param ccEnable Specifies ccEnable.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setCcEnable(int ccEnable) {
        int result = HitvManager.getInstance().excuteCommandSet(28694,
                ccEnable);
        HiMwLogTool.info(TAG, "type:" + ccEnable + retStatu(result));
        return result;
    }

    /**
     * Gets CC enable.
     * @return Returns 1 if CC is enabled.
     */
    @Override
    public int getCcEnable() {
        // The raw value is returned unchanged. Only the log reduces it to whether it equals 1.
        int result = HitvManager.getInstance().excuteCommandGet(28695);
        HiMwLogTool.info(TAG, "enable:" + (1 == result));
        return result;
    }

    /**
     * Shows or hides CC.
     * @param ccShow Specifies whether to show CC.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int showCc(int ccShow) {
        int result = HitvManager.getInstance().excuteCommandSet(28696, ccShow);
        HiMwLogTool.info(TAG, "show:" + ccShow + retStatu(result));
        return result;
    }

    /**
     * Gets CC status
     * @return Returns TRUE if CC is visible.
     */
    @Override
    public boolean isCcVisible() {
        // Only exactly 1 counts as true, so an error code reads as false.
        int result = HitvManager.getInstance().excuteCommandGet(28697);
        HiMwLogTool.info(TAG, "visible:" + (1 == result));
        return (1 == result);
    }

    /**
     * Sets CC channel.
     * @param ccChannel Specifies CC channel.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setCcChannel(int ccChannel) {
        int result = HitvManager.getInstance().excuteCommandSet(28698,
                ccChannel);
        HiMwLogTool.info(TAG, "channel:" + ccChannel + retStatu(result));
        return result;
    }

    /**
     * Gets CC channel.
     * @return Returns CC channel.
     */
    @Override
    public int getCcChannel() {
        int result = HitvManager.getInstance().excuteCommandGet(28699);
        HiMwLogTool.info(TAG, "channel:" + result);
        return result;
    }

    /**
     * Gets CC vchip information.
     * @return Returns interger list of CC vchip information.
     */
    @Override
    public ArrayList<Integer> getCcVchipInfo() {
        ArrayList<Integer> ccVchipList = new ArrayList<Integer>();

        // Java adds parameters to the Parcel object B.
        Parcel dataBase = Parcel.obtain();
        Parcel replyBase = Parcel.obtain();

        // Java passes parameters to C in the Parcel object B and invokes C.
        dataBase.writeInt(28701);
        int result = HitvManager.getInstance().invoke(dataBase, replyBase);
        // On success exactly three ints are read. On failure the list comes back empty rather than
        // holding three entries, and it is never null.
        if (result == 0) {
            for (int i = 0; i < 3; i++) {
                int vchip = replyBase.readInt();
                ccVchipList.add(vchip);
            }

            HiMwLogTool.info(TAG, "ccVchipList:" + ccVchipList);
        }

        // release
        dataBase.recycle();
        replyBase.recycle();
        return ccVchipList;
    }

    /**
     * Sets CC surface.
     * @param sh Specifies SurfaceHolder.
     * @return Returns int type. Zero on success: otherwise an error is occurred.
     */
    @Override
    public int setCcSurface(SurfaceHolder sh) {
        // This stays -1 unless the native call is reached. A null holder, a null surface or an
        // invalid surface all return -1.
        int result = -1;
        if (null != sh) {
            Surface surface = sh.getSurface();
            if (null == surface) {
                HiMwLogTool.error(TAG, "surface is null! ");
                return result;
            }

            if (false == surface.isValid()) {
                HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
                return result;
            }
            HiMwLogTool.info(TAG, "surface valid");
            result = HitvManager.getInstance().native_setCCSurface(surface);
            HiMwLogTool.info(TAG, "" + result);
        } else {
            HiMwLogTool.error(TAG, "surfaceHolder is null! ");
        }

        return result;
    }
}
