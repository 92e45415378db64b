/*
 * Exposes TV system settings (power and standby, wakeup sources, locks and parental ratings,
 * country, EEPROM access, restore operations) as a process-wide singleton that turns each call
 * into a numeric command sent through HitvManager. Most methods make one excuteCommandSet or
 * excuteCommandGet call with the command code and up to two int arguments, log the outcome, and
 * return the raw result. Boolean getters map a returned 1 to true and anything else to false. Four
 * methods (getWakeup, isCurrentLocked, setParentLock, getParentLock) build Parcel requests by hand
 * and decode the reply in a fixed order.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

public class SystemSettingImpl extends SystemSetting {
	private static final String TAG = "HiMW_SystemSettingImpl";
	/**
	 * Holds the single instance; volatile lets threads that skip the lock in getInstance see the
	 * fully built object.
	 */
	private static volatile SystemSettingImpl systemSettingImplinstance = null;
	/**
	 * Copied from HitvManager once, when the singleton is built.
	 */
	private long mNativeContext;

	public static SystemSettingImpl getInstance() {
		// Double-checked locking: the outer check skips synchronization once the instance exists,
		// and the inner check stops two racing first callers from each building an instance.
		if (systemSettingImplinstance == null) {
			synchronized (SystemSettingImpl.class) {
				if (systemSettingImplinstance == null) {
					systemSettingImplinstance = new SystemSettingImpl();
				}
			}
		}
		// Logs on every call, not only on creation.
		HiMwLogTool.debug(TAG, "SystemSettingImpl  :" + systemSettingImplinstance);
		return systemSettingImplinstance;
	}

	private SystemSettingImpl() {
		// HitvManager must be ready by the first getInstance call, because its native context is
		// read here only once.
		mNativeContext = HitvManager.getInstance().getNativeContext();
	}

	/**
	 * Builds the log suffix shared by the setters: 0 counts as success, any other code as failure.
	 * For example, ret = -1 gives ", execute failed   ret = -1".
	 */
	private String retStatu(int ret) {
		String str = "";
		str = (ret == 0) ? "successed" : "failed";
		str = ", execute " + str + "   ret = " + ret;
		return str;
	}

	/**
	 * Static, so it reaches HitvManager without creating the singleton, and unlike the other
	 * getters it logs nothing.
	 */
	public static int getPrintLevel() {
		return HitvManager.getInstance().excuteCommandGet(32805);
	}

	@Override
	public int restoreDefault() {
		int ret;
		// Command with no arguments; the middleware return code goes back unchanged, with 0
		// meaning success as retStatu reads it.
		ret = HitvManager.getInstance().excuteCommandSet(32768);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isScreenBlueEnable() {
		boolean temp = false;
		// Boolean getters compare with exactly 1, so 0, an error code such as -1, or any other
		// value all give false.
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32770))
				? true : false;
		HiMwLogTool.info(TAG, "enable:" + temp);
		return temp;
	}

	@Override
	public int enableScreenBlue(boolean enable) {
		int ret = 0;
		// Booleans travel as ints: true is sent as 1 and false as 0, matching the 1 that the
		// getters test for.
		ret = HitvManager.getInstance().excuteCommandSet(32769,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int shutdown() {
		int ret;
		ret = HitvManager.getInstance().excuteCommandSet(32771);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int suspend() {
		int ret;
		ret = HitvManager.getInstance().excuteCommandSet(32772);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int resume(int powerType) {
		int ret = 0;
		// powerType is passed through unchecked; its allowed values are whatever the middleware
		// accepts.
		ret = HitvManager.getInstance().excuteCommandSet(32773, powerType);
		HiMwLogTool.info(TAG, "powerType:" + powerType + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isLSADCKeyEnable() {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32777)) ? true
				: false;
		HiMwLogTool.info(TAG, "enable:" + temp);
		return temp;
	}

	@Override
	public int enableLSADCKey(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32776,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public String getBootVersion() {
		String version;
		// String-valued query, logged and returned as received.
		version = HitvManager.getInstance().excuteCommandGetStr(32778);
		HiMwLogTool.info(TAG, "version:" + version);
		return version;
	}

	@Override
	public int setDispFixOutRate(int fixFrmRate) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32779,
				fixFrmRate);
		HiMwLogTool.info(TAG, "fixFrmRate:" + fixFrmRate + retStatu(ret));
		return ret;
	}

	@Override
	public int setResumeTimer(int second) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32780,
				second);
		HiMwLogTool.info(TAG, "second:" + second + retStatu(ret));
		return ret;
	}

	@Override
	public int enableAPStandby(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32802,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isAPStandbyEnable() {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32803)) ? true
				: false;
		HiMwLogTool.info(TAG, "enable:" + temp);
		return temp;
	}

	@Override
	public int setHdmirxEdidType(int edidType) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32781,
				edidType);
		HiMwLogTool.info(TAG, "edidType:" + edidType + retStatu(ret));
		return ret;
	}

	@Override
	public int getHdmirxEdidType() {
		int ret = 0;
		// Getters that return int give back the middleware value directly, so callers cannot tell
		// an error code from a real value.
		ret = HitvManager.getInstance().excuteCommandGet(32782);
		HiMwLogTool.info(TAG, "edidType:" + ret);
		return ret;
	}

	@Override
	public int getHdmirxEdidCap() {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(32829);
		HiMwLogTool.info(TAG, "edidCap:" + ret);
		return ret;
	}

	@Override
	public int setCountry(int country) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32783, country);
		HiMwLogTool.info(TAG, "country:" + country + retStatu(ret));
		return ret;
	}

	@Override
	public int getCountry() {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(32784);
		HiMwLogTool.info(TAG, "country:" + ret);
		return ret;
	}

	@Override
	public int setTvSystem(int tvSystem) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32812, tvSystem);
		HiMwLogTool.info(TAG, "tvSystem:" + tvSystem + retStatu(ret));
		return ret;
	}

	@Override
	public int getTvSystem() {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(32813);
		HiMwLogTool.info(TAG, "tvSystem:" + ret);
		return ret;
	}

	@Override
	public boolean isPowerOnPanelEnable() {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32775)) ? true
				: false;
		HiMwLogTool.info(TAG, "enable:" + temp);
		return temp;
	}

	@Override
	public int enablePowerOnPanel(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32774,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getSrcWakeupEnable(int source) {
		boolean temp = false;
		// Getter with an argument: the source selects which wakeup flag is read, and as usual only
		// a result of 1 means enabled.
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32807,
				source)) ? true : false;
		HiMwLogTool.info(TAG, "source:" + source + ", enable:" + temp);
		return temp;
	}

	@Override
	public int setSrcWakeupEnable(int source, boolean enable) {
		int ret = 0;
		// Two-argument set: first the source, then the flag as 1 or 0.
		ret = HitvManager.getInstance().excuteCommandSet(32808,
				source, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "source:" + source + ", enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setNoSignalSuspend(int nosignal_time) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32809,
				nosignal_time);
		HiMwLogTool.info(TAG, "source:" + nosignal_time + retStatu(ret));
		return ret;
	}

	@Override
	public Wakeup getWakeup() {
		// Built by hand because the reply carries three values, which one int-returning command
		// cannot return.
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// The command code must be the first int in the request; any arguments follow it.
		request.writeInt(32785);
		// The result is used only in the log; the three fields are read from the reply whatever it
		// is.
		int ret = HitvManager.getInstance().invoke(request, reply);
		Wakeup mWakeup = new Wakeup();
		// Reads must follow the middleware's write order: mode, then source, then value.
		mWakeup.SetWakeupMode(reply.readInt());
		mWakeup.SetWakeupSource(reply.readInt());
		mWakeup.SetWakeupValue(reply.readInt());
		HiMwLogTool.info(TAG, "" + mWakeup.toString() + retStatu(ret));
		// Both parcels come from Parcel.obtain and are handed back after the reply has been read.
		request.recycle();
		reply.recycle();
		return mWakeup;
	}

	@Override
	public ArrayList<Integer> isCurrentLocked() {
		// If invoke fails, the list stays empty, so callers must check its size before reading an
		// index.
		ArrayList<Integer> isLockedList = new ArrayList<Integer>();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(32786);
		// The reply is read only when invoke returns 0.
		if (HitvManager.getInstance().invoke(request, reply) == 0) {
			// Three entries in fixed order: index 0 source lock, 1 channel lock, 2 parent lock.
			isLockedList.add(reply.readInt());
			isLockedList.add(reply.readInt());
			isLockedList.add(reply.readInt());
			HiMwLogTool.info(
					TAG,
					"SrcLock:" + isLockedList.get(0) + ", ChannelLock:" + isLockedList.get(1)
							+ "ParentLock" + isLockedList.get(2));
		}
		request.recycle();
		reply.recycle();
		return isLockedList;
	}

	@Override
	public int setLockEnable(int lockType, boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32787, lockType,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getLockEnable(int lockType) {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(32788,
				lockType)) ? true : false;
		HiMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + temp);
		return temp;
	}

	@Override
	public int setPwdStatus(int lockMode, boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32789,
				lockMode, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getPwdStatus(int lockMode) {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(
				32790, lockMode)) ? true : false;
		HiMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + temp);
		return temp;
	}

	@Override
	public int setSrcLockEnable(int source, boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32791,
				source, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "source:" + source + ", enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getSrcLockEnable(int source) {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(
				32792, source)) ? true : false;
		HiMwLogTool.info(TAG, "source:" + source + ", enable:" + temp);
		return temp;
	}

	@Override
	public int setParentLock(int parentLockType, ArrayList<Integer> list) {
		int ret = 0;
		// A null list returns -1 at once, before any parcel is obtained or sent.
		if (null == list) {
			HiMwLogTool.error(TAG, "list is null! ");
			return -1;
		}
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// Request layout: command code, lock type, then each list element in order; the middleware
		// gets no count and must tell the length from the data.
		request.writeInt(32793);
		request.writeInt(parentLockType);
		int len = list.size();
		// An empty list sends only the code and the type; a null element would fail when it is
		// unboxed for writeInt.
		for (int i = 0; i < len; ++i) {
			request.writeInt(list.get(i));
			HiMwLogTool.info(TAG, "list[" + i + "]:" + list.get(i));
		}
		// Parcels are recycled right after the call because the reply is not read.
		ret = HitvManager.getInstance().invoke(request, reply);
		request.recycle();
		reply.recycle();
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int setDtvLockEnable(int hiLockForCmdType, boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32819, hiLockForCmdType, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "lockType:" + hiLockForCmdType + ",enable:" + enable + ","
				+ "setDtvLockEnable" + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getDTVLockEnable() {
		boolean temp = false;
		// Unlike the other boolean getters, this one logs nothing.
		temp = (1 == HitvManager.getInstance().excuteCommandGet(
						32820)) ? true : false;
		return temp;
	}

	@Override
	public int setDTVLockDefaultStatus(int status) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32823, status);
		HiMwLogTool.info(TAG, "lockStatus:" + status + "," + "setDtvLockDefaultStatus" + retStatu(ret));
		return ret;
	}

	@Override
	public int setCIShowEnable(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32824, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "enable:" + enable + "," + "setCIShowEnable" + retStatu(ret));
		return ret;
	}

	@Override
	public ArrayList<Integer> getParentLock(int parentLockType) {
		// The length of the result is set by the reply, not by the caller.
		ArrayList<Integer> parentLockList = new ArrayList<Integer>();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(32794);
		request.writeInt(parentLockType);
		int ret = HitvManager.getInstance().invoke(request, reply);
		// Reads ints until the reply has no data left; i only serves as the log index. An empty
		// reply gives an empty list.
		for (int i = 0; 0 != reply.dataAvail(); ++i) {
			parentLockList.add(reply.readInt());
			HiMwLogTool.info(TAG, "parentLock[" + i + "]:" + parentLockList.get(i));
		}
		request.recycle();
		reply.recycle();
		// The return code is only logged, so a failed invoke and an empty setting both give an
		// empty list.
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return parentLockList;
	}

	@Override
	public int setParentUnRating(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32795, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "Limit:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getParentUnRating() {
		boolean temp = false;
		temp = (1 == HitvManager.getInstance().excuteCommandGet(
						32796)) ? true : false;
		HiMwLogTool.info(TAG, "enable:" + temp);
		return temp;
	}

	@Override
	public int restorePic() {
		int ret;
		ret = HitvManager.getInstance().excuteCommandSet(32797);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int restoreAud() {
		int ret;
		ret = HitvManager.getInstance().excuteCommandSet(32798);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int restoreSys() {
		int ret;
		ret = HitvManager.getInstance().excuteCommandSet(32799);
		HiMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	@Override
	public int getEepromData(int addr) {
		int data = 0;
		// The address is passed as the query argument, and the stored value is returned directly
		// with no status check.
		data = HitvManager.getInstance().excuteCommandGet(32801,
				addr);
		HiMwLogTool.info(TAG, "addr:" + addr + ", data:" + data);
		return data;
	}

	@Override
	public int setEepromData(int addr, int data) {
		int ret = 0;
		// Argument order is address first, then data.
		ret = HitvManager.getInstance().excuteCommandSet(
				32800, addr, data);
		HiMwLogTool.info(TAG, "addr:" + addr + ", data:" + data + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isCapabilitySupport(int capability) {
		boolean temp = false;
		// The capability ID selects what is queried; only a returned 1 counts as supported.
		temp = (1 == HitvManager.getInstance().excuteCommandGet(
						32806, capability)) ? true
				: false;
		HiMwLogTool.info(TAG, "capability:" + capability + ", enable:" + temp);
		return temp;
	}

	@Override
	public int setPowerSaveMode(int powerSaveMode) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32810,
				powerSaveMode);
		HiMwLogTool.info(TAG, "powerSaveMode:" + powerSaveMode + retStatu(ret));
		return ret;
	}

	@Override
	public int getPowerSaveMode() {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(32811);
		HiMwLogTool.info(TAG, "powerSaveMode:" + ret);
		return ret;
	}

	@Override
	public int setEPGEnable(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32815,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "setEPGEnable, enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getEPGEnable() {
		boolean temp = false;
		// The raw value is kept so the log shows the exact code rather than only the boolean.
		int value = HitvManager.getInstance().excuteCommandGet(32816);
		temp = (1 == value) ? true
				: false;
		HiMwLogTool.info(TAG, "getEPGEnable:" + value);
		return temp;
	}

	@Override
	public int setAutoUpdateProgEnable(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(32817,
				enable ? 1 : 0);
		HiMwLogTool.info(TAG, "setAutoUpdateProgEnable, enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean getAutoUpdateProgEnable() {
		boolean temp = false;
		int value = HitvManager.getInstance().excuteCommandGet(32818);
		// Same pattern as getEPGEnable: the raw value is logged and 1 becomes true.
		temp = (1 == value) ? true
				: false;
		HiMwLogTool.info(TAG, "getAutoUpdateProgEnable:" + value);
		return temp;
	}

	@Override
	public int setPVRLedEnable(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32821, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "setPVRLedEnable, enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int SetWakeupTimeOutBG(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32822, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "SetWakeupTimeOutBG, enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setWakeupTimeOutVolume(int volume) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32825, volume);
		HiMwLogTool.info(TAG, "setWakeupTimeOutVolume, volume:" + volume + retStatu(ret));
		return ret;
	}

	@Override
	public int getWakeupTimeOutVolume() {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandGet(
				32826);
		HiMwLogTool.info(TAG, "getWakeupTimeOutVolume, volume:" + ret);
		return ret;
	}

	@Override
	public int setShutdownRecoveryEnable(boolean enable) {
		int ret = 0;
		ret = HitvManager.getInstance().excuteCommandSet(
				32827, enable ? 1 : 0);
		HiMwLogTool.info(TAG, "setShutdownRecoveryEnable, enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int UpdateBootLogo(String path) {
		int ret = 0;
		// Only this method sends a string argument; the path goes through as given, and the log
		// records the status but not the path.
		ret = HitvManager.getInstance().excuteCommandSetStr(
				32830, path);
		HiMwLogTool.info(TAG, "UpdateBootLogo" + retStatu(ret));
		return ret;
	}
}
