package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * This abstract class provide callback interface for upper layer. Register
 * callback will enable upper layer to receive hardware events.
 */
public abstract class OnPlayerListener implements ITVListener{
	private static final String TAG = "HiMW_OnPlayerListener";
	
	/**
	 * HI_TV_EVT_SIGNAL_STATUS event notifier interface
	 * 
	 * @param signal status
	 */
	public abstract void onSignalStatus(int status);
	/**
	 * HI_TV_EVT_TIMMING_CHANGED event notifier interface
	 * 
	 * @param TimingInfo
	 */
	public abstract void onTimmingChanged(TimingInfo timingInfo);
	/**
	 * HI_TV_EVT_PC_ADJ_STATUS event notifier interface
	 * 
	 * @param auto adjust status
	 */
	public abstract void onPCAutoAdjustStatus(int status);
	/**
	 * HI_TV_EVT_PLUGIN event notifier interface
	 * 
	 * @param List of connect status on plugin events
	 */
	public abstract void onSrcDetectPlugin(ArrayList<Integer> list);
	/**
	 * HI_TV_EVT_PLUGOUT event notifier interface
	 * 
	 * @param List of connect status on plugout events
	 */
	public abstract void onSrcDetectPlugout(ArrayList<Integer> list);
	/**
	 * HI_TV_EVT_SCART_SELECT_SOURCE event notifier interface
	 * 
	 * @param scart source
	 */
	public abstract void onScartSelectSource(int scart);
	/**
	 * HI_TV_EVT_CEC_SELECT_SOURCE event notifier interface
	 * 
	 * @param cec action
	 */
	public abstract void onSelectSource(int action);
	/**
	 * HI_TV_EVT_VOLUME_HDMIARC event notifier interface
	 * 
	 * @param value
	 */
	public abstract void onARCVolumeChanged(int value);
	/**
	 * HI_TV_EVT_SELECT_SOURCE_COMPLETE event notifier interface
	 * 
	 * @param source
	 * @param window
	 * @param current status
	 */
	public abstract void onSelectSourceComplete(int source,int window, int status);
	/**
	 * HI_TV_EVT_PLAYER_LOCK_CHANGED event notifier interface
	 * 
	 * @param lock status list
	 */
	public abstract void onPlayLock(ArrayList<Integer> isLock);
	/**
	 * HI_TV_EVT_AUDIO_STREAM_TYPE_CHANGE event notifier interface
	 * 
	 * @param Audio type
	 * @param Audio data
	 */
	public abstract void onAudioStreamChanged(int type, int value);

	/**
	 * HI_TV_EVT_REPORT_USB_SPEED event notifier interface
	 * 
	 * @param usb speed
	 */
	public abstract void onReportUsbSpeed(int speed);

