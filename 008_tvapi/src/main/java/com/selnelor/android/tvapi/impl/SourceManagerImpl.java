/*
 * Forwards TV source, window, display-surface and related settings to a native layer through the
 * HitvManager singleton, logging each call's arguments and outcome. Most methods follow one of
 * three shapes: build a request Parcel and call invoke, then read any result from a reply Parcel
 * in a fixed order; call excuteCommandSet or excuteCommandGet with a fixed int and zero to two
 * arguments; or check a Surface and hand it to a native_ method. Callers reach the single instance
 * through getInstance, which must run after HitvManager can supply a native context.
 */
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
 * hisi信源接口实现类
 * 例：
 * SourceManagerImpl sourceManagerImpl = SourceManagerImpl.getInstance();
 * sourceManagerImpl.setXXX();
 */
public class SourceManagerImpl extends SourceManager {
    private static final String TAG = "HiMW_SourceManagerImpl";
    /* define RcpKeyType */
    static final int RCP_KEY_SELECT	= 0;
    static final int RCP_KEY_UP		= 1;
    static final int RCP_KEY_DOWN		= 2;
    static final int RCP_KEY_LEFT		= 3;
    static final int RCP_KEY_RIGHT	= 4;
    static final int RCP_KEY_ROOT_MENU = 5;
    static final int RCP_KEY_EXIT		= 6;
    static final int RCP_KEY_PLAY		= 7;
    static final int RCP_KEY_STOP		= 8;
    static final int RCP_KEY_PAUSE		= 9;
    static final int RCP_KEY_REWIND	= 10; //FBW
    static final int RCP_KEY_FAST_FWD = 11; //FFW
    /**
     * sendRcpKey falls back to this value, one past the last mapped key type, for any key code it
     * does not map.
     */
    static final int RCP_KEY_BUTT 	= 12;

    /**
     * volatile so that a thread that sees a non-null reference in getInstance's unlocked first
     * check also sees a fully constructed object.
     */
    private static volatile SourceManagerImpl sourceManagerImplinstance = null;

    /**
     * Double-checked locking: only the first caller, inside the class lock, builds the instance,
     * while later calls skip the lock; every call, including those, writes a debug log line.
     */
    public static SourceManagerImpl getInstance(){
		if (null == sourceManagerImplinstance) {
			synchronized (SourceManagerImpl.class) {
				if (null == sourceManagerImplinstance) {
					sourceManagerImplinstance = new SourceManagerImpl();
				}
			}
		}
		HiMwLogTool.debug(TAG,  "SourceManagerImpl  :"+sourceManagerImplinstance);
		return sourceManagerImplinstance;
	}

	/**
	 * Copied once from HitvManager when the singleton is built and never refreshed afterwards.
	 */
	private long mNativeContext;
    /**
     * Private so that getInstance is the only way to create the object.
     */
    private SourceManagerImpl(){
		mNativeContext = HitvManager.getInstance().getNativeContext();
	}

	/**
	 * Builds the log suffix shared by the setters, e.g. ret 0 gives ", execute successed   ret =
	 * 0"; any nonzero value, positive or negative, is reported as failed.
	 */
	private String retStatu(int ret){
		return ", execute " + ((0 == ret) ? "successed" : "failed") + "   ret = " + ret;
	}

    @Override
    public int selectSource(int srcId, int mainWindow)
    {
		// Passes -1 as the channel argument, so the three-argument form always receives a channel
		// id.
		return selectSource(srcId, mainWindow, -1);
    }

    @Override
    public int selectSource(int srcId, int mainWindow, int atvChannelId)
    {
		int ret = 0;
		// Both Parcels come from the pool and must be recycled on every exit path; the request
		// holds a fixed leading int followed by the arguments, and the native side reads them in
		// the order written.
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(28672);
		p.writeInt(srcId);
		p.writeInt(mainWindow);
		p.writeInt(atvChannelId);

		// The invoke status is returned unchanged and the reply Parcel is never read.
		ret = HitvManager.getInstance().invoke(p, reply);

		p.recycle();
		reply.recycle();

		HiMwLogTool.info(TAG, "srcId:" + srcId +
								", mainWindow:" + mainWindow +
								", atvChannelId:" + atvChannelId +
								retStatu(ret));

		return ret;
	}

