/*
 * Reads and writes TV system settings for callers that share one instance. Most settings live in
 * one user system setting record from TpvTvDatabaseMgr. Each getter reloads that record into
 * stUsrData and returns one field. Each setter changes one field of whatever copy stUsrData holds
 * and writes the whole record back, so every other field is stored as it stood at the last load.
 * The constructor's load gives setters a record even before any getter runs. Other settings go
 * straight to CustomerSetImpl, the picture manager or SSoundImpl, and some changes also send a
 * broadcast Intent through the stored context.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selnelor.android.tpvtvapi.TPVPicture;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.customer.CustomerSetImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;

public class SCommonImpl {
    private static SCommonImpl commomImpl = null;

    private TpvTvDatabaseMgr databaseMgrImpl = null;
    /**
     * Shared by all getters and setters: getters replace it with a fresh load, and setters modify
     * it in place before writing it.
     */
    private TpvTvDatabase.MS_USER_SYSTEM_SETTING stUsrData = null;
    private Context mContext = null;
    
    private int[] gamma_map = {1,2,3,4,0,5,6,7,8};

    private int currentScreenEdge = 0;

    /**
     * Only the first call creates the object, so the context stored by the constructor is the one
     * from that call.
     */
    public static SCommonImpl getCommonInstance(Context context) {
        if (commomImpl == null) {
            commomImpl = new SCommonImpl(context);
        }
        Log.i("SCommonImpl", "getCommonInstance()");
        return commomImpl;
    }
    
    private SCommonImpl(Context context) {
        System.out.println("===============SCommonImpl Constructor called=====================");
        mContext = context;
        databaseMgrImpl = TpvTvDatabaseMgr.getInstance(context);
        // Loaded once here so that a setter called first still has a full record to change and
        // write back.
        stUsrData = databaseMgrImpl.queryUserSysSetting();
    }

    /**
     *Picture Class
     */
    public static TPVPicture getTPVPictureManager(){
        // Fetches the picture interface from HitvManager on every call instead of caching it.
        return HitvManager.getInstance().getTPVPicture();
    }

    /**
     *Common Setting
     */
    public void setLanguage(int lan){
    }


    /**
     *Gesture UI
     */
    public boolean setGestureCtrlEnable(int val) {
        Log.i("TvConfigMgr", "setGestureCtrlEnable " + val);
        // Written from the cached copy, which may be older than the database if no getter has run
        // since the last change elsewhere.
        stUsrData.bGestureControl = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public int getGestureCtrlEnable() {
    	// Reloads before reading, so the value reflects the last database write, not the cached
    	// copy.
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureControl;
    }

    public boolean setGestureListEnable(int val) {
        Log.i("TvConfigMgr", "setGestureListEnable " + val);
        stUsrData.bGestureList = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public int getGestureListEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureList;
    }

    /**
     * Unlike the other setters, this reloads the record before writing instead of writing the copy
     * cached by the constructor or the last getter.
     */
    public boolean setGestureInit(int val) {
    	Log.i("TvConfigMgr", "setGestureInit " + val);
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        stUsrData.bGestureInit = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public int getGestureInit() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureInit;
    }

    /**
     * Reads bFreezeControl, the same field that updateDemoMeEnableValue writes.
     */
    public int getDemoMeEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bFreezeControl;
    }
    
    public boolean updateDemoMeEnableValue(int val) {
        Log.i("TvConfigMgr", "setDemoMeEnable " + val);
        stUsrData.bFreezeControl = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }


    public boolean setVoiceCtrlEnable(int val) {
        Log.i("TvConfigMgr", "setVoiceCtrlEnable " + val);
        stUsrData.bVoiceControl = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public int getVoiceCtrlEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoiceControl;
    }

    public boolean setVoiceListEnable(int val) {
        Log.i("TvConfigMgr", "setVoiceListEnable " + val);
        stUsrData.bVoiceList = val;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getVoiceListEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoiceList;
    }

    /**
     * The auto channel update methods store nothing: the setters return false and the getters
     * return 0.
     */
    public boolean setAutoChannelUpdate(int val) {
        return false;
    }
    public int getAutoChannelUpdate() {
        return 0;
    }
    public boolean setAutoChannelUpdateMsg(int val) {
        return false;
    }
    public int getAutoChannelUpdateMsg() {
        return 0;
    }

    /**
     *Connection Setting
     */
    public boolean setMyRemoteEnable(int value) {
        // value is used as an ordinal into EN_ON_OFF, and getMyRemoteEnable returns the ordinal,
        // so a stored value reads back unchanged. A value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        stUsrData.myRemote = TpvTvDatabase.EN_ON_OFF.values()[value];
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    public int getMyRemoteEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.myRemote.ordinal();
    }
    public boolean setWifiMirrcastEnable(int value) {
        // Same ordinal mapping as setMyRemoteEnable, applied to the wifiMirrcast field.
        stUsrData.wifiMirrcast = TpvTvDatabase.EN_ON_OFF.values()[value];
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    public int getWifiMirrcastEnable() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.wifiMirrcast.ordinal();
    }

    /**
     *Personal Setting
     */
     public boolean setTvName(String value) {
        stUsrData.tvName = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    public String getTvName() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.tvName;
    }
    public boolean setPinCode(String value) {
        // The string must parse as an int, or Integer.valueOf throws NumberFormatException.
        // Leading zeros are lost, so "0042" is stored as 42.
        int tmpValue=Integer.valueOf(value);
        CustomerSetImpl.getInstance().setTpvPinCode(tmpValue);       
    	return true;
    }
    public String getPinCode() {
        // The stored int is padded back to four digits: 0 gives "0000", 7 gives "0007", 42 gives
        // "0042", 512 gives "0512", and 1000 or more is returned as is.
        int pincode = CustomerSetImpl.getInstance().getTpvPinCode();
        if(pincode == 0) {
            return "0000";
        } else if(pincode < 10) {
            return "000"+pincode;
        } else if(pincode < 100) {
            return "00"+pincode;
        } else if(pincode < 1000) {
            return "0"+pincode;
        }
        return pincode+"";
    }

    public int getTvSpeaker() {
        // Delegates to the SSoundImpl instance for the context stored at construction; the speaker
        // setting is not in the user record.
        return SSoundImpl.getSoundMgrInstance(mContext).getTvSpeaker();
    }

    public boolean setTvSpeaker(int value) {
        return SSoundImpl.getSoundMgrInstance(mContext).setTvSpeaker(value) ;
    }
    //Set Miracast On/Off
    public int getMiracastEnable() {
    	// Both Miracast methods read and write CustomerSetImpl's screen save mode value, not any
    	// field of the user record.
    	return CustomerSetImpl.getInstance().getScreenSaveMode();
    }
    public boolean setMiracastEnable(int value) {
    	CustomerSetImpl.getInstance().setScreenSaveMode(value);
        return true;
    }
	
    public int getRcKeyBeep() {
    	// The boolean keypad sound state is reported as 1 for true and 0 for false, while
    	// setRcKeyBeep passes its int straight through.
    	return CustomerSetImpl.getInstance().getKeypadSound()?1:0;
    }
    public boolean setRcKeyBeep(int value) {
        CustomerSetImpl.getInstance().setKeypadSound(value);
    	return true;
    }	
    //Voice Prompt
    public int getVoicePrompt() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoicePrompt;
    }
    public boolean setVoicePrompt(int value) {
        stUsrData.bVoicePrompt = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }

    //=========================DLNA Channel Type=============================
    public int getCurTvServiceType() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bCurTvServiceType;
    }
    public boolean setCurTvServiceType(int value) {
        stUsrData.bCurTvServiceType = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }
    public int getDlnaDmr() {
    	stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDmr;
    }
    public boolean setDlnaDmr(int value) {
    	stUsrData.bDlnaDmr = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }
    public int getDlnaDmp() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDmp;
    }
    public boolean setDlnaDmp(int value) {
    	stUsrData.bDlnaDmp = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }
    public int getDlnaDms() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDms;
    }
    public boolean setDlnaDms(int value) {
    	stUsrData.bDlnaDms = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
    	return true;
    }


    /**
     *Private Setting
     */

    public int getAutoSwitchOffSetting() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.uAutoSwitchOff;
    }

    public boolean setAutoSwitchOffSetting(int value) {
        stUsrData.uAutoSwitchOff = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        // The broadcast goes out only after the record is written, and it carries no extras.
        broadCastAutoSwitchOffTimeChanged();
        return true;
    }

    public int getSleepTimerSetting() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.uSleepTimer;
    }

    /**
     * Stores the sleep timer without sending a broadcast, unlike setSleepTimerSetting.
     */
    public boolean updateSleepTimerSettingValue(int value) {
        stUsrData.uSleepTimer = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public boolean setSleepTimerSetting(int value) {
        stUsrData.uSleepTimer = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        // Carries the new value in the "Time" extra.
        broadCastSleepTimeChanged(value);
        return true;
    }

    //Set Power Off Time
    public int getPowerOffTimer() {
    	// These power off and sleep timer methods use CustomerSetImpl and are separate from the
    	// uSleepTimer field in the user record.
    	return CustomerSetImpl.getInstance().getPowerOffTimer();
    }
    public void setPowerOffTimer(int mode) {
        CustomerSetImpl.getInstance().setPowerOffTimer(mode);
    }

    //Set Sleep Timer
    public  int getSleepTimer() {
    	return CustomerSetImpl.getInstance().getSleepTimer();
    }
    public void setSleepTimer(int mode) {
    	CustomerSetImpl.getInstance().setSleepTimer(mode);
    }

	//set gamma
    public boolean setGamma(int value) {
        // No range check here; getGamma applies the limit on the next read.
        stUsrData.u8Gamma = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    public int getGamma() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        // A stored gamma outside -4 to 4 is reset to 0 and written back. For example, a stored 7
        // returns 0 and leaves 0 in the database.
        if(stUsrData.u8Gamma > 4 || stUsrData.u8Gamma < -4)
        {
            stUsrData.u8Gamma = 0;
            databaseMgrImpl.updateUserSysSetting(stUsrData);
        }
        return stUsrData.u8Gamma;
    }

    //Hdmi Pc Mode
    public boolean setHdmiPcMode(int value) {
        // HDMI PC mode is not stored: the setter always returns true and the getter always returns
        // 0.
        return true;
    }
    public int getHdmiPcMode() {
        return 0;
    }

    //Set ScreenEdge
    public boolean setScreenEdge(int value) {
        // Goes to the picture manager only. updateScreenEdgeValue stores bScreenEdge in the
        // record, but getScreenEdge reads the picture manager, so that stored value is not what it
        // returns.
        getTPVPictureManager().setScreenEdges(value);
        return true;
    }
    public boolean setScreenEdgeApi(int value) {
		// Has no effect and always returns true.
		return true;
    }
    public boolean updateScreenEdgeValue(int value) {
    	stUsrData.bScreenEdge = value;
    	databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    public int getScreenEdge() {
		return  getTPVPictureManager().getScreenEdges();

    }

    public boolean setHdmiCecRc(int value) {
    	stUsrData.bHdmiCecRc = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getHdmiCecRc() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bHdmiCecRc;
    }
    
    public boolean setVolumeBarVisible(int value) {
        stUsrData.bVolumeBarVisible = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getVolumeBarVisible() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();       
        return stUsrData.bVolumeBarVisible;
    }

 	//set tv mount
    public boolean setTvMount(int value) {
        stUsrData.bTvMount = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getTvMount() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bTvMount;
    }

    /**
     *Service Setting
     */
    public int getTpvLightLogo() {
        return CustomerSetImpl.getInstance().getTpvLightLogo();
    }
    public boolean setTpvLightLogo(int value) {
        CustomerSetImpl.getInstance().setTpvLightLogo(value);
        return true;
    }
    public int getTpvLightSensor() {
        return CustomerSetImpl.getInstance().getTpvLightSensor();
    }
    public boolean setTpvLightSensor(int value) {
        CustomerSetImpl.getInstance().setTpvLightSensor(value);
        return true;
    }
    public int getTpvDemoMeMode() {
        return CustomerSetImpl.getInstance().getTpvDemoMeMode();
    }
    public boolean setTpvDemoMeMode(int value) {
        CustomerSetImpl.getInstance().setTpvDemoMeMode(value);
        return true;
    }
    public int getAmbilightValue(int icomand) {
        return CustomerSetImpl.getInstance().getAmbilightValue(icomand);
    }
    public boolean setAmbilightValue(int icomand, int ivalue) {
        CustomerSetImpl.getInstance().setAmbilightValue(icomand, ivalue);
        return true;
    }
    public int getTpvLightSensorData() {
        return CustomerSetImpl.getInstance().getLightSensorData();
    }
    
    public boolean setSleepDetection(int value) {
		stUsrData.bSleepDetection = value;
		databaseMgrImpl.updateUserSysSetting(stUsrData);
		return true;
    }
    
    public int getSleepDetection() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
		return stUsrData.bSleepDetection;
    }
    
    public boolean setHdmiArcEnable(int value) {
        stUsrData.bHdmiArc = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }
    
    public int getHdmiArcEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bHdmiArc;
    }
    
    
    public boolean setHdmiEdidVersion(int value) {
        stUsrData.bHdmiEdidVersion = value;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        // The value is stored first, and the stored field is then pushed to CustomerSetImpl, so
        // the database and CustomerSetImpl receive the same number.
        CustomerSetImpl.getInstance().setHdmiEdidVersion(stUsrData.bHdmiEdidVersion);

        return true;
    }
    
    public int getHdmiEdidVersion() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bHdmiEdidVersion;
    }

    public boolean setHdmiEdidVersionBySource(int value) {
        // Applies to whichever source SourceManagerImpl reports as current at call time, and
        // nothing is written to the user record.
        int curSourceId = SourceManagerImpl.getInstance().getCurSourceId(0);
        CustomerSetImpl.getInstance().setHdmiEdidVersionBySource(curSourceId, value);
        return true;
    }
    
    public int getHdmiEdidVersionBySource() {
        int curSourceId = SourceManagerImpl.getInstance().getCurSourceId(0);
        int value = CustomerSetImpl.getInstance().getHdmiEdidVersionBySource(curSourceId);
        return value;
    }
    
    public boolean getHeadPhonePlug() {
        int value = CustomerSetImpl.getInstance().getHeadPhonePlug();
		// Any nonzero value from CustomerSetImpl counts as plugged in.
		return (value!=0);
    }

    public void broadCastAutoSwitchOffTimeChanged() {
        Intent intent = new Intent("com.bellatra.xmic.AUTO_SWITCHOFFTIME_CHANGED");
        // Sent with no extras, so receivers learn only that the value changed.
        mContext.sendBroadcast(intent);
    }

    public void broadCastSleepTimeChanged(int value) {
        Intent intent = new Intent("com.bellatra.floatui.receiver.SLEEP_TIMER");
        intent.putExtra("Time", value);
        mContext.sendBroadcast(intent);
    }

    public TpvTvDatabase.FactoryBurnIn getBurnIn(){
        // The burn-in record is separate from the user system setting record and is queried fresh
        // on each call.
        return databaseMgrImpl.queryFactoryBurnIn();
    }

    public boolean setBurnIn(TpvTvDatabase.FactoryBurnIn burnIn){
        boolean ret = databaseMgrImpl.updateBurnIn(burnIn);
        // The broadcast is sent whether or not the update succeeded; the caller gets the update
        // result.
        broadcastBurnInChanged();
        return ret;
    }

    public void broadcastBurnInChanged(){
        Intent intent = new Intent("com.bellatra.xmic.FACTORY_BURNIN_CHANGED");
        mContext.sendBroadcast(intent);
    }
}
