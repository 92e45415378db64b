/*
 * Turns analog TV requests into static calls on HiAtvInterface: scanning, channel-list edits, stop
 * mode, color and audio systems, freeze and teletext. The class holds no state, and most methods
 * pass their arguments straight through and return the interface's int status. The scan methods
 * first read a frequency range from the RF object's scan multiplexes and choose a ranged or
 * unranged interface call. The stop-mode pair maps between EnStopType and the interface's
 * change-mode flag.
 */
package com.huawei.dtv.commandexecutor;

import android.view.SurfaceHolder;

import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;
import com.selnelor.dtv.play.EnCMDCode;
import com.selnelor.dtv.play.EnStopType;
import com.selnelor.dtv.play.EnTTXRegion;
import com.huawei.dtv.channel.AtvChannelNode;
import com.huawei.dtv.hal.HiAtvInterface;
import com.huawei.dtv.network.LocalRFChannelDot;
import com.huawei.dtv.network.RF;

import java.util.List;

public class ATVCommandExecutor extends CommandExecutor {
	
	/**
	 * When the scan list has exactly two entries, the first and second entries give the start and
	 * end frequencies of a ranged scan. Any other size, or a null list, makes the method call the
	 * unranged autoScan() instead.
	 */
	public int atvAutoScan(RF cabObj,   ScanType type) {
		List<Multiplex> lstTPs = cabObj.getScanMultiplexes();
		if (lstTPs != null && lstTPs.size() == 2)
		{
			LocalRFChannelDot tpStart = (LocalRFChannelDot)(lstTPs.get(0));
			LocalRFChannelDot tpEnd = (LocalRFChannelDot)(lstTPs.get(1));
			return HiAtvInterface.autoScan(tpStart.getFrequency(),
					                          tpEnd.getFrequency());
		}
		else
		{
			return HiAtvInterface.autoScan();
		}
	}
	
	public int atvManualScan(RF cabObj, ScanType type) {
		List<Multiplex> lstTPs = cabObj.getScanMultiplexes();
		// Unlike atvAutoScan, both entries must be LocalRFChannelDot before they are used as a
		// range; otherwise the unranged call is made. In both cases the direction comes from
		// type.isAtvScanForward(), so type must be non-null.
		if (lstTPs != null && lstTPs.size() == 2 &&
			lstTPs.get(0) instanceof LocalRFChannelDot &&
			lstTPs.get(1) instanceof LocalRFChannelDot)
		{
			LocalRFChannelDot tpStart = (LocalRFChannelDot)(lstTPs.get(0));
			LocalRFChannelDot tpEnd = (LocalRFChannelDot)(lstTPs.get(1));
			return HiAtvInterface.manualScan(tpStart.getFrequency(),
					                             tpEnd.getFrequency(),
					                             type.isAtvScanForward());
		}
		else
		{
			return HiAtvInterface.manualScan(type.isAtvScanForward());
		}
	}
	
	public int atvFineScan(RF cabObj,    ScanType type) {
		List<Multiplex> lstTPs = cabObj.getScanMultiplexes();
		// Fine tuning needs exactly one LocalRFChannelDot, whose frequency is passed to fineTune.
		// A null list, a count other than one, or another Multiplex type returns -2 without
		// calling the interface; for example, a list of two dots gives -2.
		if (lstTPs != null && lstTPs.size() == 1){
			if (lstTPs.get(0) instanceof LocalRFChannelDot){
				LocalRFChannelDot tp = (LocalRFChannelDot)(lstTPs.get(0));
				return HiAtvInterface.fineTune(tp.getFrequency());
			}
			else{
				return -2;
			}
		}
		else{
			return -2;
		}
	}
	
	public int atvStopSearch() {
		// Ends the scan; the pause and resume calls below keep the scan open.
		return HiAtvInterface.exitScan();
	}
	public int atvPauseSearch() {
		return HiAtvInterface.pauseScan();
	}
    public int atvResumeSearch() {
    	return HiAtvInterface.resumeScan();
    }
    
    public int atvGetMaxTuneFreq(){
    	return HiAtvInterface.getMaxTuneFreq();
    }
    
    public int atvGetMinTuneFreq(){
    	return HiAtvInterface.getMinTuneFreq();
    }
    
    public int atvGetCurrentProgId() {
    	return HiAtvInterface.getCurProgNumber();
    }
    
    public int atvPlayById(int playerID, int channelID) {
    	return HiAtvInterface.selectProg(channelID);
    }
    
    public int atvFavorite(int channelID, boolean bFlag) {
    	return HiAtvInterface.favorite(channelID, bFlag);
    }
    
    public int atvSkip(int channelID, boolean bFlag) {
    	return HiAtvInterface.skip(channelID, bFlag);
    }
    
    public int atvLock( int channelID, boolean bFlag) {
    	return HiAtvInterface.lock(channelID, bFlag);
    }
    
    public int atvRename(int channelID, String name) {
    	return HiAtvInterface.rename(channelID, name);
    }
    