    @Override
    public int deselectSource(int srcId, boolean bDestroy)
    {
		int ret = 0;
		// Parcels carry only ints here, so the flag is sent as 1 for true and 0 for false.
		int destroy = (bDestroy ? 1 : 0);
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(28673);
		p.writeInt(srcId);
		p.writeInt(destroy);

		ret = HitvManager.getInstance().invoke(p, reply);

		p.recycle();
		reply.recycle();

		HiMwLogTool.info(TAG, "srcId:" + srcId + ", destroy:" + bDestroy + retStatu(ret));

		return ret;
    }

    @Override
    public int setWindowRect(RectInfo rectInfo, int Window, boolean fullScreen)
    {

		// Rejected before any Parcel is obtained, so this early return has nothing to recycle.
		if (null == rectInfo){
			HiMwLogTool.error(TAG, "rectInfo is null");
			return -1;
		}

		int ret = 0;
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(28675);
		{
			// Order x, y, w, h must match the order getWindowRect reads back from its reply.
			p.writeInt(rectInfo.getX());
			p.writeInt(rectInfo.getY());
			p.writeInt(rectInfo.getW());
			p.writeInt(rectInfo.getH());
		}
		p.writeInt(Window);
		p.writeInt(fullScreen ? 1 : 0);
		ret = HitvManager.getInstance().invoke(p, reply);

		// Logged before the Parcels are recycled; rectInfo is still valid here because it belongs
		// to the caller.
		HiMwLogTool.info(TAG, "Window:" + Window + rectInfo.toString() +
							  retStatu(ret));

		p.recycle();
		reply.recycle();

		return ret;
    }

    @Override
    public RectInfo getWindowRect(int Window)

    {
		int ret = 0;
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// Created before invoke so that a failed call still returns a non-null RectInfo; the
		// return value carries no status, so callers cannot tell a failure from a rectangle read
		// from the reply.
		RectInfo rectInfo = new RectInfo();
		p.writeInt(28676);
		p.writeInt(Window);
		ret = HitvManager.getInstance().invoke(p, reply);
		if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            p.recycle();
            reply.recycle();
            return rectInfo;
        }
		// Read in the same x, y, w, h order that setWindowRect writes.
		rectInfo.setX(reply.readInt());
		rectInfo.setY(reply.readInt());
		rectInfo.setW(reply.readInt());
		rectInfo.setH(reply.readInt());
		HiMwLogTool.info(TAG, "Window:" + Window + rectInfo.toString() + retStatu(ret));

