/*
 * Keeps one shared instance whose stored context is replaced on every getInstance call. Static
 * helpers read or change the system display language through the activity manager's global
 * configuration. The PIP, blue-screen, logo and spread-spectrum entry points only log or do
 * nothing, and their getters return fixed values of false, -1, 0 or null.
 */
package com.bellatra.tv.tvmanager;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MiscMgr {
	private static final String TAG = "MiscMgr";
	private Context mContext;
	private static MiscMgr mInstance;

	private void setContext(Context ctx) {
		mContext = ctx;
	}

	private MiscMgr(Context ctx) {
		mContext = ctx;
	}

	/**
	 * The first call creates the instance, and each later call swaps in the new context, so the
	 * stored context always comes from the latest caller.
	 */
	public static MiscMgr getInstance(Context ctx) {
		if (null == mInstance) {
			mInstance = new MiscMgr(ctx);
		} else {
			mInstance.setContext(ctx);
		}
		return mInstance;
	}

	public void setMiuSsc(boolean bEnable, int freq, int percentage) {
	}

	public void setLvdsSsc(boolean bEnable, int freq, int percentage) {
	}

	public void setLightLogoMode(int mode) {
		switch (mode) {
		default:
			break;
		}
	}

	public int getLightLogoModeInt() {
		int ret = 0;
		return ret;
	}

	/**
	 * Sets the locale on the current global configuration, marks it as user-set and pushes it
	 * back. It then tells BackupManager that the settings provider's data changed, so backup picks
	 * up the new locale.
	 */
	public static void setOsdLanguage(Locale locale) {
		IActivityManager am = ActivityManagerNative.getDefault();
		try {
			Configuration config = am.getConfiguration();
			config.locale = locale;
			config.userSetLocale = true;
			am.updateConfiguration(config);
			BackupManager.dataChanged("com.android.providers.settings");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the locale from the same global configuration that setOsdLanguage updates.
	 */
	public static Locale getOsdLanguage() {
		IActivityManager am = ActivityManagerNative.getDefault();
		Configuration config = null;
		try {
			config = am.getConfiguration();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return config.locale;
	}

	public static void setBlueScreen(boolean isOn) {
	}

	public static boolean getBlueScreen() {
		return false;
	}

	/**
	 * Window ids accepted by disablePip; any other scalewin value is logged as incorrect.
	 */
	static public final int E_MAIN_WINDOW = 0;
	static public final int E_SUB_WINDOW = 1;
	static public final int E_PIP_NOT_SUPPORT = 0;
	static public final int E_PIP_WINDOW_SETTING_ERROR = 1;
	static public final int E_PIP_SUCCESS = 2;
	static public final int E_PIP_PIP_MODE_OPENED = 3;
	static public final int E_PIP_POP_MODE_OPENED = 4;
	static public final int E_PIP_POP_MODE_NUM = 5;

	/**
	 * @brief 关闭PIP模式(未实现)
	 * @param scalewin 0 : 主窗口
	           1 : 副窗口
	 * @return 始终返回 false
	*/
	public static boolean disablePip(int scalewin) {
		Log.i(TAG, "disablePip, scalewin=" + scalewin);
		boolean ret = false;

		switch (scalewin) {
		case E_MAIN_WINDOW:
			break;
		case E_SUB_WINDOW:
			break;
		default:
			Log.i(TAG, "scalewin is incorrect, nothing done.");
			ret = false;
		}
		return ret;
	}

	/**
	 * @brief 开启PIP模式(未实现)
	 * @param input
	 *            -输入信号源 ; 
	 * @param x
	 *            -窗口的横坐标; 
	 * @param y
	 *            -窗口的纵坐标; 
	 * @param w
	 *            -窗口宽度; 
	 * @param h
	 *            -窗口高度;
	 * @return 始终返回 -1
	 */
	public static int enablePip(int input, int x, int y, int w, int h) {
		Log.i(TAG, "enablePip input="+  input + " x=" + x + " y=" + y + " w=" + w + " h=" + h);
		Log.i(TAG, "return value is -1.");
		int ret = -1;
		return ret;
	}

	
	 /**  
	 * @brief  设置PIP窗口的大小和位置(未实现)
	 * @param  x   --- 窗口的横坐标; 
	 * @param  y   --- 窗口的纵坐标; 
	 * @param  w   --- 窗口宽度;          
	 * @param  h   --- 窗口高度; 
	*/ 
	public static void setPipWindowSize(int x, int y, int w, int h) {
	}

	/**
	 * Returns null, so callers must check the result before iterating.
	 */
	public static ArrayList<HashMap<String, Object>> getInputList() {
		return null;
	}
	
	public static void setLogoLight(boolean isOn) {
        
    }
}
