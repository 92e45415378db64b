/*
 * Drives HDMI CEC (EasyLink) through the HdmiCEC object from HitvManager, as a single shared
 * instance. Menu toggles are stored as UI status entries indexed by the HI_MW_CEC_UI_MENU
 * constants. Device queries match each entry in the CEC device list against the current input
 * source from TpvTvInputMgr. Speaker and ARC handling combines the TV speaker and HDMI ARC
 * settings read from SCommonImpl with the user-speaker mute in TpvTvInputMgr. The EasyLink speaker
 * action is kept in the system property mstar.cec.speaker, which isEasylinkAMPAct reads back.
 */
package com.bellatra.tv.tvmanager.tpvtvhdmimgr;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

import com.selnelor.android.tvapi.HdmiCEC;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;

public class TpvTvHdmiCecMgr extends TVManager{
    
    private static String TAG = "[TpvTvHDMICecMgr]:";
	private static TpvTvHdmiCecMgr instance;
    /**
     * Both static helpers are assigned in the constructor, so they are only usable after the first
     * getInstance call.
     */
    private static HdmiCEC mCecMgr= null;
    private static TpvTvInputMgr mInputMgr;
    private Context context;
    /**
     * Values written to mstar.cec.speaker; isEasylinkAMPAct compares against EASYLINK_AMP_ACT
     * ignoring case.
     */
    private final String EASYLINK_AMP_ACT = "ACT_AMP";
    private final String EASYLINK_SPEAKER_ACT = "ACT_SPEAKER";
    private final String EASYLINK_NONE_ACT = "ACT_NONE";
    /**
     * Values of the TV speaker setting from SCommonImpl. setArcStatus treats any value other than
     * 0 or 1 the way it treats 2.
     */
    private final int TV_SPEAKER_OFF = 0;
    private final int TV_SPEAKER_ON = 1;
    private final int TV_SPEAKER_EASYLINK_AUTO = 2;
	
	/**
	 * Indices into the CEC UI status table. BUTT is one past the last real entry.
	 */
	private static final int HI_MW_CEC_UI_MENU_ENABLE = 0;
	private static final int HI_MW_CEC_UI_MENU_ONETCHPLY = 1;
	private static final int HI_MW_CEC_UI_MENU_STANDBY = 2;
	private static final int HI_MW_CEC_UI_MENU_DEVMENUCTRL = 3;
	private static final int HI_MW_CEC_UI_MENU_AMPLIFIER = 4;
	private static final int HI_MW_CEC_UI_MENU_ARC = 5;
	private static final int HI_MW_CEC_UI_MENU_BUTT = 6;  
	
    /**
     * The Context is kept because the speaker logic reads its settings through
     * SCommonImpl.getCommonInstance(context).
     */
    private TpvTvHdmiCecMgr(Context context){
    	this.context = context;
    	mCecMgr = HitvManager.getInstance().getHdmiCEC();
        mInputMgr = TpvTvInputMgr.getInstance(context);
    }

	/**
	 * The first caller's Context is the one that is kept.
	 */
	public static TpvTvHdmiCecMgr getInstance(Context context) {    
			if(instance == null){
				instance = new TpvTvHdmiCecMgr(context);
		
			} 
			return instance;
	}	
    