	/**
	 * HI_MW_ATV_PLAYER event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForAtvPlayer(int what,int ext1,int ext2,Parcel parcel){
		// ext1 and ext2 are unused; all payload data comes from the parcel.
		switch (what) {
		case TVMessage.HI_TV_EVT_SIGNAL_STATUS:
			// status is declared here and reused by the PC_ADJ_STATUS case, since both share the
			// switch scope.
			int status = parcel.readInt();
			HiMwLogTool.info(TAG, "notify to report signal status ["+status+"]");
			onSignalStatus(status);
			break;
		// Eight ints in this fixed order. The interlace and MHL flags are true for any nonzero
		// value.
		case TVMessage.HI_TV_EVT_TIMMING_CHANGED:
			TimingInfo timingInfo = new TimingInfo();
			timingInfo.setiWidth(parcel.readInt());
			timingInfo.setiHeight(parcel.readInt());
			timingInfo.setiFrame(parcel.readInt());
			timingInfo.setbInterlace(parcel.readInt() != 0);
			timingInfo.setiHDMIFmt(parcel.readInt());
			timingInfo.setI3dFmt(parcel.readInt());
			timingInfo.setiColorSpace(parcel.readInt());
			timingInfo.setbMHL(parcel.readInt() != 0);
			onTimmingChanged(timingInfo);
			HiMwLogTool.info(TAG, "notify timing changed, width = "+timingInfo.getiWidth()+"height"+timingInfo.getiHeight());
			break;
		case TVMessage.HI_TV_EVT_PC_ADJ_STATUS:
			status = parcel.readInt();
			onPCAutoAdjustStatus(status);
			break;
		case TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE:
			int source = parcel.readInt();
			int windId = parcel.readInt();
			// winType is read only to advance past its slot so selectStatus lines up. It is not
			// passed to the callback.
			int winType = parcel.readInt();
			int selectStatus = parcel.readInt();
			HiMwLogTool.info(TAG,"notify select source complete, source:"+source+", window:"+windId+"status:"+selectStatus);
			onSelectSourceComplete(source,windId,selectStatus);
			break;
		case TVMessage.HI_TV_EVT_PLAYER_LOCK_CHANGED:
			ArrayList<Integer> isLock = new ArrayList<Integer>();
			// Exactly three ints are read; the count is fixed here, not taken from the parcel.
			for (int i = 0; i < 3; i++) {
				isLock.add(parcel.readInt());
			}
			HiMwLogTool.info(TAG, "notify lock status changed, lock status list:"+isLock);
			onPlayLock(isLock);
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	/**
	 * HI_MW_SRCDETECT event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForSrcDetect(int what,int ext1,int ext2,Parcel parcel){
		switch (what) {
		case TVMessage.HI_TV_EVT_PLUGIN:
			ArrayList<Integer> plugin = new ArrayList<Integer>();
			// The list is length-prefixed. A negative length drops the event with no callback, and
			// zero gives an empty list to the callback.
			int pluginLen = parcel.readInt();
			if(pluginLen < 0){
				HiMwLogTool.info(TAG, "plugin list length is invalid!");
				break;
			}
			for (int i = 0; i < pluginLen; i++) {
				plugin.add(parcel.readInt());
			}
			// The callback runs before the log line, so a throwing callback skips the log.
			onSrcDetectPlugin(plugin);
			HiMwLogTool.info(TAG, "notify plugin event on source detect");
			break;
		case TVMessage.HI_TV_EVT_PLUGOUT:
			ArrayList<Integer> plugout = new ArrayList<Integer>();
			int plugoutLen = parcel.readInt();
			if(plugoutLen < 0){
				HiMwLogTool.info(TAG, "plugout list length is invalid!");
				break;
			}
			for (int i = 0; i < plugoutLen; i++) {
				plugout.add(parcel.readInt());
			}
			onSrcDetectPlugout(plugout);
			HiMwLogTool.info(TAG, "notify plugout event on source detect");
			break;
		case TVMessage.HI_TV_EVT_SCART_SELECT_SOURCE:
			int scartFormat = parcel.readInt();
			HiMwLogTool.info(TAG, "scart auto selectsource:"+scartFormat);
			onScartSelectSource(scartFormat);
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	/**
	 * HI_MW_HDMICEC event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForHdmiCec(int what, int ext1, int ext2, Parcel parcel){
		switch (what) {
		case TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE:
			HiMwLogTool.info(TAG, "notify CEC select source");
			onSelectSource(parcel.readInt());
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	/**
	 * HI_MW_HDMIARC event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForHdmiArc(int what, int ext1, int ext2, Parcel parcel){
		switch (what) {
		case TVMessage.HI_TV_EVT_VOLUME_HDMIARC:
			HiMwLogTool.info(TAG, "notify ARC volume");
			onARCVolumeChanged(parcel.readInt());
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	/**
	 * HI_MW_VOLUME event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForVolume(int what, int ext1, int ext2,Parcel parcel){
		switch (what) {
		case TVMessage.HI_TV_EVT_AUDIO_STREAM_TYPE_CHANGE:
			// Two ints, type then value.
			int type = parcel.readInt();
			int value = parcel.readInt();
			onAudioStreamChanged(type, value);
			HiMwLogTool.info(TAG, "notify audio stream changed, type:"+type+", value:"+value);
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	/**
	 * HI_MW_FACTORY event notifier interface
	 * 
	 * @param what  
	 * @param Parcel, message data.
	 */
	private void notifyMessageForFactory(int what, int ext1, int ext2,Parcel parcel){
		switch (what) {
		case TVMessage.HI_TV_EVT_REPORT_USB_SPEED:
			HiMwLogTool.info(TAG, "notify usb speed.");
			// USB speed belongs to the HI_MW_FACTOY module but is delivered through this listener,
			// not OnFactoryListener.
			onReportUsbSpeed(parcel.readInt());
			break;
		default:
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}
	
	
	@Override
	public void notifyMessage(int what, int ext1, int ext2, Parcel parcel) {
		// The upper 16 bits pick the module handler. For example, HI_TV_EVT_PLUGIN 0x00040001
		// masks to 0x00040000 and is routed to the source-detect handler.
		switch (what & 0xFFFF0000) {
		case TVMessage.HI_MW_SRCDETECT:
			notifyMessageForSrcDetect(what,ext1,ext2,parcel);
			break;
		case TVMessage.HI_MW_HDMICEC:
			notifyMessageForHdmiCec(what,ext1,ext2,parcel);
			break;
		case TVMessage.HI_MW_HDMIARC:
			notifyMessageForHdmiArc(what,ext1,ext2,parcel);
			break;
		case TVMessage.HI_MW_VOLUME:
			notifyMessageForVolume(what,ext1,ext2,parcel);
			break;
		case TVMessage.HI_MW_ATV_PLAYER:
			notifyMessageForAtvPlayer(what,ext1,ext2,parcel);
			break;
		case TVMessage.HI_MW_FACTOY:
			notifyMessageForFactory(what,ext1,ext2,parcel);
			break;
		// These modules are skipped without logging, unlike unknown modules, which log an error.
		case TVMessage.HI_MW_3DSIGNAL:
		case TVMessage.HI_MW_ATV_SCAN:
			// not handled by this listener
			break;
		default :
			HiMwLogTool.error(TAG, "register post event callback error, what: " + what);
			break;
		}
	}
}