    public int atvDelete(int channelID ) {
    	return HiAtvInterface.delete(channelID);
    }
    
    public int atvDeleteAll() {
    	return HiAtvInterface.clearAll();
    }
    
    public int atvSwap(int channelID1, int channelID2) {
    	return HiAtvInterface.swap(channelID1, channelID2);
    }
    
    public int atvGetProgCount() {
    	return HiAtvInterface.getAvailProgCount();
    }
    
    public List<AtvChannelNode> atvGetProgList(ChannelFilter channelFilter, int startIndex, int count){
    	// Paged read: startIndex and count go straight to the interface, which decides what an
    	// out-of-range window returns.
    	return HiAtvInterface.getProgList(channelFilter, startIndex,count);
    }
    
    public List<AtvChannelNode> atvGetProgList(ChannelFilter channelFilter) {
    	// Fetches the whole list by asking for atvGetProgCount() entries from index 0. The count
    	// and the list come from two separate native calls.
    	return HiAtvInterface.getProgList(channelFilter, 0, atvGetProgCount());
    }
    
    public AtvChannelNode atvGetProgInfo(int index) {
    	return HiAtvInterface.getProgInfo(index);
    }
    
    public int atvSetStopMode(int playerID, EnStopType enStopMode ) {
    	// FREEZE enables the interface's change mode. Every other stop type, null included,
    	// disables it.
    	if (enStopMode == EnStopType.FREEZE) {
    		return HiAtvInterface.enableChangeMode(true);
    	}
    	else {
    		return HiAtvInterface.enableChangeMode(false);
    	}
    
    }
    
    public EnStopType atvGetStopMode(int playerID) {
    	// Reverses atvSetStopMode: an enabled change mode reads back as FREEZE, otherwise
    	// BLACKSCREEN. So any type other than FREEZE that was set earlier reads back as
    	// BLACKSCREEN.
    	if(HiAtvInterface.isChangeModeEnable()) {
    		return EnStopType.FREEZE;
    	}
    	else {
    		return EnStopType.BLACKSCREEN;
    	}
    }
    
    public int atvEnableAFT(boolean bEnable) {
    	return HiAtvInterface.enableAFT(bEnable);
    }
    
    public int atvSetColorSystem(int colorSystem) {
    	return HiAtvInterface.setColorSystem(colorSystem);
    }
    
    public int atvGetColorSystem() {
    	return HiAtvInterface.getColorSystem();
    }

    public int atvGetOriginalColorSystem(){
    	return HiAtvInterface.getOriginalColorSystem();
    }
    
    public int atvSetAudioSystem(final int audioSystem) {
    	return HiAtvInterface.setAudioSystem(audioSystem);
    }
    
    public int atvSetMtsMode(int mtsMode) {
    	return HiAtvInterface.setMtsMode(mtsMode);
    }
    
    public int atvEnableFreeze(final boolean onOff) {
    	return HiAtvInterface.enableFreeze(onOff);
    }
    
    public boolean atvIsFreezeEnable() {
    	return HiAtvInterface.isFreezeEnable();
    }
    
    public int atvUnSubScribeEvent(final int eventID) {
    	return HiAtvInterface.unRegisterListener(eventID);
    }

    public Multiplex atvGetCurrentMultiplexe() {
		// Builds a new RF, with arguments 0, "RF" and false, and a new channel dot at the
		// currently tuned frequency on every call. The result is not a node taken from any stored
		// network list.
		RF rfNetwork = new RF(0, "RF", false);
		LocalRFChannelDot tp = new LocalRFChannelDot(rfNetwork, HiAtvInterface.getCurrentFrequency());
		return tp;
    }

    public int atvSetTTXCommand(final EnCMDCode cmdCode){
    	// The teletext methods from here on forward to the interface's atv-prefixed teletext calls
    	// and keep no state of their own.
    	return HiAtvInterface.atvSetTTXCommand(cmdCode);
    }
    
    public boolean atvIsTTXVisible(){
    	return HiAtvInterface.isAtvTTXVisible();
    }

    public boolean atvIsTTXAvailable(){
    	return HiAtvInterface.isAtvTTXAvailable();
    }

    public int atvShowTTX(final boolean enabled){
    	return HiAtvInterface.atvShowTTX(enabled);
    }

    public int atvSetTTXLanguage(final String primaryTTXLang){
    	return HiAtvInterface.atvSetTTXLanguage(primaryTTXLang);
    }

    public int atvSetTTXSurface(final SurfaceHolder holder){
    	return HiAtvInterface.atvSetTTXSurface(holder);
    }

    public int atvSetTTXRegion(EnTTXRegion enTTXRegion){
    	return HiAtvInterface.atvSetTTXRegion(enTTXRegion);
    }

    public EnTTXRegion atvGetTTXRegion(){
    	return HiAtvInterface.atvGetTTXRegion();
    }

    public int atvSetSortTag(final int chnId, final int sortIdex){
    	return HiAtvInterface.atvSetSortTag(chnId, sortIdex);
    }
}