    /**
     * Only the enable entry follows bOn. One-touch play and standby are set on in either case, and
     * the method always returns true.
     */
    public boolean setEasylink(boolean bOn){
        mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_ENABLE, bOn);
       	mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_ONETCHPLY, true);
       	mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_STANDBY, true);

		return true;
    }
    
    public boolean getEasyLink(){
        boolean bCECEnable = false;
        bCECEnable = mCecMgr.getUIStatus(HI_MW_CEC_UI_MENU_ENABLE);
        Log.v(TAG, "bCECEnable = "+bCECEnable);
        if(bCECEnable){
            return true;
        }else{
            return false;
        }
    }
        
    /**
     * EasyLink remote control is stored in the device-menu-control entry.
     */
    public boolean setEasylinkRemoteControl(boolean bRCEnable){
    	System.out.println("setEasylinkRemoteControl = "+bRCEnable);
        mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_DEVMENUCTRL, bRCEnable);
    	return true;
    }
        
    public boolean getEasylinkRemoteControl(){
    	boolean bRCEnable = false;
        bRCEnable = mCecMgr.getUIStatus(HI_MW_CEC_UI_MENU_DEVMENUCTRL);
        if(bRCEnable){
            return true;
        }else{
            return false;
        }
    }    
	
	/**
	 * In EasyLink auto speaker mode with no audio system on the current input, the user speaker
	 * mute is lifted first. The ARC state is then recomputed, so bOn itself has no effect.
	 */
	public boolean setArcStatus(boolean bOn){
		boolean bRet;
        int tvSpeakerStatus = SCommonImpl.getCommonInstance(context).getTvSpeaker();
        
    	if(TV_SPEAKER_EASYLINK_AUTO == tvSpeakerStatus){
    		if(true != isAMPConnected())
    			mInputMgr.setAudioMute(TpvTvInputMgr.AudioMuteReason_MUTE_USER_SPEAKER, false);
        }
        bRet = setArcStatus(bOn, false);
    	return bRet;
	}
			
	/**
	 * When bForce is false, bOn is replaced. It becomes true only if the speaker setting is
	 * neither 0 nor 1 and the ARC setting is above 0. For example, speaker 2 with ARC 1 gives
	 * true, while speaker 1 gives false. When bForce is true, bOn is used as given. The method
	 * always returns true.
	 */
	public boolean setArcStatus(boolean bOn, boolean bForce){
        int tvSpeakerStatus = SCommonImpl.getCommonInstance(context).getTvSpeaker();
        int iHDMIArcEnable  = SCommonImpl.getCommonInstance(context).getHdmiArcEnable();
        if(bForce == false){
            bOn = false;
            if(( TV_SPEAKER_ON != tvSpeakerStatus ) && ( TV_SPEAKER_OFF != tvSpeakerStatus ) && (iHDMIArcEnable > 0)){
                bOn = true;
            }
        }
        setArc(bOn);
		
    	return true;
	}

	private void setArc(boolean bOn){
	}

	public short getArc(){
		return -1;
	}

	public void setMenuLanguage(int id) {

	}		
    public void setTvSpeaker(boolean bOn) {
        setTvSeaker(bOn, false);
	}
    
    /**
     * ARC is handled before the mute. Unless forced, ARC is recomputed from the settings; when
     * forced, ARC is turned off. The user-speaker mute is then set to the opposite of bOn.
     */
    public void setTvSeaker(boolean bOn, boolean bForce) {
    	setArcStatus(false, bForce);
        mInputMgr.setAudioMute(TpvTvInputMgr.AudioMuteReason_MUTE_USER_SPEAKER, !bOn);
    }
    
	/**
	 * The first check that holds picks the property value. If neither holds, the value is
	 * ACT_NONE.
	 */
	public void setTvSpeakerEasyLink() {
		if(isAMPOutput()){
			 SystemProperties.set("mstar.cec.speaker", EASYLINK_AMP_ACT);
		}else if(isTVOutput()){
			 SystemProperties.set("mstar.cec.speaker", EASYLINK_SPEAKER_ACT);
		}else{
			 SystemProperties.set("mstar.cec.speaker", EASYLINK_NONE_ACT);
		}
	}
    
    public void setTvSpeakerEasyLinkAutoStart(){
        // With an audio system connected, the user speaker mute is set in both branches. ARC is only
        // requested when the ARC setting equals exactly 1, not any value above 0.
        if(isAMPConnected()){
            boolean bSwitch = (1 == SCommonImpl.getCommonInstance(context).getHdmiArcEnable());
            // The later setArcStatus call passes bForce false, so the ARC state comes from the
            // speaker and ARC settings rather than from bSwitch. For example, an ARC setting of 2
            // leaves bSwitch false and only mutes.
            if(bSwitch){
                // Set the cur connected device mute
                mInputMgr.setAudioMute(TpvTvInputMgr.AudioMuteReason_MUTE_USER_SPEAKER, true);
       
                //Set ARC on and Arc status
                setArcStatus(bSwitch, false);
            }else{
                mInputMgr.setAudioMute(TpvTvInputMgr.AudioMuteReason_MUTE_USER_SPEAKER, true);
            }
        }else{
            // No audio system is on the current input, so the TV speakers are unmuted.
            mInputMgr.setAudioMute(TpvTvInputMgr.AudioMuteReason_MUTE_USER_SPEAKER, false);
        }
    }
    
    public boolean sendCECKey(int keyCode){
    	boolean retVal = false;
    	return retVal;
    }

    /**
     * A device counts as connected when its HDMI port equals the current input source id. The scan
     * stops at the first match, and an empty list gives false.
     */
    public boolean isAnyCECDeviceConnected(){
        boolean ret = false;
        ArrayList<HdmiCecDeviceInfo> arr = null;
        int curId = -1;

        arr = mCecMgr.getDeviceList();
        curId = mInputMgr.getCurInputSource();
        for(int i=0; i<arr.size(); i++){
            if(arr.get(i).getHdmiDevPort() == curId){
            	ret = true;
                break;
            }
        }
        
        return ret;
    }
    

    /**
     * The loop has no break, so with several devices on the current port the last one's OSD name
     * wins. If none matches, the result is a single space.
     */
    public String getCECDeviceName() {
        String name = " ";
        
        ArrayList<HdmiCecDeviceInfo> arr = null;
        int curId = -1;
        int addr = 255;

        arr = mCecMgr.getDeviceList();
        curId = mInputMgr.getCurInputSource();
        for(int i=0; i<arr.size(); i++){
            if(arr.get(i).getHdmiDevPort() == curId){
            	name = arr.get(i).getosdName();
            	addr = arr.get(i).getLogicAddr();
            }
        }
        
        return name;
    }

    /**
     * Returns 255 when no device is on the current input. Otherwise it returns the logical address
     * of the last matching device.
     */
    public int getCECDeviceLogicAddr() {
    	int addr = 255;
    	ArrayList<HdmiCecDeviceInfo> arr = null;
    	int curId = -1;
    	arr = mCecMgr.getDeviceList();
    	curId = mInputMgr.getCurInputSource();
    	for(int i=0; i<arr.size(); i++){
    		if(arr.get(i).getHdmiDevPort() == curId){
    			addr = arr.get(i).getLogicAddr();
    		}
    	}
    	return addr;
    }    
    
    /**
     * Scans the whole list and is true if any device on the current input reports logical address
     * 5.
     */
    public boolean isAMPConnected(){
        boolean bRet = false;
        ArrayList<HdmiCecDeviceInfo> arr = null;
        int curId = -1;
        int addr = 255;
        
        arr = mCecMgr.getDeviceList();
        curId = mInputMgr.getCurInputSource();
        for(int i=0; i<arr.size(); i++){
            if(arr.get(i).getHdmiDevPort() == curId){
                addr = arr.get(i).getLogicAddr();
                // CEC logical address 5 is the audio system
                if(addr == 5){
                    bRet = true;
                }
            }
        }

        return bRet;
    }    

    /**
     * An unset property reads as the empty string, which gives false.
     */
    public boolean isEasylinkAMPAct(){
        boolean bRet = false;
        String act = "";
        
        act = SystemProperties.get("mstar.cec.speaker", "");
        if(act.equalsIgnoreCase(EASYLINK_AMP_ACT)){
            bRet = true;
        }
        
    	return bRet;
    }
    
    public boolean isAMPOutput(){
        boolean bRet = false;
        
        return bRet;
    }
    
    private boolean isTVOutput(){
        boolean bRet = false;
        return bRet;
    }
    
    /**
     * A new empty list is returned on each call.
     */
    public ArrayList<String> getHdmiCecList(){
        ArrayList<String> list = new ArrayList<String>();
        return list;
    }

	public boolean getHdmiCecAutoStandby() {
		return false;
	}

    public void setHdmiCecAutoStandby(final boolean standby) {
    }
    
    
}
