/*
 * Exposes system-level TV settings (power, standby, wakeup, locks, EDID, country, restore, EEPROM,
 * boot logo) as a process-wide singleton that forwards each call to HitvManager. Most methods pass
 * a fixed integer command code, plus zero to two int arguments, to excuteCommandSet or
 * excuteCommandGet, log the outcome and return the raw result. Setters return the status
 * unchanged, and 0 counts as success in the log text. Boolean getters treat only a result of
 * exactly 1 as true. Calls carrying several values build a Parcel request whose first int is the
 * command code, send it through invoke and read the reply Parcel in a fixed order.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
public class SystemSettingImpl extends SystemSetting {

    private static final String TAG = "HiMW_SystemSettingImpl";

    /**
     * Native context handle copied from HitvManager once, at construction; nothing in this class
     * refreshes it later.
     */
    private long mNativeContext;

    /**
     * Declared volatile so that a thread seeing a non-null reference in the unsynchronized first
     * check also sees a fully constructed instance.
     */
    private static volatile SystemSettingImpl systemSettingImplinstance = null;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside it stops two racing threads from both constructing one. Every call,
     * including calls that reuse the existing instance, writes a debug log line.
     */
    public static SystemSettingImpl getInstance(){
        if(systemSettingImplinstance ==null){
            synchronized (SystemSettingImpl.class) {
                if(systemSettingImplinstance ==null){
                    systemSettingImplinstance = new SystemSettingImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "SystemSettingImpl  :" + systemSettingImplinstance);
        return systemSettingImplinstance;
    }

    /**
     * HitvManager.getInstance() must already be usable when the first getInstance call here runs,
     * because the context is read at that moment.
     */
    private SystemSettingImpl(){
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the status suffix appended to log lines: ret 0 gives ", execute successed   ret = 0",
     * and ret -1 gives ", execute failed   ret = -1". It affects only logging, never a returned
     * value.
     */
    private String retStatu(int ret){
        return ", execute " + ((0 == ret) ? "successed" : "failed") + "   ret = " + ret;
    }

    /**
     * Static, so it works without the singleton; it returns the raw value from HitvManager with no
     * logging and no conversion.
     */
    public static int getPrintLevel(){
        return HitvManager.getInstance().excuteCommandGet(32805);
    }

    @Override
    public int restoreDefault() {
        // Takes no argument; the status from HitvManager is returned unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(32768);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isScreenBlueEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(32770);
        // Logs the derived boolean rather than the raw int, so an error code shows up as
        // enable:false.
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        // Any result other than exactly 1, including a negative error code, comes back as false,
        // so a failed query reads the same as a disabled feature; every boolean getter in this
        // class follows this rule.
        return 1 == ret;
    }

    @Override
    public int enableScreenBlue(boolean onoff) {
        // true maps to 1 and false to 0; every boolean setter here uses this encoding, which
        // matches the 1-means-enabled check in the getters.
        int flag = onoff ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32769, flag);
        HiMwLogTool.info(TAG, "enable:" + onoff  + retStatu(ret));
        return ret;
    }

    @Override
    public int shutdown() {
        int ret = HitvManager.getInstance().excuteCommandSet(32771);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int suspend() {
        int ret = HitvManager.getInstance().excuteCommandSet(32772);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int resume(int powerType) {
        // powerType is forwarded as given, without range checks here.
        int ret = HitvManager.getInstance().excuteCommandSet(32773, powerType);
        HiMwLogTool.info(TAG, "powerType:" + powerType + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLSADCKeyEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(32777);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    @Override
    public int enableLSADCKey(boolean onoff) {
        int flag = onoff ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32776, flag);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public String getBootVersion() {
        // The string is passed back unchanged after logging.
        String version = HitvManager.getInstance().excuteCommandGetStr(32778);
        HiMwLogTool.info(TAG, "version:" + version);
        return version;
    }

    @Override
    public int setDispFixOutRate(int fixFrmRate) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                32779,fixFrmRate);
        HiMwLogTool.info(TAG, "fixFrmRate:" + fixFrmRate +retStatu(ret));
        return ret;
    }

    @Override
    public int setResumeTimer(int second) {
        // second is forwarded as given; no range check happens here.
        int ret = HitvManager.getInstance().excuteCommandSet(
                32780,second);
        HiMwLogTool.info(TAG, "second:" + second +retStatu(ret));
        return ret;
    }

    @Override
    public int enableAPStandby(boolean onoff) {
        int flag = onoff ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32802, flag);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAPStandbyEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(32803);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    };

    @Override
    public int setHdmirxEdidType(int edidType){
        // edidType is passed through as an int, and getHdmirxEdidType returns the raw stored value
        // rather than a boolean.
        int ret = HitvManager.getInstance().excuteCommandSet(32781, edidType);
        HiMwLogTool.info(TAG, "edidType:" + edidType + retStatu(ret));
        return ret;
    }

    @Override
    public int getHdmirxEdidType(){
        int ret = HitvManager.getInstance().excuteCommandGet(32782);
        HiMwLogTool.info(TAG, "edidType:" + ret);
        return ret;
    }

    @Override
    public int getHdmirxEdidCap(){
        int ret = HitvManager.getInstance().excuteCommandGet(32829);
        HiMwLogTool.info(TAG, "edidCap:" + ret);
        return ret;
    };
    @Override
    public int setCountry(int country){
        int ret = HitvManager.getInstance().excuteCommandSet(32783, country);
        HiMwLogTool.info(TAG, "country:" + country + retStatu(ret));
        return ret;
    }

    @Override
    public int getCountry(){
        int ret = HitvManager.getInstance().excuteCommandGet(32784);
        HiMwLogTool.info(TAG, "country:" + ret);
        return ret;
    }

    @Override
    public int setTvSystem(int tvSystem){
        int ret = HitvManager.getInstance().excuteCommandSet(32812, tvSystem);
        HiMwLogTool.info(TAG, "tvSystem:" + tvSystem + retStatu(ret));
        return ret;
    };

    @Override
    public int getTvSystem(){
        int ret = HitvManager.getInstance().excuteCommandGet(32813);
        HiMwLogTool.info(TAG, "tvSystem:" + ret);
        return ret;
    }

    @Override
    public boolean isPowerOnPanelEnable(){
        int ret = HitvManager.getInstance().excuteCommandGet(32775);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    @Override
    public int enablePowerOnPanel(boolean onoff){
        int flag = onoff ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32774, flag);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSrcWakeupEnable(int source) {
        // source is sent as the get command's argument, so the result applies to that one input
        // only.
        int ret = HitvManager.getInstance().excuteCommandGet(32807, source);
        HiMwLogTool.info(TAG, "source:"+ source + ", enable:" + (1 == ret));
        return (1 == ret);
    };

    @Override
    public int setSrcWakeupEnable(int source, boolean enable) {
        int flag = enable ? 1 : 0;
        // source is written before the 0/1 flag; both are ints, so swapping them would compile but
        // send the wrong values.
        int ret = HitvManager.getInstance().excuteCommandSet(32808, source, flag);
        HiMwLogTool.info(TAG, "source:"+ source + ", enable:" + enable  + retStatu(ret));
        return ret;
    };

    @Override
    public int setNoSignalSuspend(int source){
        int ret = HitvManager.getInstance().excuteCommandSet(32809, source);
        HiMwLogTool.info(TAG, "source:"+ source + retStatu(ret));
        return ret;
    }

    @Override
    public Wakeup getWakeup(){
        // The request holds only the command code, so this query takes no arguments.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(32785);

        // ret appears only in the log line; the three reads below run whatever invoke returns.
        int ret = HitvManager.getInstance().invoke(request, reply);
        Wakeup wakeupData = new Wakeup();
        // Reply fields are read in the fixed order mode, source, value, and each readInt advances
        // the reply position.
        wakeupData.SetWakeupMode(reply.readInt());
        wakeupData.SetWakeupSource(reply.readInt());
        wakeupData.SetWakeupValue(reply.readInt());
        HiMwLogTool.info(TAG, wakeupData.toString() + retStatu(ret));

        // Both Parcels go back to the pool only after the reply has been consumed; the Wakeup
        // holds its own int copies, so it stays valid afterwards.
        request.recycle();
        reply.recycle();
        return wakeupData;
    };

    @Override
    public ArrayList<Integer> isCurrentLocked(){
        // Returns an empty list when invoke reports non-zero; on success it holds exactly three
        // entries: index 0 is the source lock, 1 the channel lock and 2 the parental lock,
        // matching the log labels. Callers must check the size before indexing.
        ArrayList<Integer> currentLock = new ArrayList<Integer>();

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(32786);

        int ret = HitvManager.getInstance().invoke(request, reply);
        // The reply is read only on success, so a failed call leaves the list empty.
        if(ret == 0){
            currentLock.add(reply.readInt());
            currentLock.add(reply.readInt());
            currentLock.add(reply.readInt());
            HiMwLogTool.info(TAG, "SrcLock:" + currentLock.get(0) + ", ChannelLock:" + currentLock.get(1) + "ParentLock" + currentLock.get(2));
        }
        request.recycle();
        reply.recycle();
        return currentLock;
    };

    @Override
    public int setLockEnable(int lockType, boolean bLock){
        int flag = bLock ? 1 : 0;
        // lockType is sent before the 0/1 flag.
        int ret = HitvManager.getInstance().excuteCommandSet(32787, lockType, flag);
        HiMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + bLock + retStatu(ret));
        return ret;
    };

    @Override
    public boolean getLockEnable(int lockType){
        int ret = HitvManager.getInstance().excuteCommandGet(32788, lockType);
        HiMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + (1 == ret));
        return 1 == ret;
    };

    @Override
    public int setPwdStatus(int lockMode, boolean bCurrect){
        int flag = bCurrect ? 1 : 0;
        // lockMode and the 0/1 flag derived from bCurrect are sent in that order.
        int ret = HitvManager.getInstance().excuteCommandSet(32789, lockMode, flag);
        HiMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + bCurrect  + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getPwdStatus(int lockMode){
        int ret = HitvManager.getInstance().excuteCommandGet(32790, lockMode);
        HiMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setSrcLockEnable(int source, boolean bLock){
        int flag = bLock ? 1 : 0;
        // source is sent before the 0/1 flag, the same layout as setSrcWakeupEnable.
        int  ret = HitvManager.getInstance().excuteCommandSet(32791, source, flag);
        HiMwLogTool.info(TAG, "source:" + source + ", enable:" + bLock  + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSrcLockEnable(int source){
        int ret = HitvManager.getInstance().excuteCommandGet(32792, source);
        HiMwLogTool.info(TAG, "source:" + source + ", enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setParentLock(int system, ArrayList<Integer> list){
        // A null list is rejected with -1 before any Parcel is obtained, so nothing needs
        // recycling on that path.
        if(null == list){
            HiMwLogTool.error(TAG, "list is null! ");
            return -1;
        }
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Request layout is the command code, system, then every element in list order with no
        // length prefix. For system 2 and list [4, 7], the ints sent are the code, 2, 4 and 7. An
        // empty list sends only the code and system.
        request.writeInt(32793);
        request.writeInt(system);

        int lenght = list.size();
        for(int i = 0; i < lenght; i++){
            // Each Integer is unboxed when written, so a null element throws NullPointerException.
            request.writeInt(list.get(i));
            HiMwLogTool.info(TAG, "list[" + i +"]:" + list.get(i));
        }

        // The parcels are recycled after invoke whatever the result, and ret is returned as is.
        int ret = HitvManager.getInstance().invoke(request, reply);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    };
    @Override
    public int setDtvLockEnable(int lockType, boolean bEnable){
        int flag = bEnable ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32819, lockType, flag);
        HiMwLogTool.info(TAG, "lockType:" + lockType + "," + "enable:"+ bEnable + ",setDtvLockEnable" + retStatu(ret));
        return ret;
    };

    @Override
    public boolean getDTVLockEnable(){
        int ret = HitvManager.getInstance().excuteCommandGet(32820);
        return (1 == ret);
    }

    @Override
    public int setDTVLockDefaultStatus(int lockStatus){
        // lockStatus is forwarded as an int without any mapping.
        int ret = HitvManager.getInstance().excuteCommandSet(32823, lockStatus);
        HiMwLogTool.info(TAG, "lockStatus:" + lockStatus + ",setDtvLockDefaultStatus" + retStatu(ret));
        return ret;
    }

    @Override
    public int setCIShowEnable(boolean enable){
        int flag = enable ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32824, flag);
        HiMwLogTool.info(TAG, "enable:"+ enable + ",setCIShowEnable" + retStatu(ret));
        return ret;
    }

    @Override
    public ArrayList<Integer> getParentLock(int system){
        ArrayList<Integer> parentLock = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(32794);
        request.writeInt(system);

        int ret = HitvManager.getInstance().invoke(request, reply);
        int num = 0;
        // The loop reads ints until dataAvail reports no bytes left, so the list length follows
        // however many values the reply carries. An empty reply gives an empty list, and ret is
        // only logged, not returned.
        while(0 !=  reply.dataAvail()){
            parentLock.add(reply.readInt());
            HiMwLogTool.info(TAG, "parentLock[" + num + "]:" + parentLock.get(num));
            num++;
        }

        request.recycle();
        reply.recycle();
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return parentLock;
    };

    @Override
    public int setParentUnRating(boolean bLimit){
        int flag = bLimit ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(32795, flag);
        HiMwLogTool.info(TAG, "Limit:" + bLimit + retStatu(ret));

        return ret;
    }

    @Override
    public boolean getParentUnRating(){
        int ret = HitvManager.getInstance().excuteCommandGet(32796);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int restorePic(){
        // restorePic, restoreAud and restoreSys each send a different argument-less command and
        // share the log-and-return pattern of restoreDefault.
        int ret = HitvManager.getInstance().excuteCommandSet(32797);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    };

    @Override
    public int restoreAud(){
        int ret = HitvManager.getInstance().excuteCommandSet(32798);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    };

    @Override
    public int restoreSys(){
        int ret = HitvManager.getInstance().excuteCommandSet(32799);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    };

    @Override
    public int getEepromData(int addr){
        // The returned int is the stored data itself; this method returns no separate status.
        int ret = HitvManager.getInstance().excuteCommandGet(32801, addr);
        HiMwLogTool.info(TAG, "addr:" + addr + ", data:" + ret);
        return ret;
    };

    @Override
    public int setEepromData(int addr, int value){
        // addr is sent before value.
        int ret = HitvManager.getInstance().excuteCommandSet(32800, addr, value);
        HiMwLogTool.info(TAG, "addr:" + addr + ", data:" + value  + retStatu(ret));

        return ret;
    };

    @Override
    public boolean isCapabilitySupport(int capability){
        // capability selects what is queried; it counts as supported only when exactly 1 comes
        // back.
        int ret = HitvManager.getInstance().excuteCommandGet(32806, capability);
        HiMwLogTool.info(TAG, "capability:" + capability + ", enable:" + (1 == ret));
        return (1 == ret);
    };

    @Override
    public int setPowerSaveMode(int powerSaveMode){

        // powerSaveMode is forwarded without mapping, and getPowerSaveMode returns the raw stored
        // value.
        int ret = HitvManager.getInstance().excuteCommandSet(32810,powerSaveMode);

        HiMwLogTool.info(TAG, "powerSaveMode:" + powerSaveMode + retStatu(ret));

        return ret;
    };

    @Override
    public int getPowerSaveMode(){

        int ret = HitvManager.getInstance().excuteCommandGet(32811);

        HiMwLogTool.info(TAG, "powerSaveMode:" + ret);

        return ret;
    };

    @Override
    public int setEPGEnable(boolean enable){
        // The 0/1 flag is computed inline here rather than in a local variable.
        int ret = HitvManager.getInstance().excuteCommandSet(32815,(enable? 1 : 0));
        HiMwLogTool.info(TAG, "setEPGEnable, enable:" + enable + retStatu(ret));
        return ret;
    };

    @Override
    public boolean getEPGEnable(){
        int ret = HitvManager.getInstance().excuteCommandGet(32816);
        HiMwLogTool.info(TAG, "getEPGEnable:" + ret);
        return (ret == 1);
    };

    @Override
    public int setAutoUpdateProgEnable(boolean enable){
        int ret = HitvManager.getInstance().excuteCommandSet(32817,(enable? 1 : 0));
        HiMwLogTool.info(TAG, "setAutoUpdateProgEnable, enable:" + enable + retStatu(ret));
        return ret;
    };

    @Override
    public boolean getAutoUpdateProgEnable(){
        int ret = HitvManager.getInstance().excuteCommandGet(32818);
        HiMwLogTool.info(TAG, "getAutoUpdateProgEnable:" + ret);
        return (ret == 1);
    };

    @Override
    public int setPVRLedEnable(boolean enable){
        int ret = HitvManager.getInstance().excuteCommandSet(32821, (enable ? 1 : 0));
        HiMwLogTool.info(TAG, "setPVRLedEnable, enable:" + enable + retStatu(ret));
        return ret;
    };

    @Override
    public int SetWakeupTimeOutBG(boolean enable){
        int ret = HitvManager.getInstance().excuteCommandSet(32822, (enable ? 1 : 0));
        HiMwLogTool.info(TAG, "SetWakeupTimeOutBG, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setWakeupTimeOutVolume(int volume){
        // volume is forwarded as given, with no clamping here.
        int ret = HitvManager.getInstance().excuteCommandSet(32825, volume);
        HiMwLogTool.info(TAG, "setWakeupTimeOutVolume, volume:" + volume + retStatu(ret));
        return ret;
    }

    @Override
    public int getWakeupTimeOutVolume(){
        int ret = HitvManager.getInstance().excuteCommandGet(32826);
        HiMwLogTool.info(TAG, "getWakeupTimeOutVolume, volume:" + ret);
        return ret;
    }

    @Override
    public int setShutdownRecoveryEnable(boolean enable){
        int ret = HitvManager.getInstance().excuteCommandSet(32827, (enable ? 1 : 0));
        HiMwLogTool.info(TAG, "setShutdownRecoveryEnable, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int UpdateBootLogo(String file){
        // file is passed as a string argument through excuteCommandSetStr; only the status is
        // logged, not the path.
        int ret = HitvManager.getInstance().excuteCommandSetStr(32830, file);
        HiMwLogTool.info(TAG, "UpdateBootLogo" + retStatu(ret));
        return ret;
    }
}