		p.recycle();
		reply.recycle();
		return rectInfo;
    }

    //for dualdisplay
    @Override
    public int enableDualDisplay(boolean enable)
    {
		int ret = 0;
		// The boolean is passed as 1 or 0 and the status from excuteCommandSet is returned as is.
		ret = HitvManager.getInstance().excuteCommandSet(28685,
														 enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable +
							  retStatu(ret));
		return ret;
    }

    @Override
    public int setDisplayOnLeft(boolean left, int mainWindow)
    {
		int ret = 0;
		// Two values follow the fixed int: the left flag as 1 or 0 first, then mainWindow.
		ret = HitvManager.getInstance().excuteCommandSet(28686,
														 left ? 1 : 0, mainWindow);

		HiMwLogTool.info(TAG, "left:" + left +
							  ", mainWindow:" + mainWindow +
							  retStatu(ret));

		return ret;
    }

    @Override
    public int setFocusWindow(int mainWindow)
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(28687,
														 mainWindow);
		HiMwLogTool.info(TAG, "mainWindow:" + mainWindow +
							  retStatu(ret));

		return ret;
    }

	@Override
    public int setScartInput(int scartInput) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(28713,
														 scartInput);

		HiMwLogTool.info(TAG, "scartInput:" + scartInput +
							  retStatu(ret));

		return ret;
	}

    @Override
    public int getScartInput()
    {
		int ret = 0;
		// The value from excuteCommandGet is returned unchanged; nothing here separates a status
		// from a reported value.
		ret = HitvManager.getInstance().excuteCommandGet(28714);

		HiMwLogTool.info(TAG, "scartInput:" + ret);

		return ret;
    }

	@Override
	public int getScartPreSource()
   {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28715);

		HiMwLogTool.info(TAG, "scartPreSource:" + ret);

		return ret;
   	}

    @Override
    public int getCurSourceId(int mainWindow)
    {
		int ret = 0;
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(28674);
		p.writeInt(mainWindow);

		// On failure the invoke status is returned; otherwise the result is the first int of the
		// reply.
		ret = HitvManager.getInstance().invoke(p, reply);
		if (ret != 0) {
			HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
			p.recycle();
			reply.recycle();
			return ret;
		}
		ret = reply.readInt();
		HiMwLogTool.info(TAG, "mainWindow:" + mainWindow + ", SourceId:" + ret);
        p.recycle();
        reply.recycle();
		return ret;
    }

    @Override
    public int getSelectSourceId()
    {
		int ret = 0;
		// Unlike getCurSourceId, this query takes no window argument and builds no Parcel.
		ret = HitvManager.getInstance().excuteCommandGet(28677);

		HiMwLogTool.info(TAG, "SourceId:" + ret);

		return ret;
    }

    @Override
    public int setBootSource(int srcId)
    {
		int ret = 0;

		ret = HitvManager.getInstance().excuteCommandSet(28678, srcId);
		HiMwLogTool.info(TAG, "SourceId:" + srcId + retStatu(ret));

		return ret;
    }

    @Override
	public int getBootSource()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28679);

		HiMwLogTool.info(TAG, "SourceId:" + ret);

		return ret;
    }

    @Override
    public ArrayList<Integer> getSourceList()
    {
		// The reply starts with a count followed by that many ints, e.g. 3, 5, 7, 9 yields [5, 7,
		// 9]; the invoke status is only logged, and the list is returned either way.
		int ret = 0;
		int length = 0;
		ArrayList<Integer> sourcelist = new ArrayList<Integer>();
		Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
		p.writeInt(28680);

		ret = HitvManager.getInstance().invoke(p, reply);
		length = reply.readInt();

		// A negative count leaves the list empty; a count of 0 also yields an empty list but takes
		// the else branch.
		if(0 > length){
			HiMwLogTool.info(TAG, "getSource list length is invalid: %d!"
									+ length);
		}
		else{
			HiMwLogTool.info(TAG, "length:" + length +
								retStatu(ret));
			for(int i=0; i<length;i++)
			{
				sourcelist.add(reply.readInt());
			}
		}

        p.recycle();
        reply.recycle();

		return sourcelist;
    }

    @Override
    public ArrayList<Integer> getAvailSourceList()
    {
        int ret = 0;
        int length = 0;
        ArrayList<Integer> availsourcelist = new ArrayList<Integer>();
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInt(28681);

        ret = HitvManager.getInstance().invoke(p, reply);

        // the reply carries no count; read source ids until it is exhausted
        while (0 != reply.dataAvail()) {
            availsourcelist.add(reply.readInt());
            // length doubles as the index of the element just added, so the log shows source[0],
            // source[1] and so on, and the loop ends with length equal to the list size.
            HiMwLogTool.info(TAG, "source[" + length + "]:" + availsourcelist.get(length));
            length++;
        }

        // The invoke status is only logged; the list holds whatever ints the reply contained.
        HiMwLogTool.info(TAG, "length:" + length +
                            retStatu(ret));
        p.recycle();
        reply.recycle();
        return availsourcelist;
    }

    @Override
    public TimingInfo getTimingInfo()
    {
		int ret = 0;
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(28682);

		// As in getWindowRect, created before invoke so a failed call returns this unfilled object
		// rather than null.
		TimingInfo timing = new TimingInfo();
		ret = HitvManager.getInstance().invoke(p, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
			p.recycle();
			reply.recycle();
			return timing;
        }
		// Eight ints are read in this fixed order; the two flags count as true only when exactly
		// 1, so a value of 2 reads as false.
		timing.setiWidth(reply.readInt());
		timing.setiHeight(reply.readInt());
		timing.setiFrame(reply.readInt());
		timing.setbInterlace(1 == reply.readInt());
		timing.setiHDMIFmt(reply.readInt());
		timing.setI3dFmt(reply.readInt());
		timing.setiColorSpace(reply.readInt());
		timing.setbMHL(1 == reply.readInt());

		HiMwLogTool.info(TAG, "" + timing.toString() +
							retStatu(ret));
		p.recycle();
        reply.recycle();

		return timing;
    }

    @Override
    public int getSignalStatus()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28683);

		HiMwLogTool.info(TAG, "SignalStatus:" + ret);

		return ret;
    }

    @Override
    public boolean isDVIMode(){
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28684);

		// Only a result of exactly 1 maps to true; 0, negative or any other value gives false.
		HiMwLogTool.info(TAG, "" + ((1 == ret) ? "yes" : "no"));

		return (1 == ret);

    }

    @Override
    public boolean isMHLStatus()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28703);

		HiMwLogTool.info(TAG, "" + ((1 == ret) ? "yes" : "no"));

		return (1 == ret);

    }

    @Override
    public boolean isMHLPortInUse()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28704);

		HiMwLogTool.info(TAG, "" + ((1 == ret) ? "yes" : "no"));

		// Same mapping as isDVIMode: only exactly 1 means true.
		return (1 == ret);
    }

    @Override
    public int getMhlSignalStatus(){
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(28707);

        HiMwLogTool.info(TAG, "SignalStatus:" + ret);

        return ret;
    }

    @Override
    public boolean getMhlCbusStatus(){
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(28708);

        HiMwLogTool.info(TAG, "Cbus Status:" + ((1 == ret) ? "yes" : "no"));

        return (1 == ret);
    }

    @Override
    public int sendRcpKey (int key, boolean keyDown)
    {
		int ret = 0;
		int keyValue = 0x0;

		// map Android key codes to MHL RCP key types
		switch (key){
			case KeyEvent.KEYCODE_DPAD_CENTER:
				keyValue = RCP_KEY_SELECT;
				 break;
			case KeyEvent.KEYCODE_DPAD_UP:
				keyValue = RCP_KEY_UP;
				 break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				keyValue = RCP_KEY_DOWN;
				 break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				keyValue = RCP_KEY_LEFT;
				 break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				keyValue = RCP_KEY_RIGHT;
				 break;
			case KeyEvent.KEYCODE_MENU:
				keyValue = RCP_KEY_ROOT_MENU;
				 break;
			case KeyEvent.KEYCODE_BACK:
				keyValue = RCP_KEY_EXIT;
				 break;
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				keyValue = RCP_KEY_PLAY;
				 break;
			case KeyEvent.KEYCODE_MEDIA_STOP:
				keyValue = RCP_KEY_STOP;
				 break;
			case KeyEvent.KEYCODE_MEDIA_REWIND:
				keyValue = RCP_KEY_REWIND;
				 break;
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
				keyValue = RCP_KEY_FAST_FWD;
			 	break;
			// Any key not listed above, e.g. KEYCODE_HOME, becomes RCP_KEY_BUTT (12) and is still
			// sent.
			default:
				keyValue = RCP_KEY_BUTT;
				 break;
		}

		// Only keyValue reaches the native call; keyDown is not sent, so a press and a release of
		// the same key produce identical calls.
		ret = HitvManager.getInstance().excuteCommandSet(28705,
														 keyValue);

		HiMwLogTool.info(TAG, "MHL: KeyValue:" + keyValue + retStatu(ret));

		return ret;
    }

	@Override
	public int showTTX(int show)
    {
		int ret = 0;
		// The int is passed through unchanged, with no check of its range.
		ret = HitvManager.getInstance().excuteCommandSet(28688,
														 show);

		HiMwLogTool.info(TAG, "show:" + show +
							  retStatu(ret));

		return ret;
    }

	@Override
	public boolean isTTXVisible()
    {
    	int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28689);

		HiMwLogTool.info(TAG, "" + ((1== ret) ? "yes" : "no"));

		return (1 == ret);
    }


	@Override
	public int setTTXCommand(int command)
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(28690,
														 command);

		HiMwLogTool.info(TAG, "command:" + command +
							  retStatu(ret));

		return ret;
    }

	@Override
	public int setTTXLanguage(int language)
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(28710,
														 language);

		HiMwLogTool.info(TAG, "language:" + language +
							  retStatu(ret));

		return ret;
    }


	@Override
	public int getTTXLanguage()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28711);

		HiMwLogTool.info(TAG, "language:" + ret);

		return ret;
    }

    @Override
    public int setTTXSurface(SurfaceHolder holder)
    {
		// Three checks each return -1 before any native call: null holder, null surface, and a
		// surface that reports itself invalid; past them the native result is returned as is.
		if (null != holder) {
			Surface surface = holder.getSurface();
			if (surface == null) {
				HiMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			int ret = HitvManager.getInstance().native_setTTXSurface(surface);
			HiMwLogTool.info(TAG, "" + ret);
			return ret;
		} else {
			HiMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

	@Override
    public int setVideoDisplay(SurfaceHolder holder)
    {
		if (null != holder) {
			Surface surface = holder.getSurface();
			if (surface == null) {
				HiMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			// Unlike setTTXSurface, no result from the native call is used; 0 is returned once the
			// call completes.
			HitvManager.getInstance().native_setVideoDisplay(surface);
			return 0;
		} else {
			HiMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

	@Override
    public int clearVideoDisplay(SurfaceHolder holder)
    {
		if (null != holder) {
			Surface surface = holder.getSurface();
			if (surface == null) {
				HiMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			// As in setVideoDisplay, 0 is returned once the native call completes.
			HitvManager.getInstance().native_clearVideoDisplay(surface);
			return 0;
		} else {
			HiMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

    @Override
    public int setTTXSurface(Surface surface)
    {
		// Same checks as the SurfaceHolder overload minus the holder step, and the native result
		// is returned.
		if (surface != null){
			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			int ret = HitvManager.getInstance().native_setTTXSurface(surface);
			HiMwLogTool.info(TAG, "" + ret);
			return ret;
		} else {
			HiMwLogTool.error(TAG, "surface is null! ");
			return -1;
		}
	}

	@Override
    public int setVideoDisplay(Surface surface)
    {
		if (surface != null){
			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			// Returns 0 after the native call, as the SurfaceHolder overload does.
			HitvManager.getInstance().native_setVideoDisplay(surface);
			return 0;
		} else {
			HiMwLogTool.error(TAG, "surface is null! ");
			return -1;
		}
	}

	@Override
    public int clearVideoDisplay(Surface surface)
    {
		if (surface != null){
			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");
			// Returns 0 after the native call, as the SurfaceHolder overload does.
			HitvManager.getInstance().native_clearVideoDisplay(surface);
			return 0;
		} else {
			HiMwLogTool.error(TAG, "surface is null! ");
			return -1;
		}
	}

	@Override
    public boolean isTTXAvailable()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28693);

		// Only a result of exactly 1 maps to true.
		HiMwLogTool.info(TAG, "" + ((1== ret) ? "yes" : "no"));

		return (1 == ret);
    }

	@Override
    public boolean getGraphicMode()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28702);

		HiMwLogTool.info(TAG, "" + ((1== ret) ? "yes" : "no"));

		return (1 == ret);
    }

	@Override
    public int getVideoDefinition()
    {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(28706);

		HiMwLogTool.info(TAG, "" + ret);

		return ret;
    }

	@Override
    public int showSubtitle()
    {
		int ret = 0;
		// Sends no argument; the value from excuteCommandGet is returned unchanged.
		ret = HitvManager.getInstance().excuteCommandGet(28712);

		HiMwLogTool.info(TAG, "" + ret);

		return ret;
    }

	@Override
	public int setCcEnable(int type)
	{
		int ret = 0;

		// The int is passed through unchanged; the status from excuteCommandSet is returned.
		ret = HitvManager.getInstance().excuteCommandSet(28694,
														 type);

		HiMwLogTool.info(TAG, "type:" + type +
							  retStatu(ret));

		return ret;
	}

	@Override
	public int getCcEnable()
	{
		int ret = 0;

		ret = HitvManager.getInstance().excuteCommandGet(28695);

		// The log shows a boolean, but the raw int is returned, so callers see whatever value the
		// native side reported, not just 0 or 1.
		HiMwLogTool.info(TAG, "enable:" + (1 == ret));

		return ret;
	}

	@Override
	public int showCc(int show)
	{
		int ret = 0;

		ret = HitvManager.getInstance().excuteCommandSet(28696,
														 show);

		HiMwLogTool.info(TAG, "show:" + show + retStatu(ret));

		return ret;
	}

	@Override
	public boolean isCcVisible()
	{
		int ret = 0;

		ret = HitvManager.getInstance().excuteCommandGet(28697);

		HiMwLogTool.info(TAG, "visible:" + (1 == ret));

		// Only a result of exactly 1 maps to true.
		return (1 == ret);
	}

	@Override
	public int setCcChannel(int channel)
	{
		int ret = 0;

		ret = HitvManager.getInstance().excuteCommandSet(28698,
														 channel);

		HiMwLogTool.info(TAG, "channel:" + channel +
							  retStatu(ret));

		return ret;
	}

	@Override
	public int getCcChannel()
	{
		int ret = 0;

		// The reported value is returned as is, with no status separate from it.
		ret = HitvManager.getInstance().excuteCommandGet(28699);

		HiMwLogTool.info(TAG, "channel:" + ret);

		return ret;
	}

	@Override
	public ArrayList<Integer> getCcVchipInfo()
	{
		int ret = 0;
		ArrayList<Integer> ccVchipList = new ArrayList<Integer>();

		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		p.writeInt(28701);

		ret = HitvManager.getInstance().invoke(p, reply);

		// Exactly three ints are read, and only when invoke returns 0; otherwise the list stays
		// empty, so its size is always 0 or 3.
		if (ret == 0)
		{
			for (int i = 0; i < 3; i++)
			{
				ccVchipList.add(reply.readInt());
			}
			HiMwLogTool.info(TAG,"ccVchipList:" + ccVchipList);
		}


		p.recycle();
		reply.recycle();


		return ccVchipList;
	}

	@Override
	public int setCcSurface(SurfaceHolder holder)
	{
		// Same three checks as setTTXSurface, each returning -1 before the native call.
		if (null != holder) {
			Surface surface = holder.getSurface();
			if (surface == null) {
				HiMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (!surface.isValid()) {
				HiMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
			HiMwLogTool.info(TAG, "surface valid");

			// The native result is returned to the caller unchanged.
			int ret = HitvManager.getInstance().native_setCCSurface(surface);

			HiMwLogTool.info(TAG, "" + ret);

			return ret;
		} else {
			HiMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

}
